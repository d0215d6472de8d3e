/*
 * Forwards every action event to the ResyncWindow's onSearchBaseDialog handler, holding the window
 * given at construction.
 */
package ldap.tools;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ResyncWindowClearListener implements ActionListener {

    final ResyncWindow window;

    ResyncWindowClearListener(ResyncWindow window) {
        this.window = window;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        window.onSearchBaseDialog(e);
    }
}
