/*
 * Forwards each key press on its component to the SchemaBrowser's onCopyObjectClassKey, holding
 * only the owner reference.
 */
package schema;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class SchemaEditorKeyAdapter extends KeyAdapter {
    final SchemaBrowser owner;

    SchemaEditorKeyAdapter(SchemaBrowser owner) {
        this.owner = owner;
    }

    @Override
    public void keyPressed(KeyEvent keyEvent) {
        owner.onCopyObjectClassKey(keyEvent);
    }
}
