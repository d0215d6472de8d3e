/*
 * Forwards each action event to passwordActionPerformed on the constructor's Main.
 */
package ldap.tools;

class MainActionPassword implements java.awt.event.ActionListener {
	public void actionPerformed(java.awt.event.ActionEvent e) {
		m_ui.passwordActionPerformed(e);
	}
	final Main m_ui;
	MainActionPassword(Main t) {
		m_ui = t;
	}
}
