/*
 * Forwards each action event to jobsActionPerformed on the constructor's Main.
 */
package ldap.tools;

class MainActionJobs implements java.awt.event.ActionListener {
	public void actionPerformed(java.awt.event.ActionEvent e) {
		m_ui.jobsActionPerformed(e);
	}
	final Main m_ui;
	MainActionJobs(Main t) {
		m_ui = t;
	}
}
