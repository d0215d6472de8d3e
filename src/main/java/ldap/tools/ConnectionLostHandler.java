/*
 * A Refresher whose refresh logs the lost server connection and then calls disconnect on the held
 * Main.
 */
package ldap.tools;

class ConnectionLostHandler implements Refresher {
    
    @Override
    public void refresh() {
        Main.LOG.info("Lost connection to server, disconnecting");
        main.disconnect();
    }
    final Main main;

    ConnectionLostHandler(Main m) {
        main = m;
    }
} // end of class ConnectionLostHandler
