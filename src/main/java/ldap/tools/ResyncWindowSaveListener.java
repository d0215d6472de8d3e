/*
 * Forwards every action event to the ResyncWindow's onImportSelected handler, holding the window
 * given at construction.
 */
package ldap.tools;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ResyncWindowSaveListener implements ActionListener {

    final ResyncWindow window;

    ResyncWindowSaveListener(ResyncWindow window) {
        this.window = window;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        window.onImportSelected(e);
    }
}
