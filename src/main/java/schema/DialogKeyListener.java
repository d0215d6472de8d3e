/*
 * Routes each key press delivered to the dialog window into the owner's onKeyIgnored, holding only
 * the owner reference.
 */
package schema;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class DialogKeyListener extends KeyAdapter {
    final ListSelectionDialog owner;

    DialogKeyListener(ListSelectionDialog owner) {
        this.owner = owner;
    }

    @Override
    public void keyPressed(KeyEvent e) {
        owner.onKeyIgnored(e);
    }
}
