/*
 * Passes each action event on to cacheActionPerformed of the Main given at construction.
 */
package ldap.tools;

class MainActionCache implements java.awt.event.ActionListener {
	public void actionPerformed(java.awt.event.ActionEvent e) {
		m_ui.cacheActionPerformed(e);
	}
	final Main m_ui;
	MainActionCache(Main t) {
		m_ui = t;
	}
} // end of MainActionCache
