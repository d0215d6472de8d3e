/*
 * Sends every mouse click on its component to the SchemaBrowser's onSecondEntryClick, without
 * checking the click count here.
 */
package schema;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class SchemaEditorSecondEntryClickAdapter extends MouseAdapter {
    final SchemaBrowser owner;

    SchemaEditorSecondEntryClickAdapter(SchemaBrowser owner) {
        this.owner = owner;
    }

    @Override
    public void mouseClicked(MouseEvent e) {
        owner.onSecondEntryClick(e);
    }
}
