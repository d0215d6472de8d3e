/*
 * Forwards every action event to the ResyncWindow's onRemoveSelected handler, holding the window
 * given at construction.
 */
package ldap.tools;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ResyncWindowLoadListener implements ActionListener {

    final ResyncWindow window;

    ResyncWindowLoadListener(ResyncWindow window) {
        this.window = window;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        window.onRemoveSelected(e);
    }
}
