package ldaputil.jobs;

/**
 * Re-enables the job's button; posted to the Swing event thread by CompareCsvJob.
 */
class EnableButtonTask2 implements Runnable {
	final CompareCsvJob job;
	
	EnableButtonTask2(CompareCsvJob job) {
		this.job = job;
	}
	
	@Override
	public void run() {
		job.button.setEnabled(true);
	}
}
