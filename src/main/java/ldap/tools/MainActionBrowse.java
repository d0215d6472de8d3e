/*
 * Passes each action event on to browseActionPerformed of the Main given at construction.
 */
package ldap.tools;

class MainActionBrowse implements java.awt.event.ActionListener {
	public void actionPerformed(java.awt.event.ActionEvent e) {
		m_ui.browseActionPerformed(e);
	}
	final Main m_ui;
	MainActionBrowse(Main t) {
		m_ui = t;
	}
} // end of MainActionBrowse
