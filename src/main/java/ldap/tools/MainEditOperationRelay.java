/*
 * Passes every action event unchanged to editOperation on the Main instance given at construction.
 */
package ldap.tools;

class MainEditOperationRelay implements java.awt.event.ActionListener {

    final Main main;

    MainEditOperationRelay(Main main) {
        this.main = main;
    }

    @Override
    public void actionPerformed(java.awt.event.ActionEvent e) {
        main.editOperation(e);
    }
}
