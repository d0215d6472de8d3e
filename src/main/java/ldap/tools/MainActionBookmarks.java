/*
 * Forwards each action event to bookmarksActionPerformed on the Main instance given at
 * construction.
 */
package ldap.tools;

class MainActionBookmarks implements java.awt.event.ActionListener {
	public void actionPerformed(java.awt.event.ActionEvent e) {
		m_ui.bookmarksActionPerformed(e);
	}
	MainActionBookmarks(Main t) {
		m_ui = t;
	}
	final Main m_ui;
} // end of MainActionBookmarks
