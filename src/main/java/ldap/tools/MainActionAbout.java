/*
 * Forwards each action event to aboutActionPerformed on the Main given at construction.
 */
package ldap.tools;

class MainActionAbout implements java.awt.event.ActionListener {
	public void actionPerformed(java.awt.event.ActionEvent e) {
		m_ui.aboutActionPerformed(e);
	}
	final Main m_ui;
	MainActionAbout(Main t) {
		m_ui = t;
	}
}
