/*
 * Hands each window-closing event to the static BatchOperations.onWindowClosing, together with the
 * BatchOperations instance held since construction.
 */
package ldap.tools;

class BatchWindowCloseListener extends java.awt.event.WindowAdapter {
        @Override
    public void windowClosing(java.awt.event.WindowEvent evt) {
            BatchOperations.onWindowClosing(operations, evt);
    }
    final BatchOperations operations;

    BatchWindowCloseListener(BatchOperations ops) {
            operations = ops;
    }
} // end of class BatchWindowCloseListener
