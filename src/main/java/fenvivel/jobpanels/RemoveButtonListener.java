/*
 * Sends Remove button clicks to the dialog, which moves the highlighted selected entries back to
 * the top of the available list.
 */
package fenvivel.jobpanels;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RemoveButtonListener implements ActionListener {
    final TwoListSelectionDialog dialog;
    RemoveButtonListener(TwoListSelectionDialog dialog) { this.dialog = dialog; }

    @Override
    public void actionPerformed(ActionEvent e) {
            dialog.onRemoveClicked(e);
    }
}
