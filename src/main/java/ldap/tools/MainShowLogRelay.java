/*
 * Passes every action event unchanged to showLog on the Main instance given at construction.
 */
package ldap.tools;

class MainShowLogRelay implements java.awt.event.ActionListener {

    final Main main;

    MainShowLogRelay(Main main) {
        this.main = main;
    }

    @Override
    public void actionPerformed(java.awt.event.ActionEvent e) {
        main.showLog(e);
    }
}
