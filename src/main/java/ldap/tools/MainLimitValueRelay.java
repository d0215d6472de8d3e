/*
 * Passes every action event unchanged to changeLimitValue on the Main instance given at
 * construction.
 */
package ldap.tools;

class MainLimitValueRelay implements java.awt.event.ActionListener {

    final Main main;

    MainLimitValueRelay(Main main) {
        this.main = main;
    }

    @Override
    public void actionPerformed(java.awt.event.ActionEvent e) {
        main.changeLimitValue(e);
    }
}
