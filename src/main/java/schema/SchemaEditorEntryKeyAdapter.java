/*
 * Forwards each key press on its component to the SchemaBrowser's onEntryKey, holding nothing
 * besides the owner reference.
 */
package schema;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class SchemaEditorEntryKeyAdapter extends KeyAdapter {
    final SchemaBrowser owner;

    SchemaEditorEntryKeyAdapter(SchemaBrowser owner) {
        this.owner = owner;
    }

    @Override
    public void keyPressed(KeyEvent keyEvent) {
        owner.onEntryKey(keyEvent);
    }
}
