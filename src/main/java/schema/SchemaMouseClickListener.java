/*
 * Passes every mouse click, of any count, to the owning SchemaBrowser's onListDoubleClickToClass
 * method.
 */
package schema;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class SchemaMouseClickListener extends MouseAdapter
{
    final SchemaBrowser owner;
    SchemaMouseClickListener(SchemaBrowser owner)
    {
        this.owner = owner;
    }

    @Override
    public void mouseClicked(MouseEvent evt)
    {
        owner.onListDoubleClickToClass(evt);
    }
}
