package schema;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

//eventhandler for class list, copy class to clipboard function
class UKeyPressListener extends KeyAdapter {
    /**
     * Forwards key presses on the class list to the browser's copy handler.
     */
    final SchemaBrowser owner;

    UKeyPressListener(SchemaBrowser owner) {
        this.owner = owner;
    }

    @Override
    public void keyPressed(KeyEvent ke) {
        owner.onCopyObjectClassKey(ke);
    }
}
