/*
 * Hands the Cancel button's action event to the DN selection dialog's cancelPressed method and
 * does nothing else with it.
 */
package gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

@SuppressWarnings("FinalClass")
class SelectDnCancelListener implements ActionListener {

    final SelectDN dialog;

    SelectDnCancelListener(SelectDN selectDialog) {
        dialog = selectDialog;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        dialog.cancelPressed(e);
    }

}
