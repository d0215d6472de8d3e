/*
 * Forwards each action event to LdapUrlPanel.onQueryBuilderClicked, which passes the filter box
 * and filter history to the controller's query builder.
 */
package gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class QueryBuilderListener implements ActionListener {
    final LdapUrlPanel panel;

    QueryBuilderListener(LdapUrlPanel panel) {
        this.panel = panel;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        panel.onQueryBuilderClicked(e);
    }
}
