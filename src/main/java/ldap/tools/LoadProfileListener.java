/*
 * Forwards every action event, unchanged, to the ProjectManager given at construction by calling
 * its loadProfile method.
 */
package ldap.tools;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class LoadProfileListener implements ActionListener {

    final ProjectManager pm;
    
    LoadProfileListener(ProjectManager pm) {
        this.pm = pm;
    }
    
    @Override
		public void actionPerformed(ActionEvent evt) {
			pm.loadProfile(evt);
		}
}
