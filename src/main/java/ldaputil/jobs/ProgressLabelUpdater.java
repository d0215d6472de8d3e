/*
 * Runnable, queued on the Swing event thread, that shows an ObjectClassCountJob's current count in
 * its status label.
 */
package ldaputil.jobs;

class ProgressLabelUpdater implements Runnable {

    final ObjectClassCountJob owner;

    ProgressLabelUpdater(final ObjectClassCountJob job) {
        owner = job;
    }

    @Override
    public void run() {
        owner.statusLabel.setText("Processed: " + owner.getCount() + " objects.");
    }

}
