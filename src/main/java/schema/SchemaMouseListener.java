/*
 * Passes every mouse click, of any count, to the owning SchemaBrowser's onUsedByDoubleClick
 * method.
 */
package schema;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class SchemaMouseListener extends MouseAdapter
{
    final SchemaBrowser owner;
    SchemaMouseListener(SchemaBrowser owner)
    {
        this.owner = owner;
    }

    @Override
    public void mouseClicked(MouseEvent evt)
    {
        owner.onUsedByDoubleClick(evt);
    }
}
