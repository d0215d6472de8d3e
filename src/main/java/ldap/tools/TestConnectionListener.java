/*
 * Forwards every action event, unchanged, to the ProjectManager given at construction by calling
 * its testConnection method.
 */
package ldap.tools;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class TestConnectionListener implements ActionListener {

    final ProjectManager pm;
    
    TestConnectionListener(ProjectManager pm) {
        this.pm = pm;
    }
    
    @Override
		public void actionPerformed(ActionEvent evt) {
			pm.testConnection(evt);
		}
}
