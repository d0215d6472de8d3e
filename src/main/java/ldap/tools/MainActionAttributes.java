/*
 * Passes each action event on to attributesActionPerformed of the Main given at construction.
 */
package ldap.tools;

class MainActionAttributes implements java.awt.event.ActionListener {
	public void actionPerformed(java.awt.event.ActionEvent e) {
		m_ui.attributesActionPerformed(e);
	}
	final Main m_ui;
	MainActionAttributes(Main t) {
		m_ui = t;
	}
}
