/*
 * Passes every action event unchanged to refreshEntries on the Main instance given at
 * construction.
 */
package ldap.tools;

class MainRefreshRelay implements java.awt.event.ActionListener {

    final Main main;

    MainRefreshRelay(Main main) {
        this.main = main;
    }

    @Override
    public void actionPerformed(java.awt.event.ActionEvent e) {
        main.refreshEntries(e);
    }
}
