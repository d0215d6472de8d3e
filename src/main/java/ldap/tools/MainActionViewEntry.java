/*
 * Passes each action event on to viewEntryActionPerformed of the Main given at construction.
 */
package ldap.tools;

class MainActionViewEntry implements java.awt.event.ActionListener {
	public void actionPerformed(java.awt.event.ActionEvent e) {
		m_ui.viewEntryActionPerformed(e);
	}
	MainActionViewEntry(Main t) {
		m_ui = t;
	}
	final Main m_ui;
}
