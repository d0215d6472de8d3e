/*
 * Passes each action event on to stopDriverActionPerformed of the Main given at construction.
 */
package ldap.tools;

class MainActionStopDriver implements java.awt.event.ActionListener {
	public void actionPerformed(java.awt.event.ActionEvent e) {
		m_ui.stopDriverActionPerformed(e);
	}
	final Main m_ui;
	MainActionStopDriver(Main t) {
		m_ui = t;
	}
}
