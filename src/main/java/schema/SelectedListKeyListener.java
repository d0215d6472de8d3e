/*
 * Forwards every key press on the list it listens to into the owning dialog's onSelectedKey; other
 * key events do nothing.
 */
package schema;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class SelectedListKeyListener extends KeyAdapter {
    final ListSelectionDialog owner;

    SelectedListKeyListener(ListSelectionDialog owner) {
        this.owner = owner;
    }

    @Override
    public void keyPressed(KeyEvent e) {
        owner.onSelectedKey(e);
    }
}
