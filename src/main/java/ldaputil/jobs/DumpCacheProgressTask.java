/*
 * Shows how many nodes the dump job's XmlWriter has written on its progress label, run on the
 * event thread.
 */
package ldaputil.jobs;

class DumpCacheProgressTask implements Runnable {
	final DumpCacheJob job;
	
	DumpCacheProgressTask(DumpCacheJob job) {
		this.job = job;
	}
	
	@Override
	public void run() {
		job.progressLabel.setText("Processed nodes: " + job.xmlWriter.getNodesWritten());
	}
}
