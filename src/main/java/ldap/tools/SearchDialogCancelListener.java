/*
 * Forwards every action event to the SearchWindow's onSearchClicked handler, holding the dialog
 * given at construction.
 */
package ldap.tools;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SearchDialogCancelListener implements ActionListener {

    final SearchWindow dialog;

    SearchDialogCancelListener(SearchWindow dialog) {
        this.dialog = dialog;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        dialog.onSearchClicked(e);
    }
}
