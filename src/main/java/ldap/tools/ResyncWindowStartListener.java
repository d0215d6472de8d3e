/*
 * Forwards every action event to the ResyncWindow's runSelectedAction method, holding the window
 * given at construction.
 */
package ldap.tools;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ResyncWindowStartListener implements ActionListener {

    final ResyncWindow window;

    ResyncWindowStartListener(ResyncWindow window) {
        this.window = window;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        window.runSelectedAction(e);
    }
}
