/*
 * Forwards each action event to fontSizeActionPerformed on the Main instance given at
 * construction.
 */
package ldap.tools;

class MainActionFontSize implements java.awt.event.ActionListener {
	public void actionPerformed(java.awt.event.ActionEvent e) {
		m_ui.fontSizeActionPerformed(e);
	}
	final Main m_ui;
	MainActionFontSize(Main t) {
		m_ui = t;
	}
} // end of MainActionFontSize
