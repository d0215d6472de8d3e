/*
 * Swing action that asks the LdapViewer to navigate to its selected DN, or only logs a message
 * when the viewer has no navigator.
 */
package ldap.tools;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Icon;

/**
 * Action assigned to F3 when LdapTree is open
 */
public class LdapTreeFindAction extends AbstractAction {
  final LdapViewer viewer;

    public LdapTreeFindAction(LdapViewer viewer) {
        super();
        this.viewer = viewer;
    }

  /**
   * This variant takes a label and an icon, so menus or buttons built from the action can show
   * them.
   */
  public LdapTreeFindAction(LdapViewer viewer, String text, Icon icon) {
        super(text,icon);
            this.viewer = viewer;
    }
  
  public void actionPerformed(ActionEvent e) {
     // With a null navigator, navigateToSelectedDn is never called.
     if (viewer.navigator != null) {
        viewer.navigateToSelectedDn();
     } else {
       LdapViewer.log.info("LdapTree not available for F3");
     }
  }
} // end class LdapTreeFindAction
// end file LdapTreeFindAction.java
