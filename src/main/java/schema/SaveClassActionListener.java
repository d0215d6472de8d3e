/*
 * Routes every action event it receives straight to the owning SchemaBrowser's onSaveClass method,
 * passing the event unchanged.
 */
package schema;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SaveClassActionListener implements ActionListener
{
    final SchemaBrowser owner;
    SaveClassActionListener(SchemaBrowser owner)
    {
        this.owner = owner;
    }

    @Override
    public void actionPerformed(ActionEvent evt)
    {
        owner.onSaveClass(evt);
    }
}
