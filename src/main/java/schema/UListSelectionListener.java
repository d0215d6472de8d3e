/*
 * Forwards each list selection event to the owning SchemaBrowser's onAttributeSelected; the
 * browser does all the handling.
 */
package schema;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

class UListSelectionListener implements ListSelectionListener {
    final SchemaBrowser owner;

    UListSelectionListener(SchemaBrowser owner) {
        this.owner = owner;
    }

    @Override
    public void valueChanged(ListSelectionEvent lse) {
        owner.onAttributeSelected(lse);
    }
}
