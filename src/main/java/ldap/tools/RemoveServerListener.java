/*
 * Keeps the window given at construction and sends each action event, unchanged, to its
 * remove-server handler.
 */
package ldap.tools;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RemoveServerListener implements ActionListener {

    final MultipleTreeCheck2 window;

    RemoveServerListener(MultipleTreeCheck2 window) {
        this.window = window;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        window.removeServer(e);
    }
}
