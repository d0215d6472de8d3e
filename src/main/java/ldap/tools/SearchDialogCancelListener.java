package ldap.tools;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Sends this action to the dialog's search handler.
 */
class SearchDialogCancelListener implements ActionListener {

    final SearchDialog dialog;

    SearchDialogCancelListener(SearchDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        dialog.handleSearch(e);
    }
}
