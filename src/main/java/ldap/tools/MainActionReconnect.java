/*
 * Forwards each action event unchanged to reconnectActionPerformed on the Main instance given at
 * construction.
 */
package ldap.tools;

class MainActionReconnect implements java.awt.event.ActionListener {
	public void actionPerformed(java.awt.event.ActionEvent e) {
                m_ui.reconnectActionPerformed(e);
	}
	MainActionReconnect(Main t) {
		m_ui = t;
	}
	final Main m_ui;
} // end of MainActionReconnect
