/*
 * Forwards every action event to the ResyncWindow's onDeleteSelected handler, holding the window
 * given at construction.
 */
package ldap.tools;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ResyncWindowStopListener implements ActionListener {

    final ResyncWindow window;

    ResyncWindowStopListener(ResyncWindow window) {
        this.window = window;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        window.onDeleteSelected(e);
    }
}
