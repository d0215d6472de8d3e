/*
 * Starts or stops a named driver in the background and waits for the change to take effect. The
 * start or stop command is sent only if the driver is not already in the requested state. Status
 * is then polled every 500 ms until it changes, 10 s have passed, or the worker is cancelled, and
 * progress reports the share of the timeout used. done() refreshes the driver status in Main and
 * writes success, cancellation or timeout to Main's output area. A timeout also shows a warning
 * dialog unless it is suppressed.
 */
package ldap.tools;

import com.novell.ldap.LDAPConnection;
import com.novell.ldap.LDAPException;

import java.awt.Component;
import java.util.concurrent.ExecutionException;

import javax.swing.JOptionPane;
import javax.swing.SwingWorker;

class OperationWorker extends SwingWorker {

    private final Component parent;
    private final LDAPConnection connection;
    private final DriverAction operation;
    private final String driverName;
    private final String operationLabel;
    /**
     * With a 500 ms poll this allows at most 20 waits. The dialog in done() states "10 seconds" as
     * fixed text, matching this value.
     */
    private final int timeoutMillis = 10000;
    private final long pollIntervalMillis = 500;
    /**
     * When true, a timeout is only written to the output area, with no dialog.
     */
    private final boolean suppressTimeoutDialog;
    final Main main;

    public OperationWorker(Main main, String driverName, LDAPConnection connection,
            DriverAction operation, Component parent, boolean suppressTimeoutDialog) {
        super();
        this.main = main;
        this.driverName = driverName;
        this.connection = connection;
        this.operation = operation;
        this.parent = parent;
        // The label is computed once here and used in every message done() writes.
        this.operationLabel = LdapUtil.displayName(driverName);
        this.suppressTimeoutDialog = suppressTimeoutDialog;
    }

    /**
     * Returns the last status check after polling. It returns false without sending any command
     * when the driver is already in the requested state or the action is neither start nor stop,
     * and done() reports a false result as a timeout.
     */
    protected Boolean runOperation() throws InterruptedException, LDAPException {

        Main.LOG.info("Trying to " + operation.getText()
                + " " + driverName);
        long elapsed = 0;
        boolean operationSuccess = false;
        if ((operation == DriverAction.START_DRIVER) && (!LdapUtil.isDriverRunning(driverName, connection))) {
            LdapUtil.startDriver(driverName, connection);
            // Example: a driver that comes up 1.2 s after the command is seen at the third check,
            // after progress 5, 10 and 15.
            while ((!LdapUtil.isDriverRunning(driverName, connection)) && (elapsed < timeoutMillis) && (!isCancelled())) {
                Main.LOG.info("Starting driver: " + driverName);
                Thread.sleep(pollIntervalMillis);
                elapsed += pollIntervalMillis;
                updateProgress(elapsed);
            }
            // The final check decides the result, so a driver that reaches the state just as the
            // timeout expires still counts as a success.
            return LdapUtil.isDriverRunning(driverName, connection);

        } else if ((operation == DriverAction.STOP_DRIVER) && (!LdapUtil.isDriverStopped(driverName, connection))) {
            LdapUtil.stopDriver(driverName, connection);
            while ((!LdapUtil.isDriverStopped(driverName, connection)) && (elapsed < timeoutMillis) && (!isCancelled())) {
                Main.LOG.info("Stopping driver: " + driverName);
                Thread.sleep(pollIntervalMillis);
                elapsed += pollIntervalMillis;
                updateProgress(elapsed);
            }
            return LdapUtil.isDriverStopped(driverName, connection);
        }
        return operationSuccess;

    }

    private void updateProgress(long elapsed) {
        // Converts elapsed time to a percentage of the timeout: 2500 ms gives 25, and the cap of
        // 10000 ms gives 100.
        setProgress(Math.round((((float) elapsed / (float) timeoutMillis) * 100)));
    }

    @Override
    protected void done() {
        // Forces the bar to 100 whatever the outcome, including cancellation.
        setProgress(100);
        // The refresh uses Main's current connection, not the one this worker was given.
        main.refreshDriverStatus(driverName, main.getConnection());
        if (isCancelled()) {
            main.outputArea.append(LdapUtil.formatMessage("\nThe operation " + operation + " was cancelled: " + operationLabel));
        } else {
            try {
                // get() returns runOperation's Boolean. An exception thrown in the background
                // arrives as an ExecutionException, which is only logged and produces no output
                // line.
                if ((Boolean) get()) {
                    main.outputArea.append(LdapUtil.formatMessage("\nOperation " + operation + " succeeded: " + operationLabel + "\n"));
                } else {
                    if (!suppressTimeoutDialog) {
                        JOptionPane.showMessageDialog(null, "Operation " + operation
                                + " took more than 10 seconds.\n" + "It might have succeeded or failed. ("
                                + operationLabel + ")\nIt may also take more than 10 seconds to complete.", "Operation timeout",
                                JOptionPane.WARNING_MESSAGE);
                    }
                    main.outputArea.append(LdapUtil.formatMessage("\nOperation " + operation + " timeout: " + operationLabel + "\n"));

                }
            } catch (InterruptedException ex) {
                Main.LOG.error("Exception occured:", ex);
            } catch (ExecutionException ex) {
                Main.LOG.error("Exception occured:", ex);
            }
        }

    }

    @Override
    protected Object doInBackground() throws InterruptedException, LDAPException {
        // Runs on the worker thread; its checked exceptions surface through get() in done().
        return runOperation();
    }
}
