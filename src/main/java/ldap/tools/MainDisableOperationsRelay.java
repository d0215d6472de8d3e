/*
 * Passes every action event unchanged to disableOperations on the Main instance given at
 * construction.
 */
package ldap.tools;

class MainDisableOperationsRelay implements java.awt.event.ActionListener {

    final Main main;

    MainDisableOperationsRelay(Main main) {
        this.main = main;
    }

    @Override
    public void actionPerformed(java.awt.event.ActionEvent e) {
        main.disableOperations(e);
    }
}
