/*
 * Key adapter that sends every key press, unchanged, to the window's password-key handler; key
 * releases and typed keys are ignored.
 */
package ldap.tools;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class TreeCheckKeyListener extends KeyAdapter {

    final MultipleTreeCheck2 window;

    TreeCheckKeyListener(MultipleTreeCheck2 window) {
        this.window = window;
    }

    @Override
    public void keyPressed(KeyEvent e) {
        window.onPasswordKey(e);
    }
}
