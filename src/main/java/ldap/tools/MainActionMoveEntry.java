/*
 * Forwards each action event to moveEntryActionPerformed on the Main instance given at
 * construction.
 */
package ldap.tools;

class MainActionMoveEntry implements java.awt.event.ActionListener {
	public void actionPerformed(java.awt.event.ActionEvent e) {
		m_ui.moveEntryActionPerformed(e);
	}
	final Main m_ui;
	MainActionMoveEntry(Main t) {
		m_ui = t;
	}
}	// end of MainActionMoveEntry
