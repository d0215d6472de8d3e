/*
 * Mouse adapter that forwards only click events to handleMouseClick on the given LdapViewer; other
 * mouse events do nothing.
 */
package ldap.tools;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class LdapViewerMouseRelay extends MouseAdapter {
    final LdapViewer viewer;

    LdapViewerMouseRelay(LdapViewer viewer) {
        this.viewer = viewer;
    }

    @Override
    public void mouseClicked(MouseEvent e) {
        viewer.handleMouseClick(e);
    }
}
