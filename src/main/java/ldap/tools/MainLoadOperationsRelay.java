/*
 * Passes every action event unchanged to loadOperations on the Main instance given at
 * construction.
 */
package ldap.tools;

class MainLoadOperationsRelay implements java.awt.event.ActionListener {

    final Main main;

    MainLoadOperationsRelay(Main main) {
        this.main = main;
    }

    @Override
    public void actionPerformed(java.awt.event.ActionEvent e) {
        main.loadOperations(e);
    }
}
