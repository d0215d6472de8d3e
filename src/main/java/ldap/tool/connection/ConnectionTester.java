package ldap.tool.connection;

import com.novell.ldap.LDAPException;

import gui.BusyDialog;

import java.awt.Component;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import javax.swing.SwingWorker;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class tests whether a Connection can be established.
 */
public final class ConnectionTester extends SwingWorker {

    /** The logger. */
    private static final Logger logger = LoggerFactory.getLogger(ConnectionTester.class);

    /** The Connection to test. */
    private final Connection connection;

    /** An LDAPException if one was thrown while connecting. */
    private LDAPException connectException;

    /** The BusyDialog that is shown while testing the Connection. */
    private final BusyDialog progressDlg;

    /**
     * Creates a new ConnectionTester instance.
     *
     * @param c The Connection to test.
     * @param owner The parent Component of the BusyDialog that is shown
     *              while testing the connection.
     */
    public ConnectionTester(final Connection c, final Component owner) {
        connection = c;
        progressDlg = new BusyDialog(owner, "Connecting to: " + c.getSettings().getHost(), ConnectionTester.this);
    }

    /**
     * Shows the BusyDialog.
     */
    public void showProgress() {
        progressDlg.show();
    }

    /**
     * Gets the LDAPException, if any, that occurred while connecting.
     *
     * @return The LDAPException, or null if none occurred.
     */
    public LDAPException getConnectException() {
        return connectException;
    }

    /**
     * This method runs in a background thread. It attempts a connection to a
     * server and reports on the connection status.
     *
     * @return The result that is displayed to the user when the connection
     *         attempt is complete.
     */
    protected String connectInBackground() {
        // connect() runs on a separate thread so the wait below can be bounded. An
        // InterruptedException from connect() reaches future.get as an ExecutionException.
        final Future<String> future = Executors.newSingleThreadExecutor().submit(() -> {
            final String msg;
            try {
                connection.connect();
                msg = "Connection to specified server:port was established.";
            } catch (final LDAPException e1) {
                connectException = e1;
                return e1.toString();
            }
            return msg;
        });

        String msg = "";
        try {
            logger.debug("Connecting in ConnectionTester");
            // This waits at most 60 seconds. On timeout or any failure the message stays "" and
            // the task is not cancelled.
            msg = future.get(60L, TimeUnit.SECONDS);
        } catch (final Exception e) {
            logger.error("Error while connecting in the ConnectionTester", e);
            // Release the latch so that a connect() waiting on it can proceed.
            connection.releaseConnectLatch();
        }
        return msg;
    }

    /**
     * Closes the BusyDialog.
     */
    @Override
    protected void done() {
        progressDlg.close();
    }

    /**
     * Returns the value from connectInBackground().
     *
     * @return the value from connectInBackground()
     *
     * @see javax.swing.SwingWorker#doInBackground()
     */
    @Override
    protected Object doInBackground() {
        return connectInBackground();
    }
}
