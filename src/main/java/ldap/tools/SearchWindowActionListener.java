/*
 * Forwards every action event to the SearchWindow's onObjectClassChanged handler, holding the
 * window given at construction.
 */
package ldap.tools;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SearchWindowActionListener implements ActionListener {

    final SearchWindow window;

    SearchWindowActionListener(SearchWindow window) {
        this.window = window;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        window.onObjectClassChanged(e);
    }
}
