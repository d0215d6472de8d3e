package ldap.tools;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Icon;

public class LdapViewerRefreshAction extends AbstractAction {
    final LdapViewer viewer;

    public LdapViewerRefreshAction(LdapViewer viewer, String text, Icon icon) {
        // Define ActionListener for menu item
        super(text, icon);
        this.viewer=viewer;
    }

    public LdapViewerRefreshAction(LdapViewer viewer) {
        super();
        this.viewer = viewer;
    }
    
    /**
     * This action opens a new window rather than refreshing the current one.
     */
    public void actionPerformed(ActionEvent evt) {
      // Open the DN selected in LdapTree in a new LdapViewer window                                                                    
      viewer.openSelectedDnInNewWindow();
    }
} // end class LdapViewerRefreshAction
// end file LdapViewerRefreshAction.java
