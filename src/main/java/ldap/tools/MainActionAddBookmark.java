/*
 * Forwards each action event to addBookmarkActionPerformed on the Main instance given at
 * construction.
 */
package ldap.tools;

class MainActionAddBookmark implements java.awt.event.ActionListener {
	public void actionPerformed(java.awt.event.ActionEvent e) {
		m_ui.addBookmarkActionPerformed(e);
	}
	final Main m_ui;
	MainActionAddBookmark(Main t) {
		m_ui = t;
	}
} // end of MainActionAddBookmark
