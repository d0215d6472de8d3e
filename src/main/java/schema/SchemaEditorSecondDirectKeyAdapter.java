/*
 * Forwards each key press on its component to the SchemaBrowser's onCopyClassesFlagKey, holding
 * only the owner reference.
 */
package schema;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class SchemaEditorSecondDirectKeyAdapter extends KeyAdapter {
    final SchemaBrowser owner;

    SchemaEditorSecondDirectKeyAdapter(SchemaBrowser owner) {
        this.owner = owner;
    }

    @Override
    public void keyPressed(KeyEvent e) {
        owner.onCopyClassesFlagKey(e);
    }
}
