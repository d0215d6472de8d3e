/*
 * Forwards each action event to logLevelActionPerformed on the Main instance given at
 * construction.
 */
package ldap.tools;

class MainActionLogLevel implements java.awt.event.ActionListener {
	public void actionPerformed(java.awt.event.ActionEvent e) {
		m_ui.logLevelActionPerformed(e);
	}
	MainActionLogLevel(Main t) {
		m_ui = t;
	}
        final Main m_ui;
} // end of class MainActionLogLevel
