/*
 * Forwards each action event unchanged to removeBookmarkActionPerformed on the Main instance given
 * at construction.
 */
package ldap.tools;

class MainActionRemoveBookmark implements java.awt.event.ActionListener {
	public void actionPerformed(java.awt.event.ActionEvent e) {
		m_ui.removeBookmarkActionPerformed(e);
	}
	final Main m_ui;
	MainActionRemoveBookmark(Main t) {
		m_ui = t;
	}
} // end of MainActionRemoveBookmark
