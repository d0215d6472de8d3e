/*
 * Forwards each action event to schemaActionPerformed on the constructor's Main.
 */
package ldap.tools;

class MainActionSchema implements java.awt.event.ActionListener {
	public void actionPerformed(java.awt.event.ActionEvent e) {
		m_ui.schemaActionPerformed(e);
	}
	final Main m_ui;
	MainActionSchema(Main t) {
		m_ui = t;
	}
}
