/*
 * Passes every action event unchanged to changeSizeBookmarkList on the Main instance given at
 * construction.
 */
package ldap.tools;

class MainBookmarkListSizeRelay implements java.awt.event.ActionListener {

    final Main main;

    MainBookmarkListSizeRelay(Main main) {
        this.main = main;
    }

    @Override
    public void actionPerformed(java.awt.event.ActionEvent e) {
        main.changeSizeBookmarkList(e);
    }
}
