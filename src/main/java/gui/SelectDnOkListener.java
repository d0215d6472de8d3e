/*
 * Hands the OK button's action event to the DN selection dialog's okPressed method and does
 * nothing else with it.
 */
package gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

@SuppressWarnings("FinalClass")
class SelectDnOkListener implements ActionListener {

    final SelectDN dialog;

    SelectDnOkListener(SelectDN selectDialog) {
        dialog = selectDialog;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        dialog.okPressed(e);
    }

}
