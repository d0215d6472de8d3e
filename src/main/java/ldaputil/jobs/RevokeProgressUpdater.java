/*
 * Writes the revoke job's processed count into its status label; the count is read when this runs,
 * not when it is queued.
 */
package ldaputil.jobs;

class RevokeProgressUpdater implements Runnable {
    final RevokeEntitlementsJob job;

    RevokeProgressUpdater(RevokeEntitlementsJob job) {
        this.job = job;
    }

    @Override
    public void run() {
        job.statusLabel.setText("Processed: " + job.getCount() + " objects.");
    }
}
