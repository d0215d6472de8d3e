/*
 * Sends every mouse click on its component to the SchemaBrowser's onTreeClick, without checking
 * the click count here.
 */
package schema;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class SchemaEditorTreeClickAdapter extends MouseAdapter {
    final SchemaBrowser owner;

    SchemaEditorTreeClickAdapter(SchemaBrowser owner) {
        this.owner = owner;
    }

    @Override
    public void mouseClicked(MouseEvent mouseEvent) {
        owner.onTreeClick(mouseEvent);
    }
}
