/*
 * Relays each list selection change to UsedByPanel.onAttributeSelected, which skips adjusting
 * events and empty selections before refreshing the class list.
 */
package schema;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

class AttributeSelectionListener implements ListSelectionListener
{
    final UsedByPanel owner;

    AttributeSelectionListener(UsedByPanel owner)
    {
        this.owner = owner;
    }

    @Override
    public void valueChanged(ListSelectionEvent evt)
    {
        owner.onAttributeSelected(evt);
    }
}
