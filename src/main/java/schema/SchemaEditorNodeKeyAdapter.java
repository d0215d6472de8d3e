/*
 * Forwards each key press on its component to the SchemaBrowser's onNodeKey, holding only the
 * owner reference.
 */
package schema;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class SchemaEditorNodeKeyAdapter extends KeyAdapter {
    final SchemaBrowser owner;

    SchemaEditorNodeKeyAdapter(SchemaBrowser owner) {
        this.owner = owner;
    }

    @Override
    public void keyPressed(KeyEvent keyEvent) {
        owner.onNodeKey(keyEvent);
    }
}
