/*
 * Forwards every action event to the SearchWindow's onSearchClicked handler, holding the window
 * given at construction.
 */
package ldap.tools;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SearchWindowCancelListener implements ActionListener {

    final SearchWindow window;

    SearchWindowCancelListener(SearchWindow window) {
        this.window = window;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        window.onSearchClicked(e);
    }
}
