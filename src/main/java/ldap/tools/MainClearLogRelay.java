/*
 * Passes every action event unchanged to clearLog on the Main instance given at construction.
 */
package ldap.tools;

class MainClearLogRelay implements java.awt.event.ActionListener {

    final Main main;

    MainClearLogRelay(Main main) {
        this.main = main;
    }

    @Override
    public void actionPerformed(java.awt.event.ActionEvent e) {
        main.clearLog(e);
    }
}
