/*
 * Passes each action event on to startDriverActionPerformed of the Main given at construction.
 */
package ldap.tools;

class MainActionStartDriver implements java.awt.event.ActionListener {
	public void actionPerformed(java.awt.event.ActionEvent e) {
		m_ui.startDriverActionPerformed(e);
	}
	final Main m_ui;
	MainActionStartDriver(Main t) {
		m_ui = t;
	}
}
