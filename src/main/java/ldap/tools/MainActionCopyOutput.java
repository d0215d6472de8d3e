/*
 * Forwards each action event to copyOutputActionPerformed on the Main instance given at
 * construction.
 */
package ldap.tools;

class MainActionCopyOutput implements java.awt.event.ActionListener {
	public void actionPerformed(java.awt.event.ActionEvent e) {
		m_ui.copyOutputActionPerformed(e);
	}
	final Main m_ui;
	MainActionCopyOutput(Main t) {
		m_ui = t;
	}
} // end of MainActionCopyOutput
