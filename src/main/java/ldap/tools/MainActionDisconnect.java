/*
 * Passes each action event on to disconnectActionPerformed of the Main given at construction.
 */
package ldap.tools;

class MainActionDisconnect implements java.awt.event.ActionListener {
	public void actionPerformed(java.awt.event.ActionEvent e) {
		m_ui.disconnectActionPerformed(e);
	}
	final Main m_ui;
	MainActionDisconnect(Main t) {
		m_ui = t;
	}
}
