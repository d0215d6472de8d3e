/*
 * Passes every action event unchanged to changeApplyToCount on the Main instance given at
 * construction.
 */
package ldap.tools;

class MainApplyToCountRelay implements java.awt.event.ActionListener {

    final Main main;

    MainApplyToCountRelay(Main main) {
        this.main = main;
    }

    @Override
    public void actionPerformed(java.awt.event.ActionEvent e) {
        main.changeApplyToCount(e);
    }
}
