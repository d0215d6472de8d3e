/*
 * Passes each mouse click on the available list to the dialog, which moves the highlighted entries
 * only when the click count is exactly two.
 */
package fenvivel.jobpanels;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class AvailableDoubleClickListener extends MouseAdapter {
    final TwoListSelectionDialog dialog;
    AvailableDoubleClickListener(TwoListSelectionDialog dialog) { this.dialog = dialog; }
    @Override
    public void mouseClicked(MouseEvent e) {
            dialog.onAvailableDoubleClick(e);
    }
}
