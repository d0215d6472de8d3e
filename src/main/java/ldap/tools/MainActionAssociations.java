/*
 * Passes each action event on to associationsActionPerformed of the Main given at construction.
 */
package ldap.tools;

class MainActionAssociations implements java.awt.event.ActionListener {

	public void actionPerformed(java.awt.event.ActionEvent e) {
		m_ui.associationsActionPerformed(e);
	}
	final Main m_ui;
	MainActionAssociations(Main t) {
		m_ui = t;
	}
}
