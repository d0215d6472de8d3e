/*
 * Passes every action event unchanged to removeBookmark on the Main instance given at
 * construction.
 */
package ldap.tools;

class MainRemoveBookmarkRelay implements java.awt.event.ActionListener {

    final Main main;

    MainRemoveBookmarkRelay(Main main) {
        this.main = main;
    }

    @Override
    public void actionPerformed(java.awt.event.ActionEvent e) {
        main.removeBookmark(e);
    }
}
