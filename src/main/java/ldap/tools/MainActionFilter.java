/*
 * Passes each action event on to filterActionPerformed of the Main given at construction.
 */
package ldap.tools;

class MainActionFilter implements java.awt.event.ActionListener {
	public void actionPerformed(java.awt.event.ActionEvent e) {
		m_ui.filterActionPerformed(e);
	}
	MainActionFilter(Main t) {
		m_ui = t;
	}
	final Main m_ui;
} // end of MainActionFilter
