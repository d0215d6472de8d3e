/*
 * Routes the Add button's action events to the dialog's onAddClicked, which moves the highlighted
 * available entries into the selected list.
 */
package fenvivel.jobpanels;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class AddButtonListener implements ActionListener {
    final TwoListSelectionDialog dialog;
    AddButtonListener(TwoListSelectionDialog dialog) { this.dialog = dialog; }

    @Override
    public void actionPerformed(ActionEvent e) {
            dialog.onAddClicked(e);
    }
}
