/*
 * Forwards each action event unchanged to searchActionPerformed on the Main instance given at
 * construction.
 */
package ldap.tools;

class MainActionSearch implements java.awt.event.ActionListener {
	public void actionPerformed(java.awt.event.ActionEvent e) {
		m_ui.searchActionPerformed(e);
	}
        final Main m_ui;
        MainActionSearch(Main t) {
                m_ui = t;
        }
} // end of MainActionSearch
