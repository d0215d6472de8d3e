/*
 * Forwards each key press on its component to the SchemaBrowser's onCopySyntaxKey, holding only
 * the owner reference.
 */
package schema;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class SchemaEditorDirectKeyAdapter extends KeyAdapter {
    final SchemaBrowser owner;

    SchemaEditorDirectKeyAdapter(SchemaBrowser owner) {
        this.owner = owner;
    }

    @Override
    public void keyPressed(KeyEvent e) {
        owner.onCopySyntaxKey(e);
    }
}
