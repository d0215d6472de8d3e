/*
 * Sends every mouse click to the dialog's onSelectedDoubleClick, which itself moves items only on
 * a double click.
 */
package schema;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class SelectedListMouseListener extends MouseAdapter {
    final ListSelectionDialog owner;

    SelectedListMouseListener(ListSelectionDialog owner) {
        this.owner = owner;
    }

    @Override
    public void mouseClicked(MouseEvent e) {
        owner.onSelectedDoubleClick(e);
    }
}
