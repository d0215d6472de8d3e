/*
 * Routes each action event from the component it is attached to into LdapViewer.editValueAction,
 * passing the event through unchanged.
 */
package ldap.tools;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class LdapViewerDetailListener  implements ActionListener {
    final LdapViewer viewer;

    LdapViewerDetailListener(LdapViewer viewer) {
        this.viewer = viewer;
    }

    public void actionPerformed(ActionEvent evt) {
        viewer.editValueAction(evt);
    }
    
} // end class LdapViewerDetailListener
