/*
 * Routes the OK button's action to the dialog, which copies the selected list into the caller's
 * list and then closes.
 */
package fenvivel.jobpanels;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class OkButtonListener implements ActionListener {
    final TwoListSelectionDialog dialog;
    OkButtonListener(TwoListSelectionDialog dialog) { this.dialog = dialog; }

    @Override
    public void actionPerformed(ActionEvent e) {
            dialog.onOkClicked(e);
    }
}
