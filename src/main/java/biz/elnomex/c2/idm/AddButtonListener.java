/*
 * Forwards each action event from the Add button to ItemPickerDialog.onAddClicked, which moves the
 * highlighted available entries across.
 */
package biz.elnomex.c2.idm;

class AddButtonListener implements java.awt.event.ActionListener {
    final ItemPickerDialog dialog;

    AddButtonListener(final ItemPickerDialog itemPickerDialog) {
        dialog = itemPickerDialog;
    }

    @Override
    public void actionPerformed(final java.awt.event.ActionEvent event) {
        dialog.onAddClicked(event);
    }
}
