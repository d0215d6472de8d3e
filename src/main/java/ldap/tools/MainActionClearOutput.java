/*
 * Passes each action event on to clearOutputActionPerformed of the Main given at construction.
 */
package ldap.tools;

class MainActionClearOutput implements java.awt.event.ActionListener {
	public void actionPerformed(java.awt.event.ActionEvent e) {
		m_ui.clearOutputActionPerformed(e);
	}
	final Main m_ui;
	MainActionClearOutput(Main t) {
		m_ui = t;
	}
}
