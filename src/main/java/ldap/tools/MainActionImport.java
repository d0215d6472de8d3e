/*
 * Forwards each action event unchanged to importActionPerformed on the Main instance given at
 * construction.
 */
package ldap.tools;

class MainActionImport implements java.awt.event.ActionListener {
	public void actionPerformed(java.awt.event.ActionEvent e) {
                m_ui.importActionPerformed(e);
	}
	final Main m_ui;
        MainActionImport(Main t) {
                m_ui = t;
        }
} // end of MainActionImport
