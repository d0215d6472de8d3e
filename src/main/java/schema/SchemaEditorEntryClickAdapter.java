/*
 * Sends every mouse click on its component to the SchemaBrowser's onEntryClick, without checking
 * the click count here.
 */
package schema;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class SchemaEditorEntryClickAdapter extends MouseAdapter {
    final SchemaBrowser owner;

    SchemaEditorEntryClickAdapter(SchemaBrowser owner) {
        this.owner = owner;
    }

    @Override
    public void mouseClicked(MouseEvent e) {
        owner.onEntryClick(e);
    }
}
