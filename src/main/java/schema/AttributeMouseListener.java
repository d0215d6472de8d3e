/*
 * Forwards every mouse click on the list it is attached to into
 * UsedByPanel.onAttributeDoubleClick, which itself checks the click count.
 */
package schema;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class AttributeMouseListener extends MouseAdapter
{
    final UsedByPanel owner;

    AttributeMouseListener(UsedByPanel owner)
    {
        this.owner = owner;
    }

    @Override
    public void mouseClicked(MouseEvent evt)
    {
        owner.onAttributeDoubleClick(evt);
    }
}
