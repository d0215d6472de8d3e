/*
 * Forwards each action event unchanged to restartDriverActionPerformed on the Main instance given
 * at construction.
 */
package ldap.tools;

class MainActionRestartDriver implements java.awt.event.ActionListener {
	public void actionPerformed(java.awt.event.ActionEvent e) {
		m_ui.restartDriverActionPerformed(e);
	}
	final Main m_ui;
	MainActionRestartDriver(Main t) {
		m_ui = t;
	}
} // end of MainActionRestartDriver
