/*
 * Sends the Cancel button's action to the dialog, which replaces the contents of the caller's list
 * with the single entry "CANCEL" and then disposes.
 */
package fenvivel.jobpanels;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CancelButtonListener implements ActionListener {
    final TwoListSelectionDialog dialog;
    CancelButtonListener(TwoListSelectionDialog dialog) { this.dialog = dialog; }

    @Override
    public void actionPerformed(ActionEvent e) {
            dialog.onCancelClicked(e);
    }
}
