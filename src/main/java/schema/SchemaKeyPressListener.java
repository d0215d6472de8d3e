/*
 * Hands every key press, unfiltered, to the owning SchemaBrowser's onCopyObjectClassKey method.
 */
package schema;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class SchemaKeyPressListener extends KeyAdapter
{
    final SchemaBrowser owner;
    SchemaKeyPressListener(SchemaBrowser owner)
    {
        this.owner = owner;
    }

    @Override
    public void keyPressed(KeyEvent evt)
    {
        owner.onCopyObjectClassKey(evt);
    }
}
