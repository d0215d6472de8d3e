/*
 * Forwards each action event to saveLdifActionPerformed on the constructor's Main.
 */
package ldap.tools;

class MainActionSaveLdif implements java.awt.event.ActionListener {
	public void actionPerformed(java.awt.event.ActionEvent e) {
		m_ui.saveLdifActionPerformed(e);
	}
	final Main m_ui;
	MainActionSaveLdif(Main t) {
		m_ui = t;
	}
}
