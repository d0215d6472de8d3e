/*
 * Forwards each action event to historyActionPerformed on the Main instance given at construction.
 */
package ldap.tools;

class MainActionHistory implements java.awt.event.ActionListener {
	public void actionPerformed(java.awt.event.ActionEvent e) {
		m_ui.historyActionPerformed(e);
	}
	final Main m_ui;
	MainActionHistory(Main t) {
		m_ui = t;
	}
} // end of MainActionHistory
