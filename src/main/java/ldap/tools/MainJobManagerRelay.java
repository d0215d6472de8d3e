/*
 * Passes every action event unchanged to openJobManager on the Main instance given at
 * construction.
 */
package ldap.tools;

class MainJobManagerRelay implements java.awt.event.ActionListener {

    final Main main;

    MainJobManagerRelay(Main main) {
        this.main = main;
    }

    @Override
    public void actionPerformed(java.awt.event.ActionEvent e) {
        main.openJobManager(e);
    }
}
