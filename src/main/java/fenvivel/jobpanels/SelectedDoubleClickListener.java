/*
 * Hands each mouse click on the selected list to the dialog, which returns the highlighted entries
 * to available only on a double click.
 */
package fenvivel.jobpanels;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class SelectedDoubleClickListener extends MouseAdapter {
    final TwoListSelectionDialog dialog;
    SelectedDoubleClickListener(TwoListSelectionDialog dialog) { this.dialog = dialog; }
    @Override
    public void mouseClicked(MouseEvent e) {
            dialog.onSelectedDoubleClick(e);
    }
}
