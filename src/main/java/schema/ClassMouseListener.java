/*
 * Passes every mouse click to UsedByPanel.onClassDoubleClick; the owner acts only when the click
 * count is two.
 */
package schema;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class ClassMouseListener extends MouseAdapter
{
    final UsedByPanel owner;

    ClassMouseListener(UsedByPanel owner)
    {
        this.owner = owner;
    }

    @Override
    public void mouseClicked(MouseEvent evt)
    {
        owner.onClassDoubleClick(evt);
    }
}
