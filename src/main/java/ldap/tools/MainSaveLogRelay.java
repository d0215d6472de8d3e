/*
 * Passes every action event unchanged to saveLog on the Main instance given at construction.
 */
package ldap.tools;

class MainSaveLogRelay implements java.awt.event.ActionListener {

    final Main main;

    MainSaveLogRelay(Main main) {
        this.main = main;
    }

    @Override
    public void actionPerformed(java.awt.event.ActionEvent e) {
        main.saveLog(e);
    }
}
