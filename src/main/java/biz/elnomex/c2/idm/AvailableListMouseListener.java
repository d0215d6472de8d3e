/*
 * Passes every mouse click in the available list to ItemPickerDialog.onAvailableMouseClicked,
 * where a double-click moves the highlighted entries across.
 */
package biz.elnomex.c2.idm;

class AvailableListMouseListener extends java.awt.event.MouseAdapter {
    final ItemPickerDialog dialog;

    AvailableListMouseListener(final ItemPickerDialog itemPickerDialog) {
        dialog = itemPickerDialog;
    }

    @Override
    public void mouseClicked(final java.awt.event.MouseEvent event) {
        dialog.onAvailableMouseClicked(event);
    }
}
