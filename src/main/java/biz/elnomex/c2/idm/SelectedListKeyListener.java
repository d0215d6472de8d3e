/*
 * Passes every key press in the selected list to ItemPickerDialog.onSelectedKeyPressed, where
 * Escape or Ctrl+W cancel the dialog.
 */
package biz.elnomex.c2.idm;

class SelectedListKeyListener extends java.awt.event.KeyAdapter {
    final ItemPickerDialog dialog;

    SelectedListKeyListener(final ItemPickerDialog itemPickerDialog) {
        dialog = itemPickerDialog;
    }

    @Override
    public void keyPressed(final java.awt.event.KeyEvent event) {
        dialog.onSelectedKeyPressed(event);
    }
}
