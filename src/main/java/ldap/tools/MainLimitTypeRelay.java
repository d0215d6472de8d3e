/*
 * Passes every action event unchanged to changeLimitType on the Main instance given at
 * construction.
 */
package ldap.tools;

class MainLimitTypeRelay implements java.awt.event.ActionListener {

    final Main main;

    MainLimitTypeRelay(Main main) {
        this.main = main;
    }

    @Override
    public void actionPerformed(java.awt.event.ActionEvent e) {
        main.changeLimitType(e);
    }
}
