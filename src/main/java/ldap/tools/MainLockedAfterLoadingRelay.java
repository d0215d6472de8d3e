/*
 * Passes every action event unchanged to lockedAfterLoadingAction on the Main instance given at
 * construction.
 */
package ldap.tools;

class MainLockedAfterLoadingRelay implements java.awt.event.ActionListener {

    final Main main;

    MainLockedAfterLoadingRelay(Main main) {
        this.main = main;
    }

    @Override
    public void actionPerformed(java.awt.event.ActionEvent e) {
        main.lockedAfterLoadingAction(e);
    }
}
