/*
 * Re-enables the CSV comparison job's button; posted to the Swing event thread.
 */
package ldaputil.jobs;

class CompareCsvEnableButtonTask implements Runnable {
	final CompareCsvJob job;
	
	CompareCsvEnableButtonTask(CompareCsvJob job) {
		this.job = job;
	}
	
	@Override
	public void run() {
		job.button.setEnabled(true);
	}
}
