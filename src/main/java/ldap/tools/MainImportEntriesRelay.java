/*
 * Passes every action event unchanged to importEntries on the Main instance given at construction.
 */
package ldap.tools;

class MainImportEntriesRelay implements java.awt.event.ActionListener {

    final Main main;

    MainImportEntriesRelay(Main main) {
        this.main = main;
    }

    @Override
    public void actionPerformed(java.awt.event.ActionEvent e) {
        main.importEntries(e);
    }
}
