/*
 * Hands every key press, unfiltered, to the owning SchemaBrowser's onCopyRequiredKey method.
 */
package schema;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class CopyRequiredKeyListener extends KeyAdapter
{
    final SchemaBrowser owner;
    CopyRequiredKeyListener(SchemaBrowser owner)
    {
        this.owner = owner;
    }

    @Override
    public void keyPressed(KeyEvent evt)
    {
        owner.onCopyRequiredKey(evt);
    }
}
