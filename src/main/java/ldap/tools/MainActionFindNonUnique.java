/*
 * Forwards each action event unchanged to findNonUniqueActionPerformed on the Main instance given
 * at construction.
 */
package ldap.tools;

class MainActionFindNonUnique implements java.awt.event.ActionListener {
	public void actionPerformed(java.awt.event.ActionEvent e) {
		m_ui.findNonUniqueActionPerformed(e);
	}
	MainActionFindNonUnique(Main t) {
		m_ui = t;
	}
	final Main m_ui;
} // end of MainActionFindNonUnique
