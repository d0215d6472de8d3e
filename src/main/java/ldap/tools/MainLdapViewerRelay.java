/*
 * Passes every action event unchanged to openLdapViewer on the Main instance given at
 * construction.
 */
package ldap.tools;

class MainLdapViewerRelay implements java.awt.event.ActionListener {

    final Main main;

    MainLdapViewerRelay(Main main) {
        this.main = main;
    }

    @Override
    public void actionPerformed(java.awt.event.ActionEvent e) {
        main.openLdapViewer(e);
    }
}
