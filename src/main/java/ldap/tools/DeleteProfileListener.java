/*
 * Forwards every action event, unchanged, to the ProjectManager given at construction by calling
 * its deleteProfile method.
 */
package ldap.tools;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DeleteProfileListener implements ActionListener {

    final ProjectManager pm;
    
    DeleteProfileListener(ProjectManager pm) {
        this.pm = pm;
    }
    
    @Override
		public void actionPerformed(ActionEvent evt) {
			pm.deleteProfile(evt);
		}
}
