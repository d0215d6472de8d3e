/*
 * Writes the password job's processed-object count into its status label; the count is read when
 * this runs, not when it is queued.
 */
package ldaputil.jobs;

class PasswordProgressUpdater implements Runnable {
    final UniversalPasswordStatusJob job;

    PasswordProgressUpdater(UniversalPasswordStatusJob job) {
        this.job = job;
    }

    @Override
    public void run() {
        job.statusLabel.setText("Processed: " + job.getCount() + " objects.");
    }
}
