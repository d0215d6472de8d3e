/*
 * Passes every mouse click in the selected list to ItemPickerDialog.onSelectedMouseClicked, where
 * a double-click moves the highlighted entries back to available.
 */
package biz.elnomex.c2.idm;

class SelectedListMouseListener extends java.awt.event.MouseAdapter {
    final ItemPickerDialog dialog;

    SelectedListMouseListener(final ItemPickerDialog itemPickerDialog) {
        dialog = itemPickerDialog;
    }

    @Override
    public void mouseClicked(final java.awt.event.MouseEvent event) {
        dialog.onSelectedMouseClicked(event);
    }
}
