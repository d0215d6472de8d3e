/*
 * Restarts a driver on a background thread. doInBackground stops the driver through LdapUtil and
 * polls until it reports stopped, then starts it and polls until it runs. done runs on the event
 * thread: it reports cancellation or the outcome to Main's output area, refreshes the driver
 * status through Main, and shows an error dialog on failure when reportProgress is set.
 */
package ldap.tools;

import com.novell.ldap.LDAPConnection;
import com.novell.ldap.LDAPException;

import java.util.concurrent.ExecutionException;

import javax.swing.JOptionPane;
import javax.swing.SwingWorker;

class DriverRestartWorker extends SwingWorker<Boolean, Void> {
    
    public DriverRestartWorker(Main parent, String driver, LDAPConnection conn, boolean reportProgress) {
        super();
        main = parent;
        driverName = driver;
        connection = conn;
        this.reportProgress = reportProgress;
    }
    
    /**
     * Returns true only if the driver ends up running. If the driver never reaches stopped within
     * timeoutMillis of polling, it returns false without trying a start. The stop and start phases
     * each get their own timeoutMillis budget, and cancelling ends either wait loop.
     */
    protected Boolean restartDriver() throws InterruptedException, LDAPException {
        Main.LOG.info("Trying to restart driver: " +driverName);
        long waited = 0;
        long waitedStart = 0L;
        int retries = 0;
        boolean stopped;
        // stop the driver and wait until it reports stopped, then start it again
        if (!LdapUtil.isDriverStopped(driverName, connection)) {
            LdapUtil.stopDriver(driverName, connection);
            Thread.sleep(waitInterval);
        }
        while (!LdapUtil.isDriverStopped(driverName, connection)
                          && waited < timeoutMillis && !isCancelled()) {
            Main.LOG.info("Checking STOP status: " + driverName);
            Thread.sleep(waitInterval);
            waited += waitInterval;
            updateProgress(waited);
        }
        stopped = LdapUtil.isDriverStopped(driverName, connection);
        if (stopped) {
            if (!LdapUtil.isDriverRunning(driverName, connection) && stopped) {
                LdapUtil.startDriver(driverName, connection);
                Thread.sleep(waitInterval);
            }
            while (!LdapUtil.isDriverRunning(driverName, connection) && waitedStart < timeoutMillis && !isCancelled()) {
                Main.LOG.info("Checking START status: " + driverName);
                Thread.sleep(waitInterval);
                waitedStart += waitInterval;
                updateProgress(waitedStart + waited);
            }
            return LdapUtil.isDriverRunning(driverName, connection);
        } else {
            return false;
        }
    }
    
    private void updateProgress(long waited) {
        if (reportProgress) {
            // Scales elapsed time over both phases to 0-100; for example, 3000 ms waited gives
            // 3000 / 20000 * 100 = 15.
            setProgress(Math.round(((float)waited / (timeoutMillis * 2)) * 100));
        }
    }
    
    @Override
    protected void done() {
        // Set to 100 whether the work succeeded, failed or was cancelled, so listeners always see
        // completion.
        setProgress(100);
        if (isCancelled()) {
            main.outputArea.append(LdapUtil.formatOutput("\nOperation cancelled: Restart driver " + driverName + "\n"));
            return;
        }
        try {
            // get returns the background result; an LDAPException thrown in restartDriver arrives
            // here wrapped in ExecutionException and is only logged.
            if (get()) {
                // success
                main.updateDriverStatus(driverName, main.driverStatusFlag());
                Main.LOG.info("Driver restarted: {}", driverName);
                main.outputArea.append(LdapUtil.formatOutput("\nDriver restarted: " + driverName + "\n"));
            } else {
                // failure
                main.updateDriverStatus(driverName, main.driverStatusFlag());
                Main.LOG.warn("Driver restart FAIL: {}", driverName);
                // When reportProgress is false the dialog is skipped and only the log entry
                // remains.
                if (reportProgress) JOptionPane.showMessageDialog(null, "Driver restart failed",
                                "Failure", JOptionPane.ERROR_MESSAGE);
                    }
        } catch (InterruptedException ie) {
            Main.LOG.error("Exception occured:", ie);
        } catch (ExecutionException ee) {
            Main.LOG.error("Exception occured:", ee);
        }
    }
    
    @Override
    protected Boolean doInBackground() throws InterruptedException, LDAPException {
        return restartDriver();
    }
    
    private final String driverName;
    private final LDAPConnection connection;
    /**
     * Polling limit in milliseconds for each phase; it is also the base of the progress scale.
     */
    private final int timeoutMillis = 10000;
    /**
     * Pause in milliseconds between status checks.
     */
    private final long waitInterval = 1000;
    private boolean reportProgress = true;
    final Main main;
}
