package ldap.tool.connection;

import com.novell.ldap.LDAPConnection;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import ldap.tools.Refresher;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class will ping an established LDAP connection at a specified interval.
 */
public class ConnectionMonitor implements Runnable {

    /** The established LDAPConnection. */
    private LDAPConnection connection;

    /** The specified time interval between pings. */
    private final long intervalMillis;

    /** The logging facility. */
    private static final Logger logger = LoggerFactory.getLogger(ConnectionMonitor.class);

    /** Set of classes registered to listen for events. */
    private final Set listeners = new HashSet();

    /**
     * Creates a new ConnectionMonitor.
     *
     * @param conn The established LDAPConnection returned from connecting
     * @param interval The specified time interval between pings
     */
    public ConnectionMonitor(final LDAPConnection conn,
                             final long interval) {
        this.connection = conn;
        intervalMillis = interval;
    }

    /**
     * Pings the connection at the specified interval until interrupted.
     */
    @Override
    public void run() {
        // The loop sleeps first, so the first check comes one interval after start. Listeners are
        // notified after every failed check until the connection is replaced. Only an interrupt
        // ends the loop.
        boolean connAlive;
        try {
            while (true) {
                Thread.sleep(intervalMillis);
                if (connection == null) {
                    continue;
                }
                connAlive = connection.isConnectionAlive();
                logger.info("Running isConnectionAlive(): " + connAlive);
                if (!connAlive) {
                    notifyListeners();
                }
            }
        } catch (final InterruptedException e) {
            logger.error("Exception occured:", e);
        }
    }

    /**
     * Notifies all classes registered as listeners.
     */
    private void notifyListeners() {
        // addListener accepts only Refresher, so every element can be cast.
        Refresher l;
        for (final Iterator i = listeners.iterator(); i.hasNext();) {
            l = (Refresher) i.next();
            l.refresh();
        }
    }

    /**
     * Sets the connection.
     *
     * @param conn The new established LDAPConnection.
     */
    public void setConnection(final LDAPConnection conn) {
        connection = conn;
    }

    /**
     * Adds a class to the set of listeners to be notified.
     *
     * @param r The class to add
     */
    public void addListener(final Refresher r) {
        listeners.add(r);
    }
}
