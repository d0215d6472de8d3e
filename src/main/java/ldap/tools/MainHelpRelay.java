/*
 * Passes every action event unchanged to showHelp on the Main instance given at construction.
 */
package ldap.tools;

class MainHelpRelay implements java.awt.event.ActionListener {

    final Main main;

    MainHelpRelay(Main main) {
        this.main = main;
    }

    @Override
    public void actionPerformed(java.awt.event.ActionEvent e) {
        main.showHelp(e);
    }
}
