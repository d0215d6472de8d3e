/*
 * Forwards every key press on the list it listens to into the owning dialog's onAvailableKey; key
 * releases and typed keys are left to KeyAdapter's empty defaults.
 */
package schema;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class AvailableListKeyListener extends KeyAdapter {
    final ListSelectionDialog owner;

    AvailableListKeyListener(ListSelectionDialog owner) {
        this.owner = owner;
    }

    @Override
    public void keyPressed(KeyEvent e) {
        owner.onAvailableKey(e);
    }
}
