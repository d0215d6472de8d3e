/*
 * Forwards each action event unchanged to traceActionPerformed on the Main instance given at
 * construction.
 */
package ldap.tools;

class MainActionTrace implements java.awt.event.ActionListener {
	public void actionPerformed(java.awt.event.ActionEvent e) {
                m_ui.traceActionPerformed(e);
	}
	final Main m_ui;
        MainActionTrace(Main t) {
                m_ui = t;
        }
} // end of MainActionTrace
