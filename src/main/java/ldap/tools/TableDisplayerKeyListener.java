/*
 * Forwards every key press to the owner's onCtrlW handler and every key release to its onEscape
 * handler, with no key filtering here.
 */
package ldap.tools;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class TableDisplayerKeyListener extends KeyAdapter {

    final TableDisplayer owner;

    TableDisplayerKeyListener(TableDisplayer owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void keyPressed(KeyEvent keyEvent) {
        owner.onCtrlW(keyEvent);
    }

    @Override
    public void keyReleased(KeyEvent keyEvent) {
        owner.onEscape(keyEvent);
    }
}
