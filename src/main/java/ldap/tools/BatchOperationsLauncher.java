/*
 * Creates a new BatchOperations window and makes it visible when run.
 */
package ldap.tools;

class BatchOperationsLauncher implements Runnable {

	@Override
	public void run() {
		new BatchOperations().setVisible(true);
	}

}
