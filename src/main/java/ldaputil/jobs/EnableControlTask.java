/*
 * Runnable that re-enables the button held by an ObsoleteEntitlementRefCheckJob when run.
 */
package ldaputil.jobs;

class EnableControlTask implements Runnable {
	final ObsoleteEntitlementRefCheckJob job;

	EnableControlTask(ObsoleteEntitlementRefCheckJob job) {
		this.job = job;
	}

	@Override
	public void run() {
		job.button.setEnabled(true);
	}
}
