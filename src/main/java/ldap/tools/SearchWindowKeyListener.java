/*
 * Passes each key-pressed event to the SearchWindow's handleKeyPressed method. Other key events
 * fall to KeyAdapter's empty defaults.
 */
package ldap.tools;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class SearchWindowKeyListener extends KeyAdapter {

    final SearchWindow window;

    SearchWindowKeyListener(SearchWindow window) {
        this.window = window;
    }

    @Override
    public void keyPressed(KeyEvent e) {
        window.handleKeyPressed(e);
    }
}
