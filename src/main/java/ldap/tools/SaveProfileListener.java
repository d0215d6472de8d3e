/*
 * Forwards every action event, unchanged, to the ProjectManager given at construction by calling
 * its saveProfile method.
 */
package ldap.tools;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SaveProfileListener implements ActionListener {

    final ProjectManager pm;
    
    SaveProfileListener(ProjectManager pm) {
        this.pm = pm;
    }
    
    @Override
		public void actionPerformed(ActionEvent evt) {
			pm.saveProfile(evt);
		}
}
