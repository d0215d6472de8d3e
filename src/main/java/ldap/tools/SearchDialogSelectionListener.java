/*
 * Passes each list selection event to the SearchWindow's handleSelectionChanged method, including
 * events fired while the selection is still adjusting.
 */
package ldap.tools;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

class SearchDialogSelectionListener implements ListSelectionListener {

    final SearchWindow dialog;

    SearchDialogSelectionListener(SearchWindow dialog) {
        this.dialog = dialog;
    }

    @Override
    public void valueChanged(ListSelectionEvent e) {
        dialog.handleSelectionChanged(e);
    }

}
