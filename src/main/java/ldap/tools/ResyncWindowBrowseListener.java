/*
 * Forwards every action event to the ResyncWindow's onExportSelected handler, holding the window
 * given at construction.
 */
package ldap.tools;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ResyncWindowBrowseListener implements ActionListener {

    final ResyncWindow window;

    ResyncWindowBrowseListener(ResyncWindow window) {
        this.window = window;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        window.onExportSelected(e);
    }
}
