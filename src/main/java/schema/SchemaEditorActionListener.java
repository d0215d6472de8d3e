/*
 * Forwards each action event from the component it is registered on to the owning SchemaBrowser's
 * deleteSchemaElement, keeping no other state.
 */
package schema;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SchemaEditorActionListener implements ActionListener {
    final SchemaBrowser owner;

    SchemaEditorActionListener(SchemaBrowser owner) {
        this.owner = owner;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        owner.deleteSchemaElement(e);
    }
}
