/*
 * Passes every action event unchanged to changeSizeLatestUsedList on the Main instance given at
 * construction.
 */
package ldap.tools;

class MainLatestUsedListSizeRelay implements java.awt.event.ActionListener {

    final Main main;

    MainLatestUsedListSizeRelay(Main main) {
        this.main = main;
    }

    @Override
    public void actionPerformed(java.awt.event.ActionEvent e) {
        main.changeSizeLatestUsedList(e);
    }
}
