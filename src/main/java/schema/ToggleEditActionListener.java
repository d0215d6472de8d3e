/*
 * Routes every action event it receives straight to the owning SchemaBrowser's onToggleEdit,
 * without inspecting the event.
 */
package schema;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ToggleEditActionListener implements ActionListener
{
    final SchemaBrowser owner;
    ToggleEditActionListener(SchemaBrowser owner)
    {
        this.owner = owner;
    }

    @Override
    public void actionPerformed(ActionEvent evt)
    {
        owner.onToggleEdit(evt);
    }
}
