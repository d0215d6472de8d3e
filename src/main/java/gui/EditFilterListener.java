/*
 * Forwards each action event to LdapUrlPanel.onEditFilterClicked, which opens an edit dialog on
 * the current filter text.
 */
package gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class EditFilterListener implements ActionListener {
    final LdapUrlPanel panel;

    EditFilterListener(LdapUrlPanel panel) {
        this.panel = panel;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        panel.onEditFilterClicked(e);
    }
}
