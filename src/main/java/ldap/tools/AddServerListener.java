/*
 * Holds one window reference set at construction and passes every action event to it unchanged,
 * with no filtering or other state.
 */
package ldap.tools;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Routes action events to MultipleTreeCheck2.addServer.
 */
class AddServerListener implements ActionListener {

    final MultipleTreeCheck2 window;

    AddServerListener(MultipleTreeCheck2 window) {
        this.window = window;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        window.addServer(e);
    }
}
