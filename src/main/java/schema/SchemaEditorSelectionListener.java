/*
 * Forwards each list selection change to the SchemaBrowser's onAttributeSelected, including events
 * fired while the selection is still adjusting.
 */
package schema;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

class SchemaEditorSelectionListener implements ListSelectionListener {
    final SchemaBrowser owner;

    SchemaEditorSelectionListener(SchemaBrowser owner) {
        this.owner = owner;
    }

    @Override
    public void valueChanged(ListSelectionEvent e) {
        owner.onAttributeSelected(e);
    }
}
