/*
 * Passes every action event unchanged to unlockedAfterLoadingAction on the Main instance given at
 * construction.
 */
package ldap.tools;

class MainUnlockedAfterLoadingRelay implements java.awt.event.ActionListener {

    final Main main;

    MainUnlockedAfterLoadingRelay(Main main) {
        this.main = main;
    }

    @Override
    public void actionPerformed(java.awt.event.ActionEvent e) {
        main.unlockedAfterLoadingAction(e);
    }
}
