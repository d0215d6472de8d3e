/*
 * Passes each action event on to renameEntryActionPerformed of the Main given at construction.
 */
package ldap.tools;

class MainActionRenameEntry implements java.awt.event.ActionListener {
	public void actionPerformed(java.awt.event.ActionEvent e) {
		m_ui.renameEntryActionPerformed(e);
	}
	final Main m_ui;
	MainActionRenameEntry(Main t) {
		m_ui = t;
	}
}
