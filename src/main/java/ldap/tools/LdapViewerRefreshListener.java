/*
 * Routes each action event from the component it is attached to into LdapViewer.reloadEntryAction,
 * passing the event through unchanged.
 */
package ldap.tools;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class LdapViewerRefreshListener  implements ActionListener {
    final LdapViewer viewer;

    LdapViewerRefreshListener(LdapViewer viewer) {
        this.viewer = viewer;
    }

    public void actionPerformed(ActionEvent evt) {
        viewer.reloadEntryAction(evt);
    }
    
} // end class LdapViewerRefreshListener
