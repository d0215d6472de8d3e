/*
 * Forwards each action event unchanged to settingsActionPerformed on the Main instance given at
 * construction.
 */
package ldap.tools;

class MainActionSettings implements java.awt.event.ActionListener {
	public void actionPerformed(java.awt.event.ActionEvent e) {
		m_ui.settingsActionPerformed(e);
	}
        final Main m_ui;
        MainActionSettings(Main t) {
                m_ui = t;
        }
} // end of MainActionSettings
