/*
 * Sends every mouse click on its component to the SchemaBrowser's onNodeClick, without checking
 * the click count here.
 */
package schema;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class SchemaEditorNodeClickAdapter extends MouseAdapter {
    final SchemaBrowser owner;

    SchemaEditorNodeClickAdapter(SchemaBrowser owner) {
        this.owner = owner;
    }

    @Override
    public void mouseClicked(MouseEvent mouseEvent) {
        owner.onNodeClick(mouseEvent);
    }
}
