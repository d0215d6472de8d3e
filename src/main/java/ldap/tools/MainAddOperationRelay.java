/*
 * Passes every action event unchanged to addOperation on the Main instance given at construction.
 */
package ldap.tools;

class MainAddOperationRelay implements java.awt.event.ActionListener {

    final Main main;

    MainAddOperationRelay(Main main) {
        this.main = main;
    }

    @Override
    public void actionPerformed(java.awt.event.ActionEvent e) {
        main.addOperation(e);
    }
}
