/*
 * Forwards each list selection change to the SchemaBrowser's onEntrySelected, including events
 * fired while the selection is still adjusting.
 */
package schema;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

class SchemaEditorEntrySelectionListener implements ListSelectionListener {
    final SchemaBrowser owner;

    SchemaEditorEntrySelectionListener(SchemaBrowser owner) {
        this.owner = owner;
    }

    @Override
    public void valueChanged(ListSelectionEvent e) {
        owner.onEntrySelected(e);
    }
}
