/*
 * Passes every action event unchanged to removeOperation on the Main instance given at
 * construction.
 */
package ldap.tools;

class MainRemoveOperationRelay implements java.awt.event.ActionListener {

    final Main main;

    MainRemoveOperationRelay(Main main) {
        this.main = main;
    }

    @Override
    public void actionPerformed(java.awt.event.ActionEvent e) {
        main.removeOperation(e);
    }
}
