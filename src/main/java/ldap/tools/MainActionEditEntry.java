/*
 * Forwards each action event to editEntryActionPerformed on the Main instance given at
 * construction.
 */
package ldap.tools;

class MainActionEditEntry implements java.awt.event.ActionListener {
	public void actionPerformed(java.awt.event.ActionEvent e) {
		m_ui.editEntryActionPerformed(e);
	}
	MainActionEditEntry(Main t) {
		m_ui = t;
	}
	final Main m_ui;
} // end of MainActionEditEntry
