/*
 * Forwards each action event to loadLdifActionPerformed on the constructor's Main.
 */
package ldap.tools;

class MainActionLoadLdif implements java.awt.event.ActionListener {
	public void actionPerformed(java.awt.event.ActionEvent e) {
		m_ui.loadLdifActionPerformed(e);
	}
	final Main m_ui;
	MainActionLoadLdif(Main t) {
		m_ui = t;
	}
}
