/*
 * Writes an ObsoleteEntitlementRefCheckJob's current processed-object count into that job's status
 * label when run.
 */
package ldaputil.jobs;

class ProcessedCountUpdater implements Runnable {
	final ObsoleteEntitlementRefCheckJob job;

	ProcessedCountUpdater(final ObsoleteEntitlementRefCheckJob job) {
		this.job = job;
	}

	@Override
	public void run() {
		job.statusLabel.setText("Processed: " + job.getCount() + " objects.");
	}
}
