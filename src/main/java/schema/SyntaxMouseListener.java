/*
 * Passes every mouse click to SyntaxPanel.onUsedByDoubleClick, which acts only when the click
 * count is two.
 */
package schema;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class SyntaxMouseListener extends MouseAdapter
{
    final SyntaxPanel owner;

    SyntaxMouseListener(SyntaxPanel owner)
    {
        this.owner = owner;
    }

    @Override
    public void mouseClicked(MouseEvent evt)
    {
        owner.onUsedByDoubleClick(evt);
    }
}
