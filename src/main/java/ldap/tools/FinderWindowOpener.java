/*
 * When run, creates a new NonUniqueValueFinder window and makes it visible.
 */
package ldap.tools;

class FinderWindowOpener implements Runnable {
	public void run() {
            new NonUniqueValueFinder().setVisible(true);
	}
}
