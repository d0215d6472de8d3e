/*
 * Routes every action event it receives straight to the owning SchemaBrowser's onEditOptional
 * method, passing the event through unchanged.
 */
package schema;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class EditOptionalActionListener implements ActionListener
{
    final SchemaBrowser owner;
    EditOptionalActionListener(SchemaBrowser owner)
    {
        this.owner = owner;
    }

    @Override
    public void actionPerformed(ActionEvent evt)
    {
        owner.onEditOptional(evt);
    }
}
