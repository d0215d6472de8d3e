/*
 * Passes every action event unchanged to cancelOperation on the Main instance given at
 * construction.
 */
package ldap.tools;

class MainCancelOperationRelay implements java.awt.event.ActionListener {

    final Main main;

    MainCancelOperationRelay(Main main) {
        this.main = main;
    }

    @Override
    public void actionPerformed(java.awt.event.ActionEvent e) {
        main.cancelOperation(e);
    }
}
