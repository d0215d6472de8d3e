/*
 * Forwards every action event from the component it is registered on to
 * BatchOperations.csvRadioActionPerformed, on the operations object fixed at construction.
 */
package ldap.tools;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class BatchOperationsListener implements ActionListener {
    final BatchOperations operations;
    BatchOperationsListener(final BatchOperations operations) {
        this.operations = operations;
    }
    @Override
    public void actionPerformed(final ActionEvent evt) {
        operations.csvRadioActionPerformed(evt);
    }
}
