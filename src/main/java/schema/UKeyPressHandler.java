package schema;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * Eventhandler for attribute table to handle copy to clipboard functionality
 */
class UKeyPressHandler extends KeyAdapter {
    /**
     * Forwards key presses on the table to the browser's copy handler.
     */
    final SchemaBrowser owner;

    UKeyPressHandler(SchemaBrowser owner) {
        this.owner = owner;
    }

    @Override
    public void keyPressed(KeyEvent ke) {
        owner.onCopyRequiredKey(ke);
    }
}
