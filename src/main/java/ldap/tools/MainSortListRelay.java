/*
 * Passes every action event unchanged to sortList on the Main instance given at construction.
 */
package ldap.tools;

class MainSortListRelay implements java.awt.event.ActionListener {

    final Main main;

    MainSortListRelay(Main main) {
        this.main = main;
    }

    @Override
    public void actionPerformed(java.awt.event.ActionEvent e) {
        main.sortList(e);
    }
}
