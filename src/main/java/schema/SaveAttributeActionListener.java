/*
 * Routes every action event it receives straight to the owning SchemaBrowser's onSaveAttribute
 * method, passing the event through unchanged.
 */
package schema;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SaveAttributeActionListener implements ActionListener
{
    final SchemaBrowser owner;
    SaveAttributeActionListener(SchemaBrowser owner)
    {
        this.owner = owner;
    }

    @Override
    public void actionPerformed(ActionEvent evt)
    {
        owner.onSaveAttribute(evt);
    }
}
