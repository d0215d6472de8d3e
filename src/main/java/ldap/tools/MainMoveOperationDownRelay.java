/*
 * Passes every action event unchanged to moveOperationDown on the Main instance given at
 * construction.
 */
package ldap.tools;

class MainMoveOperationDownRelay implements java.awt.event.ActionListener {

    final Main main;

    MainMoveOperationDownRelay(Main main) {
        this.main = main;
    }

    @Override
    public void actionPerformed(java.awt.event.ActionEvent e) {
        main.moveOperationDown(e);
    }
}
