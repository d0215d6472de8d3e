/*
 * Passes every action event unchanged to entrySelectionHistory on the Main instance given at
 * construction.
 */
package ldap.tools;

class MainEntrySelectionHistoryRelay implements java.awt.event.ActionListener {

    final Main main;

    MainEntrySelectionHistoryRelay(Main main) {
        this.main = main;
    }

    @Override
    public void actionPerformed(java.awt.event.ActionEvent e) {
        main.entrySelectionHistory(e);
    }
}
