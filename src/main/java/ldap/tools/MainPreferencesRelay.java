/*
 * Passes every action event unchanged to openPreferences on the Main instance given at
 * construction.
 */
package ldap.tools;

class MainPreferencesRelay implements java.awt.event.ActionListener {

    final Main main;

    MainPreferencesRelay(Main main) {
        this.main = main;
    }

    @Override
    public void actionPerformed(java.awt.event.ActionEvent e) {
        main.openPreferences(e);
    }
}
