/*
 * Forwards every action event, unchanged, to the ProjectManager given at construction by calling
 * its importFromStudio method.
 */
package ldap.tools;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ImportFromStudioListener implements ActionListener {

    final ProjectManager pm;
    
    ImportFromStudioListener(ProjectManager pm) {
        this.pm = pm;
    }
    
    @Override
		public void actionPerformed(ActionEvent evt) {
			pm.importFromStudio(evt);
		}
}
