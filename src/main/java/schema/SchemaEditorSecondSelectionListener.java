/*
 * Forwards each list selection change to the SchemaBrowser's onSecondSelection, including events
 * fired while the selection is still adjusting.
 */
package schema;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

class SchemaEditorSecondSelectionListener implements ListSelectionListener {
    final SchemaBrowser owner;

    SchemaEditorSecondSelectionListener(SchemaBrowser owner) {
        this.owner = owner;
    }

    @Override
    public void valueChanged(ListSelectionEvent e) {
        owner.onSecondSelection(e);
    }
}
