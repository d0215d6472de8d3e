/*
 * Forwards each action event from the Remove button to ItemPickerDialog.onRemoveClicked, which
 * moves the highlighted selected entries back to available.
 */
package biz.elnomex.c2.idm;

class RemoveButtonListener implements java.awt.event.ActionListener {
    final ItemPickerDialog dialog;

    RemoveButtonListener(final ItemPickerDialog itemPickerDialog) {
        dialog = itemPickerDialog;
    }

    @Override
    public void actionPerformed(final java.awt.event.ActionEvent event) {
        dialog.onRemoveClicked(event);
    }
}
