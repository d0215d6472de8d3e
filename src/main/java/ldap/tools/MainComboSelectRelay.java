package ldap.tools;

/**
 * Selects the combo box item named by the action command, then updates the selection and redraws.
 */
class MainComboSelectRelay implements java.awt.event.ActionListener {

    final Main main;

    MainComboSelectRelay(Main main) {
        this.main = main;
    }

    @Override
    public void actionPerformed(java.awt.event.ActionEvent e) {

        // the action command carries the value to select in the combo box
        if (e.getActionCommand() != null) {
            // Selection is updated before refreshing so the display shows the new state; a null
            // command does nothing.
            main.selectionComboBox.setSelectedItem(e.getActionCommand());
            main.updateSelection();
            main.refreshDisplay();
        }
    }
}
