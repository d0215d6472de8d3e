/*
 * Passes each key-pressed event to the SearchWindow's handleKeyPressed method. Other key events
 * fall to KeyAdapter's empty defaults.
 */
package ldap.tools;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class SearchDialogKeyListener extends KeyAdapter {

    final SearchWindow dialog;

    SearchDialogKeyListener(SearchWindow dialog) {
        this.dialog = dialog;
    }

    @Override
    public void keyPressed(KeyEvent e) {
        dialog.handleKeyPressed(e);
    }
}
