/*
 * Forwards each action event to batchActionPerformed on the constructor's Main.
 */
package ldap.tools;

class MainActionBatch implements java.awt.event.ActionListener {
	public void actionPerformed(java.awt.event.ActionEvent e) {
		m_ui.batchActionPerformed(e);
	}
	final Main m_ui;
	MainActionBatch(Main t) {
		m_ui = t;
	}
}
