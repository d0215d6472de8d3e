/*
 * Passes every action event unchanged to addBookmark on the Main instance given at construction.
 */
package ldap.tools;

class MainAddBookmarkRelay implements java.awt.event.ActionListener {

    final Main main;

    MainAddBookmarkRelay(Main main) {
        this.main = main;
    }

    @Override
    public void actionPerformed(java.awt.event.ActionEvent e) {
        main.addBookmark(e);
    }
}
