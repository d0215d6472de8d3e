/*
 * Routes each action event from the component it is attached to into
 * LdapViewer.findInAttributeListAction, passing the event through unchanged.
 */
package ldap.tools;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class LdapViewerFindListener  implements ActionListener {
    final LdapViewer viewer;
    LdapViewerFindListener(LdapViewer viewer) {
        this.viewer = viewer;
    }

    public void actionPerformed(ActionEvent evt) {
        viewer.findInAttributeListAction(evt);
    }
    
} // end class LdapViewerFindListener
