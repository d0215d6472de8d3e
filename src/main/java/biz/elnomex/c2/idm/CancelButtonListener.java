/*
 * Forwards each action event from the Cancel button to ItemPickerDialog.onCancelClicked, which
 * records CANCEL and disposes the dialog.
 */
package biz.elnomex.c2.idm;

class CancelButtonListener implements java.awt.event.ActionListener {
    final ItemPickerDialog dialog;

    CancelButtonListener(final ItemPickerDialog itemPickerDialog) {
        dialog = itemPickerDialog;
    }

    @Override
    public void actionPerformed(final java.awt.event.ActionEvent event) {
        dialog.onCancelClicked(event);
    }
}
