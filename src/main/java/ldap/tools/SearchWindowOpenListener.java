/*
 * Forwards every action event to the SearchWindow's onCancel handler, holding the window given at
 * construction.
 */
package ldap.tools;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SearchWindowOpenListener implements ActionListener {

    final SearchWindow window;

    SearchWindowOpenListener(SearchWindow window) {
        this.window = window;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        window.onCancel(e);
    }
}
