/*
 * Routes each action event from the component it is attached to into
 * LdapViewer.getAttributeValuesAndDisplayAction, passing the event through unchanged.
 */
package ldap.tools;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class LdapViewerSearchListener implements ActionListener {
    final LdapViewer viewer;

    LdapViewerSearchListener(LdapViewer viewer) {
        this.viewer = viewer;
    }

    public void actionPerformed(ActionEvent evt) {
        viewer.getAttributeValuesAndDisplayAction(evt);
    }
    
} // End class LdapViewerSearchListener
