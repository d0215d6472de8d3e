/*
 * Forwards each action event to wrapOutputActionPerformed on the Main instance given at
 * construction.
 */
package ldap.tools;

class MainActionWrapOutput implements java.awt.event.ActionListener {
	public void actionPerformed(java.awt.event.ActionEvent e) {
		m_ui.wrapOutputActionPerformed(e);
	}
	final Main m_ui;
	MainActionWrapOutput(Main t) {
		m_ui = t;
	}
} // end of MainActionWrapOutput
