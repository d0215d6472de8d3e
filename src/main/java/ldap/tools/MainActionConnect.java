/*
 * Passes each action event on to connectActionPerformed of the Main given at construction.
 */
package ldap.tools;

import java.awt.event.ActionEvent;

class MainActionConnect implements java.awt.event.ActionListener {
	public void actionPerformed(ActionEvent e) {
		m_ui.connectActionPerformed(e);
	}
	final Main m_ui;
	MainActionConnect(Main t) {
		m_ui = t;
	}
}
