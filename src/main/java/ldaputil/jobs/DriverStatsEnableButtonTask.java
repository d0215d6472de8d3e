/*
 * Re-enables the driver statistics job's done button on the event thread.
 */
package ldaputil.jobs;

class DriverStatsEnableButtonTask implements Runnable {
	final DriverStatsJob job;

	DriverStatsEnableButtonTask(DriverStatsJob job) {
		this.job = job;
	}

	@Override
	public void run() {
		job.doneButton.setEnabled(true);
	}
}
