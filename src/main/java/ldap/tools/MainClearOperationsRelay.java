/*
 * Passes every action event unchanged to clearOperations on the Main instance given at
 * construction.
 */
package ldap.tools;

class MainClearOperationsRelay implements java.awt.event.ActionListener {

    final Main main;

    MainClearOperationsRelay(Main main) {
        this.main = main;
    }

    @Override
    public void actionPerformed(java.awt.event.ActionEvent e) {
        main.clearOperations(e);
    }
}
