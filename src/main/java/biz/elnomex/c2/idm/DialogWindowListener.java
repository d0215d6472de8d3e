/*
 * Routes the window-closing event to ItemPickerDialog.onWindowClosing, so closing the frame is
 * handled as a cancel.
 */
package biz.elnomex.c2.idm;

class DialogWindowListener extends java.awt.event.WindowAdapter {
    final ItemPickerDialog dialog;

    DialogWindowListener(final ItemPickerDialog itemPickerDialog) {
        dialog = itemPickerDialog;
    }

    @Override
    public void windowClosing(final java.awt.event.WindowEvent event) {
        dialog.onWindowClosing(event);
    }
}
