/*
 * Forwards each list selection change to the SchemaBrowser's onSecondEntrySelected, including
 * events fired while the selection is still adjusting.
 */
package schema;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

class SchemaEditorSecondEntrySelectionListener implements ListSelectionListener {
    final SchemaBrowser owner;

    SchemaEditorSecondEntrySelectionListener(SchemaBrowser owner) {
        this.owner = owner;
    }

    @Override
    public void valueChanged(ListSelectionEvent e) {
        owner.onSecondEntrySelected(e);
    }
}
