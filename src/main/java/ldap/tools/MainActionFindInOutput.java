/*
 * Forwards each action event to findInOutputActionPerformed on the Main instance given at
 * construction.
 */
package ldap.tools;

class MainActionFindInOutput implements java.awt.event.ActionListener {
	public void actionPerformed(java.awt.event.ActionEvent e) {
		m_ui.findInOutputActionPerformed(e);
	}
	final Main m_ui;
	MainActionFindInOutput(Main t) {
		m_ui = t;
	}
} // end of MainActionFindInOutput
