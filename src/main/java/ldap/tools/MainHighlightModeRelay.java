/*
 * Passes every action event unchanged to changeModOperationListHighlightMode on the Main instance
 * given at construction.
 */
package ldap.tools;

class MainHighlightModeRelay implements java.awt.event.ActionListener {

    final Main main;

    MainHighlightModeRelay(Main main) {
        this.main = main;
    }

    @Override
    public void actionPerformed(java.awt.event.ActionEvent e) {
        main.changeModOperationListHighlightMode(e);
    }
}
