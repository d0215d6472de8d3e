/*
 * Keeps one window reference from construction and passes each action event, untouched, to it; it
 * holds no other state.
 */
package ldap.tools;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Routes action events to MultipleTreeCheck2.tryLogon.
 */
class TryLogonListener implements ActionListener {

    final MultipleTreeCheck2 window;

    TryLogonListener(MultipleTreeCheck2 window) {
        this.window = window;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        window.tryLogon(e);
    }
}
