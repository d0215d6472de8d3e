/*
 * Passes every action event unchanged to disconnectFromServer on the Main instance given at
 * construction.
 */
package ldap.tools;

class MainDisconnectRelay implements java.awt.event.ActionListener {

    final Main main;

    MainDisconnectRelay(Main main) {
        this.main = main;
    }

    @Override
    public void actionPerformed(java.awt.event.ActionEvent e) {
        main.disconnectFromServer(e);
    }
}
