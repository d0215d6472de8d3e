package ldap.tools;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Sends list selection events on to the dialog.
 */
class SearchDialogSelectionListener implements ListSelectionListener {

    final SearchDialog dialog;

    SearchDialogSelectionListener(SearchDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void valueChanged(ListSelectionEvent e) {
        dialog.handleResultSelection(e);
    }

}
