/*
 * Routes every action event it receives straight to the owning SchemaBrowser's onDeleteClicked,
 * without inspecting the event.
 */
package schema;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DeleteActionListener implements ActionListener
{
    final SchemaBrowser owner;
    DeleteActionListener(SchemaBrowser owner)
    {
        this.owner = owner;
    }

    @Override
    public void actionPerformed(ActionEvent evt)
    {
        owner.onDeleteClicked(evt);
    }
}
