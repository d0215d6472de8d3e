package ldap.tools;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * Sends key presses on to the dialog.
 */
class SearchDialogKeyListener extends KeyAdapter {

    final SearchDialog dialog;

    SearchDialogKeyListener(SearchDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void keyPressed(KeyEvent e) {
        dialog.handleKeyPressed(e);
    }
}
