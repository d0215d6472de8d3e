/*
 * Forwards each action event from the OK button to ItemPickerDialog.onOkClicked, which writes the
 * selected entries back and disposes the dialog.
 */
package biz.elnomex.c2.idm;

class OkButtonListener implements java.awt.event.ActionListener {
    final ItemPickerDialog dialog;

    OkButtonListener(final ItemPickerDialog itemPickerDialog) {
        dialog = itemPickerDialog;
    }

    @Override
    public void actionPerformed(final java.awt.event.ActionEvent event) {
        dialog.onOkClicked(event);
    }
}
