/*
 * Forwards every action event to the SearchWindow's acceptSelection method, holding the dialog
 * given at construction.
 */
package ldap.tools;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SearchDialogClearListener implements ActionListener {

    final SearchWindow dialog;

    SearchDialogClearListener(SearchWindow dialog) {
        this.dialog = dialog;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        dialog.acceptSelection(e);
    }
}
