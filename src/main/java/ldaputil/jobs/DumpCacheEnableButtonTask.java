/*
 * Re-enables the cache dump job's done button on the event thread.
 */
package ldaputil.jobs;

class DumpCacheEnableButtonTask implements Runnable {
	final DumpCacheJob job;
	
	DumpCacheEnableButtonTask(DumpCacheJob job) {
		this.job = job;
	}
	
	@Override
	public void run() {
		job.doneButton.setEnabled(true);
	}
}
