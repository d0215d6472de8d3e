/*
 * Routes each action event from the component it is attached to into
 * LdapViewer.openInNewWindowAction, passing the event through unchanged.
 */
package ldap.tools;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class LdapViewerInfoListener  implements ActionListener {
    final LdapViewer viewer;

    LdapViewerInfoListener(LdapViewer viewer) {
        this.viewer = viewer;
    }

    public void actionPerformed(ActionEvent evt) {
        viewer.openInNewWindowAction(evt);
    }
    
} // end class LdapViewerInfoListener
