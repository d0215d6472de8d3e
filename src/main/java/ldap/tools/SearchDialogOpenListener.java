/*
 * Forwards every action event to the SearchWindow's onCancel handler, holding the dialog given at
 * construction.
 */
package ldap.tools;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SearchDialogOpenListener implements ActionListener {

    final SearchWindow dialog;

    SearchDialogOpenListener(SearchWindow dialog) {
        this.dialog = dialog;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        dialog.onCancel(e);
    }
}
