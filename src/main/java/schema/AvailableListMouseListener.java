/*
 * Sends every mouse click, single or double, to the dialog's onAvailableDoubleClick, which does
 * the click-count check itself.
 */
package schema;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class AvailableListMouseListener extends MouseAdapter {
    final ListSelectionDialog owner;

    AvailableListMouseListener(ListSelectionDialog owner) {
        this.owner = owner;
    }

    @Override
    public void mouseClicked(MouseEvent e) {
        owner.onAvailableDoubleClick(e);
    }
}
