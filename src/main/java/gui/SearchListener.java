/*
 * Forwards each action event to LdapUrlPanel.onSearchClicked, which opens a search window seeded
 * from the selected base.
 */
package gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SearchListener implements ActionListener {
    final LdapUrlPanel panel;

    SearchListener(LdapUrlPanel panel) {
        this.panel = panel;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        panel.onSearchClicked(e);
    }
}
