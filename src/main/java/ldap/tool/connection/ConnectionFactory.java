package ldap.tool.connection;

import com.novell.ldap.LDAPConnection;
import com.novell.ldap.LDAPException;

import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class manages the creation and removal of Connection objects.
 */
public class ConnectionFactory {

    /** The logger. */
    private static final Logger logger = LoggerFactory.getLogger("main.connection.ConnectionFactory");

    /** Thread safe Map of LDAPConnection as keys and the corresponding Connection as value. */
    private static final Map<LDAPConnection, Connection> ldapToConnection = new ConcurrentHashMap<>();

    /** Thread safe Map of ConnectionSettings and the corresponding Connection. */
    private static final Map<ConnectionSettings, Connection> connections = new ConcurrentHashMap<>();

    /** The number of lookups of a Connection by its LDAPConnection. */
    private static int connectionCount = 0;

    /**
     * Removes the specified Connection from ldapToConnection map and connections mappings.
     * Disconnects the Connection if needed.
     *
     * @param target The Connection to remove
     */
    public static void removeConnection(final Connection target) {
        // Entries are matched with Connection.equals, that is, by settings. ConcurrentHashMap
        // allows removal inside forEach. A Connection found in both maps is disconnected twice,
        // and errors are only logged.
        logger.debug("Received removeConnectionFromMap command");
        Objects.requireNonNull(target);

        // Remove the Connection from the ldapToConnection map of Connections.
        ldapToConnection.forEach((ldapConnection, value) -> {
            if (value.equals(target)) {
                logger.debug("Found Connection in LdapToConn map, "
                                     + "will disconnect if not disconnected and remove it from map.");
                try {
                    value.disconnect();
                } catch (final Exception e) {
                    logger.debug("Exception during disconnect", e);
                }
                ldapToConnection.remove(ldapConnection);
            }
        });

        connections.forEach((setting, value) -> {
            if (value.equals(target)) {
                logger.debug("Found Connection in connections map, "
                                     + "will disconnect if not disconnected and remove it from map.");
                try {
                    value.disconnect();
                } catch (final Exception e) {
                    logger.debug("Exception during disconnect", e);
                }
                connections.remove(setting);
            }
        });
    }

    /**
     * Removes the specified Connection from the known connections
     * collections and disconnects a connection that has been
     * established.
     *
     * @param auth ConnectionSettings associated with the requested
     *             LDAPConnection
     *
     * @return true if successful and false otherwise.
     */
    public static boolean killConnection(final ConnectionSettings auth) {
        logger.debug("Received killConnection command");
        // The Connection is removed from both maps before it is disconnected, so it is
        // unregistered even if the disconnect fails. True is returned in that case too.
        if (auth != null && connections.containsKey(auth)) {
            final Connection conn = connections.get(auth);

            logger.debug("Remove LDAPConnection from collection connToLdap");
            ldapToConnection.remove(conn.getConnection());

            logger.debug("Remove Connection from collection connections");
            connections.remove(auth);

            try {
                logger.debug("Trying to disconnect");
                conn.disconnect();
            } catch (final LDAPException e1) {
                logger.error("Exception occured:", e1);
            }

            logger.debug("Setting Connection to null");
            return true;
        } else {
            logger.debug("Either auth is null or the collection doesn't contain that key");
            return false;
        }
    }

    /**
     * Returns the Connection associated with the given LDAPConnection.
     *
     * @param lc The LDAPConnection from which to get a Connection
     *
     * @return the Connection, if found
     * @throws NullPointerException if lc is null or the Connection cannot be found
     */
    public static Connection getConnectionFromLdap(final LDAPConnection lc) {
        // This counter feeds only the debug log below.
        connectionCount++;
        logger.debug("getConnectionFromLDAPConnection: {}", connectionCount);
        logger.debug("LdapToConn size: {}.", ldapToConnection.size());
        logger.debug("LdapToConn values: {}.", ldapToConnection.values());
        if (lc == null) {
            throw new NullPointerException("lc must no be null");
        }
        logger.debug("LDAPConnection hash: {}.", lc.hashCode());
        // Only the main LDAPConnection of each Connection is registered as a key, as done in
        // getConnection.
        final Connection conn = ldapToConnection.get(lc);

        if (conn == null) {
            for (final Map.Entry e : ldapToConnection.entrySet()) {
                logger.debug("Key (LDAPConnection hash): " + e.hashCode() + ", Value (Connection hash): "
                             + ((Connection) e.getValue()).hashCode());
            }
            // A missing mapping is reported as NullPointerException, as documented above.
            throw new NullPointerException("Could not get Connection from LDAPConnection");
        }
        return conn;
    }

    /**
     * Returns the base dn to search from the specified Connection.
     *
     * @param lc The LDAPConnection.
     *
     * @return the base dn
     * @throws NullPointerException if lc is null or the baseDN cannot be found
     */
    public static String getBaseDn(final LDAPConnection lc) {
        if (lc == null) {
            throw new NullPointerException("lc must no be null");
        }

        logger.debug("getBaseDN");
        final Connection conn = getConnectionFromLdap(lc);
        final String baseDN = conn.getBaseDn();
        if (baseDN == null) {
            throw new NullPointerException("Could not get baseDN");
        }
        return baseDN;
    }

    /**
     * Gets a Connection object from the ConnectionSettings given.
     *
     * @param auth The ConnectionSettings to use when getting a Connection
     *             object.
     *
     * @return a Connection object that is created from the ConnectionSettings
     *         given.
     */
    public static Connection getConnection(final ConnectionSettings auth) {
        logger.debug("Inside getConnection");
        // Check if the connection map already has a connection for the
        // settings.
        if (connections.containsKey(auth)) {
            logger.debug("Returning Connection object from connections collection.");
            return connections.get(auth);
        }

        // Otherwise create a new Connection object from the settings and
        // put it in both maps.
        logger.debug("Creating a new Connection object");
        final Connection conn = new Connection(auth);
        logger.debug("Putting Connection into collection");
        // Both maps must be filled so that getConnectionFromLdap and killConnection can find this
        // Connection.
        connections.put(auth, conn);
        logger.debug("Putting LDAPConnection into collection");
        ldapToConnection.put(conn.getConnection(), conn);

        logger.debug("LDAPConnection hash: {}.", conn.getConnection().hashCode());
        return conn;
    }
}
