/*
 * Passes action events from the dialog's controls to its onSave handler, which performs the save.
 */
package gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class EditDialogListener implements ActionListener {
    final EditDialog dialog;
    
    EditDialogListener(EditDialog dialog) {
        this.dialog = dialog;
    }
    
    @Override
    public void actionPerformed(ActionEvent ae) {
        dialog.onSave(ae);
    }

}
