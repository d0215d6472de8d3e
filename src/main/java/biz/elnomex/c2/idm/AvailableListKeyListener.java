/*
 * Passes every key press in the available list to ItemPickerDialog.onAvailableKeyPressed, where
 * Escape or Ctrl+W cancel the dialog.
 */
package biz.elnomex.c2.idm;

class AvailableListKeyListener extends java.awt.event.KeyAdapter {
    final ItemPickerDialog dialog;

    AvailableListKeyListener(final ItemPickerDialog itemPickerDialog) {
        dialog = itemPickerDialog;
    }

    @Override
    public void keyPressed(final java.awt.event.KeyEvent event) {
        dialog.onAvailableKeyPressed(event);
    }
}
