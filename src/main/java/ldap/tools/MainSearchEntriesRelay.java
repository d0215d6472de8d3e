/*
 * Passes every action event unchanged to searchEntries on the Main instance given at construction.
 */
package ldap.tools;

class MainSearchEntriesRelay implements java.awt.event.ActionListener {

    final Main main;

    MainSearchEntriesRelay(Main main) {
        this.main = main;
    }

    @Override
    public void actionPerformed(java.awt.event.ActionEvent e) {
        main.searchEntries(e);
    }
}
