/*
 * Forwards each action event to exitActionPerformed on the constructor's Main.
 */
package ldap.tools;

class MainActionExit implements java.awt.event.ActionListener {
	public void actionPerformed(java.awt.event.ActionEvent e) {
		m_ui.exitActionPerformed(e);
	}
	final Main m_ui;
	MainActionExit(Main t) {
		m_ui = t;
	}
}
