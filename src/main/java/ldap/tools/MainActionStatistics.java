/*
 * Passes each action event on to statisticsActionPerformed of the Main given at construction.
 */
package ldap.tools;

class MainActionStatistics implements java.awt.event.ActionListener {
	public void actionPerformed(java.awt.event.ActionEvent e) {
		m_ui.statisticsActionPerformed(e);
	}
	final Main m_ui;
	MainActionStatistics(Main t) {
		m_ui = t;
	}
}
