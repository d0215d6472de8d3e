/*
 * Forwards button clicks to the static onSearchBaseAction handler of BatchOperations, passing
 * along the operations instance it was built with.
 */
package ldap.tools;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SearchBaseButtonListener implements ActionListener {
    final BatchOperations operations;

    SearchBaseButtonListener(BatchOperations operations) {
        this.operations = operations;
    }

    /**
     * {@inheritDoc}
     */
    public void actionPerformed(ActionEvent event) {
        BatchOperations.onSearchBaseAction(operations, event);
    }
}
