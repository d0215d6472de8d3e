/*
 * Forwards each action event unchanged to driverStatusActionPerformed on the Main instance
 * supplied to the constructor.
 */
package ldap.tools;

class MainActionDriverStatus implements java.awt.event.ActionListener {
	public void actionPerformed(java.awt.event.ActionEvent e) {
		m_ui.driverStatusActionPerformed(e);
	}
	final Main m_ui;
        MainActionDriverStatus(Main t) {
                m_ui = t;
        }
} // end of MainActionDriverStatus
