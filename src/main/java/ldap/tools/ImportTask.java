package ldap.tools;

import com.novell.ldap.LDAPAttribute;
import com.novell.ldap.LDAPConnection;
import com.novell.ldap.LDAPException;
import com.novell.ldap.LDAPModification;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Scanner;

import javax.swing.JOptionPane;
import javax.swing.ProgressMonitorInputStream;
import javax.swing.SwingWorker;

import org.apache.commons.lang3.time.StopWatch;

/**
 * ImportTask is used to read the contents of a txt file and read it line by line.
 * For each line the program looks if there is an Object DN and an association
 * separated by a tab character (\t).
 * For each line a new modify operation is done using the ImportTask modify method.
 * 
 */
class ImportTask extends SwingWorker {

    final ResyncWindow window;
    private final LDAPConnection connection;
    private final File file;
    private StopWatch stopWatch = new StopWatch();
    /**
     * lineCount counts processed lines and is shown in the summary; errorCount counts rejected
     * lines.
     */
    private int lineCount, errorCount, linesRead;

    ImportTask(final ResyncWindow window, LDAPConnection connection, File file) {
        this.window = window;
        this.file = file;
        this.connection = connection;
    }

    private void processLine(String inputLine) {
        Scanner lineScanner = new Scanner(inputLine);
        // Only a tab splits fields, so DNs with spaces stay whole. Any field after the second is
        // ignored.
        lineScanner.useDelimiter("\\t");
        // The line has to have 2 parts in order to be considered valid.
        String[] tokens = new String[2];
        boolean isValidLine = true;
        // By default Scanner's useDelimiter accepts white spaces as valid characters.
        if (lineScanner.hasNext()) {
            tokens[0] = lineScanner.next();
        }
        if (lineScanner.hasNext()) {
            tokens[1] = lineScanner.next();
        }
        ResyncWindow.log.debug("Line is: {}.", inputLine);
        ResyncWindow.log.debug("Part 1 (DN) is: {}.", tokens[0]);
        ResyncWindow.log.debug("Part 2 (Association) is: {}.", tokens[1]);
        // The line has to have at least 2 tokens in order to be considered valid.
        String errorMessage = null;
        ++lineCount;
        // Stops at the first missing or empty field; a line such as "cn=a\t" fails at position 1.
        for (int i = 0; i < tokens.length; i++) {
            if (tokens[i] == null || tokens[i].isEmpty()) {
                errorMessage = "Line: " + LdapUtil.escape(inputLine) + " contains an error\n" + "It's missing a valid string in position: " + i + "\nMake sure that the Object DN comes first, then a tab, then the association.";
                isValidLine = false;
                ResyncWindow.log.error(errorMessage);
                ResyncWindow.log.error("Does the current line contain a tab?: " + inputLine.contains("\t"));
                window.statusArea.append("\n" + errorMessage);
                break;
            }// if
        }// for
        if (isValidLine) {
            LDAPAttribute associationAttr = new LDAPAttribute(window.getAssociationAttributeName(), tokens[1]);
            // Adds the value as a new association; an LDAP error is shown and the import goes on.
            applyModification(new LDAPModification(LDAPModification.ADD, associationAttr), tokens[0]);
        } else {
            ++errorCount;
        }
    }

    /**
     * Modifies an object with a single attribute modification
     *
     * @param mod the modification that must be applied on the object
     * @param objectDn the DN of the object to change
     */
    private void applyModification(LDAPModification mod, String objectDn) {
        if (mod != null) {
            try {
                ResyncWindow.log.debug("Trying to modify: {}.", objectDn);
                connection.modify(objectDn, mod);
            } catch (LDAPException e) {
                ResyncWindow.log.error("Exception occured:", e);
                window.statusArea.append("\nError modifying "
                        + objectDn + "\n" + e.toString());
            }
        }
    }

    /**
     * Read the file and process its content.
     */
    protected Void readFile() {
        ResyncWindow.log.debug("Inside doInBackground (TaskImport)");
        ResyncWindow.log.debug("File is: {}.", file.getPath());
        stopWatch.start();
        Scanner importScanner = null;
        InputStream inputStream = null;
        // ProgressMonitorInputStream shows a progress dialog that reads from the raw file stream.
        try {
            inputStream = new BufferedInputStream(
                new ProgressMonitorInputStream(
                null, "Reading " + file.getName(),
                new FileInputStream(file)));
            importScanner = new Scanner(inputStream);
            // Cancellation is checked between lines, so the current line always finishes.
            while (importScanner.hasNextLine()
                    && this.isCancelled() == false) {
                ++linesRead;
                processLine(importScanner.nextLine());
            }//end while
        } catch (FileNotFoundException ex) {
            ResyncWindow.log.error("Exception occured:", ex);
        } finally {
            if (importScanner != null) {
                importScanner.close();
            }
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (IOException ex) {
            }
        }//finally
        return null;
    }

    @Override
    protected void done() {
        if (errorCount > 0) {
            ResyncWindow.log.error("Could not process this many lines: " + errorCount);
        }
        stopWatch.stop();
        if (isCancelled()) {
            JOptionPane.showMessageDialog(null, "Operation was cancelled!");
        }
        window.showSummary(stopWatch.getTime(), stopWatch.toString(), lineCount);
        window.scrollStatusToEnd();
        // The button label is fixed here, unlike ResyncTask, which takes its label from the
        // action.
        window.triggerButton.setText("Import associations");
        try {
            connection.disconnect();
        } catch (LDAPException ex) {
            ResyncWindow.log.error("Exception occured:", ex);
        }
    }

    @Override
    protected Object doInBackground() {
        return this.readFile();
    }

}
