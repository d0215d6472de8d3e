/*
 * Hands every key press, unfiltered, to the owning SchemaBrowser's onCopyOptionalKey method.
 */
package schema;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class SchemaKeyListener extends KeyAdapter
{
    final SchemaBrowser owner;
    SchemaKeyListener(SchemaBrowser owner)
    {
        this.owner = owner;
    }

    @Override
    public void keyPressed(KeyEvent evt)
    {
        owner.onCopyOptionalKey(evt);
    }
}
