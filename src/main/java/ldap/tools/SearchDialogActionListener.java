/*
 * Forwards every action event to the SearchWindow's onObjectClassChanged handler, holding the
 * dialog given at construction.
 */
package ldap.tools;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SearchDialogActionListener implements ActionListener {

    final SearchWindow dialog;

    SearchDialogActionListener(SearchWindow dialog) {
        this.dialog = dialog;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        dialog.onObjectClassChanged(e);
    }
}
