/*
 * Passes every action event unchanged to undoOperation on the Main instance given at construction.
 */
package ldap.tools;

class MainUndoRelay implements java.awt.event.ActionListener {

    final Main main;

    MainUndoRelay(Main main) {
        this.main = main;
    }

    @Override
    public void actionPerformed(java.awt.event.ActionEvent e) {
        main.undoOperation(e);
    }
}
