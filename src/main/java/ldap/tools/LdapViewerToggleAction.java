/*
 * Swing action with a label and icon whose every invocation calls LdapViewer.viewSpecial, ignoring
 * the event it receives.
 */
package ldap.tools;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Icon;

public class LdapViewerToggleAction extends AbstractAction {
    final LdapViewer viewer;

    public LdapViewerToggleAction(LdapViewer viewer, String text, Icon icon) {
        // Constructor with arguments
        super(text, icon);
        this.viewer = viewer;
    }

    public void actionPerformed(ActionEvent evt) {
        // The argument is fixed, so this action never passes true to viewSpecial.
        viewer.viewSpecial(false);    }
} // end class LdapViewerToggleAction
// end file LdapViewerToggleAction.java
