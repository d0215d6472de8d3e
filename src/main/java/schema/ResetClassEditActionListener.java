/*
 * Routes every action event it receives straight to the owning SchemaBrowser's resetClassEdit
 * method, passing the event through unchanged.
 */
package schema;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ResetClassEditActionListener implements ActionListener
{
    final SchemaBrowser owner;
    ResetClassEditActionListener(SchemaBrowser owner)
    {
        this.owner = owner;
    }

    @Override
    public void actionPerformed(ActionEvent evt)
    {
        owner.resetClassEdit(evt);
    }
}
