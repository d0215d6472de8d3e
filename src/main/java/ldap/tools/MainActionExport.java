/*
 * Forwards each action event to exportActionPerformed on the constructor's Main.
 */
package ldap.tools;

class MainActionExport implements java.awt.event.ActionListener {
	public void actionPerformed(java.awt.event.ActionEvent e) {
		m_ui.exportActionPerformed(e);
	}
	final Main m_ui;
	MainActionExport(Main t) {
		m_ui = t;
	}
}
