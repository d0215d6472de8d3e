/*
 * Relays each list selection change, including adjusting ones, to the owning SchemaBrowser's
 * onClassSelected method.
 */
package schema;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

class SchemaSelectionListener implements ListSelectionListener
{
    final SchemaBrowser owner;
    SchemaSelectionListener(SchemaBrowser owner)
    {
        this.owner = owner;
    }

    @Override
    public void valueChanged(ListSelectionEvent evt)
    {
        owner.onClassSelected(evt);
    }
}
