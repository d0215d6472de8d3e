package ldap.tools;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Sends this action to the dialog's cancel handler.
 */
class SearchDialogOpenListener implements ActionListener {

    final SearchDialog dialog;

    SearchDialogOpenListener(SearchDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        dialog.handleCancel(e);
    }
}
