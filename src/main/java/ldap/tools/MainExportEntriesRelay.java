/*
 * Passes every action event unchanged to exportEntries on the Main instance given at construction.
 */
package ldap.tools;

class MainExportEntriesRelay implements java.awt.event.ActionListener {

    final Main main;

    MainExportEntriesRelay(Main main) {
        this.main = main;
    }

    @Override
    public void actionPerformed(java.awt.event.ActionEvent e) {
        main.exportEntries(e);
    }
}
