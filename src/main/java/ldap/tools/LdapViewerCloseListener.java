/*
 * Routes each action event from the component it is attached to into
 * LdapViewer.hideLdapViewerAction, passing the event through unchanged.
 */
package ldap.tools;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class LdapViewerCloseListener  implements ActionListener {
    final LdapViewer viewer;

    LdapViewerCloseListener(LdapViewer viewer) {
        this.viewer = viewer;
    }

    public void actionPerformed(ActionEvent evt) {
        viewer.hideLdapViewerAction(evt);
    }
    
} // end class LdapViewerCloseListener
