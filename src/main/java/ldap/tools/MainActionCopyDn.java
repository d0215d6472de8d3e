/*
 * Forwards each action event unchanged to copyDnActionPerformed on the Main instance given at
 * construction.
 */
package ldap.tools;

class MainActionCopyDn implements java.awt.event.ActionListener {
	public void actionPerformed(java.awt.event.ActionEvent e) {
                m_ui.copyDnActionPerformed(e);
	}
	final Main m_ui;
        MainActionCopyDn(Main t) {
                m_ui = t;
        }
} // end of MainActionCopyDn
