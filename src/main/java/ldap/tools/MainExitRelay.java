/*
 * Passes every action event unchanged to exitApplication on the Main instance given at
 * construction.
 */
package ldap.tools;

class MainExitRelay implements java.awt.event.ActionListener {

    final Main main;

    MainExitRelay(Main main) {
        this.main = main;
    }

    @Override
    public void actionPerformed(java.awt.event.ActionEvent e) {
        main.exitApplication(e);
    }
}
