/*
 * Passes every action event unchanged to showAboutDialog on the Main instance given at
 * construction.
 */
package ldap.tools;

class MainAboutDialogRelay implements java.awt.event.ActionListener {

    final Main main;

    MainAboutDialogRelay(Main main) {
        this.main = main;
    }

    @Override
    public void actionPerformed(java.awt.event.ActionEvent e) {
        main.showAboutDialog(e);
    }
}
