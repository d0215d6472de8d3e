/*
 * Forwards each action event to showHelp on the NonUniqueValueFinder given at construction.
 */
package ldap.tools;

class FinderActionListener implements java.awt.event.ActionListener {
	public void actionPerformed(java.awt.event.ActionEvent e) {
		finder.showHelp(e);
	}
	final NonUniqueValueFinder finder;
	FinderActionListener(NonUniqueValueFinder f) {
		finder = f;
	}
}
