/*
 * Passes every action event unchanged to reconnectToServer on the Main instance given at
 * construction.
 */
package ldap.tools;

class MainReconnectRelay implements java.awt.event.ActionListener {

    final Main main;

    MainReconnectRelay(Main main) {
        this.main = main;
    }

    @Override
    public void actionPerformed(java.awt.event.ActionEvent e) {
        main.reconnectToServer(e);
    }
}
