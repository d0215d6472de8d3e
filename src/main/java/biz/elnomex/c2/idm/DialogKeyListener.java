/*
 * Passes every key press on the dialog window itself to ItemPickerDialog.onDialogKeyPressed, which
 * currently takes no action.
 */
package biz.elnomex.c2.idm;

class DialogKeyListener extends java.awt.event.KeyAdapter {
    final ItemPickerDialog dialog;

    DialogKeyListener(final ItemPickerDialog itemPickerDialog) {
        dialog = itemPickerDialog;
    }

    @Override
    public void keyPressed(final java.awt.event.KeyEvent event) {
        dialog.onDialogKeyPressed(event);
    }
}
