/*
 * Forwards every action event to the SearchWindow's acceptSelection method, holding the window
 * given at construction.
 */
package ldap.tools;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SearchWindowClearListener implements ActionListener {

    final SearchWindow window;

    SearchWindowClearListener(SearchWindow window) {
        this.window = window;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        window.acceptSelection(e);
    }
}
