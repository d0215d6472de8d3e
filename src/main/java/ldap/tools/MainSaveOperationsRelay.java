/*
 * Passes every action event unchanged to saveOperations on the Main instance given at
 * construction.
 */
package ldap.tools;

class MainSaveOperationsRelay implements java.awt.event.ActionListener {

    final Main main;

    MainSaveOperationsRelay(Main main) {
        this.main = main;
    }

    @Override
    public void actionPerformed(java.awt.event.ActionEvent e) {
        main.saveOperations(e);
    }
}
