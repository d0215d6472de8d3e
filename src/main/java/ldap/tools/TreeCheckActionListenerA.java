package ldap.tools;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Routes action events to MultipleTreeCheck2.performCheck.
 */
class TreeCheckActionListenerA implements ActionListener {

    final MultipleTreeCheck2 window;

    TreeCheckActionListenerA(MultipleTreeCheck2 window) {
        this.window = window;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        window.tryLogon(e);
    }
}
