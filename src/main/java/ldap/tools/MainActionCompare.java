/*
 * Forwards each action event to compareActionPerformed on the Main instance given at construction.
 */
package ldap.tools;

class MainActionCompare implements java.awt.event.ActionListener {
	public void actionPerformed(java.awt.event.ActionEvent e) {
		m_ui.compareActionPerformed(e);
	}
	MainActionCompare(Main t) {
		m_ui = t;
	}
	final Main m_ui;
} // end of MainActionCompare
