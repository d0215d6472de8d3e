/*
 * Forwards every action event, unchanged, to the ProjectManager given at construction by calling
 * its onSslChanged method.
 */
package ldap.tools;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class UseSslListener implements ActionListener {

    final ProjectManager pm;
    
    UseSslListener(ProjectManager pm) {
        this.pm = pm;
    }
    
    @Override
		public void actionPerformed(ActionEvent evt) {
			pm.onSslChanged(evt);
		}
}
