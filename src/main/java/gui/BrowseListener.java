/*
 * Forwards each action event to LdapUrlPanel.browseDirectory, which opens a directory browser that
 * targets the base box.
 */
package gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class BrowseListener implements ActionListener {
    final LdapUrlPanel panel;

    BrowseListener(LdapUrlPanel panel) {
        this.panel = panel;
    }

    public void actionPerformed(ActionEvent e) {
        panel.browseDirectory(e);
    }
}
