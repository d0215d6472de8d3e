/*
 * Sends every mouse click, whatever its count, to the SchemaBrowser's onListDoubleClickToClass; no
 * click-count check is made here.
 */
package schema;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class SchemaEditorClickAdapter extends MouseAdapter {
    final SchemaBrowser owner;

    SchemaEditorClickAdapter(SchemaBrowser owner) {
        this.owner = owner;
    }

    @Override
    public void mouseClicked(MouseEvent e) {
        owner.onListDoubleClickToClass(e);
    }
}
