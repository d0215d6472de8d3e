/*
 * Passes every action event unchanged to moveOperationUp on the Main instance given at
 * construction.
 */
package ldap.tools;

class MainMoveOperationUpRelay implements java.awt.event.ActionListener {

    final Main main;

    MainMoveOperationUpRelay(Main main) {
        this.main = main;
    }

    @Override
    public void actionPerformed(java.awt.event.ActionEvent e) {
        main.moveOperationUp(e);
    }
}
