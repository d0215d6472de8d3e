/*
 * Relays each list selection change to SyntaxPanel.onSyntaxSelected, which skips adjusting events
 * and empty selections before showing details.
 */
package schema;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

class SyntaxSelectionListener implements ListSelectionListener
{
    final SyntaxPanel owner;

    SyntaxSelectionListener(SyntaxPanel owner)
    {
        this.owner = owner;
    }

    @Override
    public void valueChanged(ListSelectionEvent evt)
    {
        owner.onSyntaxSelected(evt);
    }
}
