/*
 * Counts the LDIF file's records, then sends them to the directory through an LdifImporter on the
 * worker thread and reports the outcome in the main window's output area. doInBackground reads the
 * whole file once to count its "dn:" lines as the progress total. It then either hands the file to
 * one bulk call or sends the records one by one until they run out or the task is cancelled.
 * done() runs afterwards on the event thread and reads the count through get() and the log path
 * that doInBackground stored.
 */
package ldap.tools;

import com.novell.ldap.LDAPAddRequest;
import com.novell.ldap.LDAPConnection;
import com.novell.ldap.LDAPException;
import com.novell.ldap.LDAPMessage;
import com.novell.ldap.LDAPSearchResult;

import fenvivel.ldif.LdifImporter;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.ExecutionException;

import javax.swing.SwingWorker;

/**
 * Imports an LDIF file into the directory off the event thread. Progress (0-100) counts the
 * records sent; the replies are written to the importer's log file next to the LDIF file.
 */
class ImportWorker extends SwingWorker<Integer, Void> {

    final Main main;
    private final LDAPConnection connection;
    private final File file;
    /**
     * Set in doInBackground and read in done(), so it stays null if the importer could not be
     * created.
     */
    private String logPath;

    ImportWorker(Main main, LDAPConnection connection, File file) {
        this.main = main;
        this.connection = connection;
        this.file = file;
    }

    @Override
    protected Integer doInBackground() throws IOException, LDAPException {
        int total = 0;
        for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
            // Case-insensitive, so "DN:" lines are counted too; the total only scales the progress
            // bar.
            if (line.regionMatches(true, 0, "dn:", 0, 3)) {
                total++;
            }
        }
        LdifImporter importer = new LdifImporter(connection, file);
        logPath = importer.logPath;
        int sent = 0;
        try {
            if (Main.currentDirectoryType == DirectoryType.EDIRECTORY) {
                // That directory takes the whole file as one LBURP bulk load.
                sent = importer.importWithLburp();
                setProgress(100);
                return sent;
            }
            // Cancellation is only checked between records; endAllOps in the finally block still
            // runs after a cancel.
            while (!isCancelled() && importer.hasNext()) {
                LDAPMessage message = (LDAPMessage) importer.next();
                // A content record (no changetype) is added as it stands.
                if (message instanceof LDAPSearchResult) {
                    // The reader gives content records as search results, which cannot be sent as
                    // they are, so they are turned into add requests.
                    message = new LDAPAddRequest(((LDAPSearchResult) message).getEntry(), null);
                }
                importer.sendMessage(message);
                sent++;
                // Math.max guards a file with no "dn:" lines, and the cap keeps progress within
                // 0-100; for example, total 40 and sent 10 give 25.
                setProgress(Math.min(100, sent * 100 / Math.max(total, 1)));
            }
        } finally {
            importer.endAllOps();
        }
        return sent;
    }

    @Override
    protected void done() {
        if (isCancelled()) {
            main.outputArea.append(LdapUtil.formatMessage("\nImport cancelled: " + file + "\n"));
            return;
        }
        try {
            main.outputArea.append(LdapUtil.formatMessage("\nImported " + get() + " records from " + file
                    + " (log: " + logPath + ")\n"));
        } catch (InterruptedException | ExecutionException ex) {
            // get() wraps a failure of doInBackground in ExecutionException, so getCause() is the
            // importer's or the connection's own exception.
            Main.LOG.error("Import of {} failed", file, ex);
            main.outputArea.append(LdapUtil.formatMessage("\nImport failed: " + ex.getCause() + "\n"));
        }
    }
}
