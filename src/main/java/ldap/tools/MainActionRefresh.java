/*
 * Forwards each action event to refreshActionPerformed on the constructor's Main.
 */
package ldap.tools;

class MainActionRefresh implements java.awt.event.ActionListener {
	public void actionPerformed(java.awt.event.ActionEvent e) {
		m_ui.refreshActionPerformed(e);
	}
	final Main m_ui;
	MainActionRefresh(Main t) {
		m_ui = t;
	}
}
