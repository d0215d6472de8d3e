/*
 * Passes every action event unchanged to executeOperations on the Main instance given at
 * construction.
 */
package ldap.tools;

class MainExecuteOperationsRelay implements java.awt.event.ActionListener {

    final Main main;

    MainExecuteOperationsRelay(Main main) {
        this.main = main;
    }

    @Override
    public void actionPerformed(java.awt.event.ActionEvent e) {
        main.executeOperations(e);
    }
}
