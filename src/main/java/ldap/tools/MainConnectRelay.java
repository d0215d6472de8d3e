/*
 * Passes every action event unchanged to connectToServer on the Main instance given at
 * construction.
 */
package ldap.tools;

class MainConnectRelay implements java.awt.event.ActionListener {

    final Main main;

    MainConnectRelay(Main main) {
        this.main = main;
    }

    @Override
    public void actionPerformed(java.awt.event.ActionEvent e) {
        main.connectToServer(e);
    }
}
