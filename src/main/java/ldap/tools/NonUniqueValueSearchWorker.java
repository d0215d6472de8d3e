/*
 * Runs an LDAP subtree search off the Swing event thread, groups the DNs of the found entries by
 * each value of the first requested attribute, and writes every value held by more than one DN to
 * a semicolon-separated CSV file. doInBackground only delegates to searchAndWrite, which reads its
 * settings from the shared finder (connection, base DN field, attribute names) and posts progress
 * text to the finder's output area. Errors are caught, logged and stored in failure instead of
 * being thrown. Once the background work ends, done reports the outcome and re-enables the
 * finder's search button.
 */
package ldap.tools;

import com.novell.ldap.LDAPAttribute;
import com.novell.ldap.LDAPConnection;
import com.novell.ldap.LDAPEntry;
import com.novell.ldap.LDAPException;
import com.novell.ldap.LDAPSearchResults;
import com.novell.ldap.util.LDIFWriter;
import com.unboundid.ldap.sdk.Filter;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Date;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.stream.Collectors;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

class NonUniqueValueSearchWorker extends SwingWorker<Void, Void> {

    /**
     * Fixed at construction, so the path is known before the search starts and shares its base
     * name with the LDIF file.
     */
    private final File csvFile;

    /**
     * "NonUniqueValueFinder" followed by the construction time, formatted with the finder's
     * timestampFormat; both output files use it.
     */
    private final String fileBaseName;

    // attribute value -> DNs of the entries holding it
    Map<String, Set<String>> valueToDns = 
            new ConcurrentHashMap<>();

    private final Filter filter;

    final NonUniqueValueFinder finder;
    /**
     * Written by the catch blocks on the background thread and read by done on the event thread;
     * volatile makes the write visible there, and null means the run succeeded.
     */
    private volatile Exception failure = null;

    /**
     * The timestamp in the file names is taken here, when the worker is created, not when it
     * starts running.
     */
    public NonUniqueValueSearchWorker(NonUniqueValueFinder finder, Filter filter) {
        this.finder = finder;
        this.filter = filter;
        fileBaseName = "NonUniqueValueFinder" + finder.timestampFormat.
                format(new Date(System.currentTimeMillis()));
        csvFile = new File(LdapUtil.outputDir, fileBaseName + ".csv");
    }

    /**
     * Steps run in a fixed order: open the output files, run the search, fill valueToDns, keep
     * only shared values, write the CSV, and finally close the writers whatever happened.
     */
    protected Void searchAndWrite() {
        String filterString = filter.toNormalizedString();
        File ldifFile = new File(LdapUtil.outputDir, fileBaseName + ".ldif");

        FileOutputStream fstr = null;
        LDIFWriter writer = null;
        PrintWriter csvWriter = null;
        // The base DN is read from the finder's text field at search time, so it is whatever the
        // field holds when the worker runs.
        String baseDn = finder.baseDnField.getText();

        // SCOPE_SUB searches the base entry and all of its descendants, and the finder's attribute
        // names decide which attributes come back with each entry.
        SearchRequest sr = new SearchRequest(filterString, baseDn,
                LDAPConnection.SCOPE_SUB, finder.attributeNames);
        NonUniqueValueFinder.LOG.info("LDAP search settings: {}.", sr);
        try {

            NonUniqueValueFinder.LOG.debug("LDIF file {}", ldifFile.getPath());
            NonUniqueValueFinder.LOG.debug("CSV file: {}", csvFile.getPath());

            fstr = new FileOutputStream(ldifFile);
            writer = new LDIFWriter(fstr);
            csvWriter = new PrintWriter(csvFile);
            NonUniqueValueFinder.LOG.info("Output written to: {}", csvFile.getPath());
            // The output area is a Swing component, so the message is handed to the event thread
            // instead of being appended from this worker thread.
            SwingUtilities.invokeLater(() -> {
                finder.outputArea.append("\nOutput written to: " + csvFile.getPath());
            });
            NonUniqueValueFinder.LOG.trace("Call performSearch: {}", sr);

            LDAPSearchResults lsr
                    = LdapUtil.performSearch(finder.connection, sr);
            NonUniqueValueFinder.LOG.trace("Processing serach results");
            // The if only adds a trace for an empty result; the while loop alone would handle both
            // cases.
            if (lsr.hasMore()) {
                while (lsr.hasMore()) {
                    LDAPEntry nextEntry = lsr.next();
                    NonUniqueValueFinder.LOG.trace("Processing {}", nextEntry.getDN());
                    // Only the first attribute name is grouped on; any further names only affect
                    // what the search returns.
                    LDAPAttribute attrs
                            = nextEntry.getAttribute(finder.attributeNames[0]);
                    NonUniqueValueFinder.LOG.trace("Processing attribute {}", attrs);
                    // Each value of a multi-valued attribute is filed separately, and the HashSet
                    // lists an entry once per value. Example: entries A and B hold "x" and A also
                    // holds "y", giving x -> {A, B} and y -> {A}.
                    for (String val : attrs.getStringValueArray()) {
                        Set<String> valSet = valueToDns.get(val);

                        if (valSet == null) {

                            valSet = new HashSet<String>();

                            valueToDns.put(val, valSet);
                        }
                        valSet.add(nextEntry.getDN());
                    }

                }
            } else {
                NonUniqueValueFinder.LOG.trace("lsr.hasMore() was false");
            }
            NonUniqueValueFinder.LOG.trace("LDAP processing done");
            csvWriter.println("#LDAP filter used: " + filter.toNormalizedString());
            csvWriter.println("#Base DN: " + baseDn);
            // The number written is valueToDns.size(), the count of distinct values seen; with the
            // example above that is 2.
            csvWriter.println("#Number of objects found containing attribute " +
                    finder.attributeNames[0] + ": " + valueToDns.size());

            NonUniqueValueFinder.LOG.trace("Calculating duplicates");
            int rowCount = 0;
            // Keeps only values held by more than one DN, so x -> {A, B} stays and y -> {A} is
            // dropped. The rows later follow the map's iteration order, not any sort.
            ConcurrentMap<String, Set<String>> dupDns
                    = valueToDns.entrySet().parallelStream()
                            .filter(e -> e.getValue().size() > 1)
                            .collect(Collectors.toConcurrentMap(e -> e.getKey(),
                                    e -> e.getValue()));

            // With no shared values only the comment line is written, and the column header is
            // left out.
            if (dupDns.isEmpty()) {
                csvWriter.println("#Unable to find any duplicates for attribute name "
                        + finder.attributeNames[0]);
            } else {
                csvWriter.println("#Number of duplicate values found: " + dupDns.size());
                csvWriter.println("Attribute value;DN containing attribute value");
            }

            NonUniqueValueFinder.LOG.trace("Writing duplicates to file");
            // One row is written for each value and DN pair, so x -> {A, B} gives "x;A" and "x;B",
            // and rowCount ends at 2.
            for (Map.Entry<String, Set<String>> entry : dupDns.entrySet()) {

                for (String dn : entry.getValue()) {
                    ++rowCount;
                    StringBuilder sb = new StringBuilder();
                    sb.append(entry.getKey());
                    sb.append(";");
                    sb.append(dn);
                    csvWriter.println(sb.toString());
                }
            }
            csvWriter.println("#Total number of duplicate rows: " + rowCount);
        } catch (LDAPException ex) {
            NonUniqueValueFinder.LOG.error("Exception occured:", ex);
            failure = ex;
        } catch (FileNotFoundException ex) {
            NonUniqueValueFinder.LOG.error("Exception occured:", ex);
            failure = ex;
        } catch (IOException ex) {
            NonUniqueValueFinder.LOG.error("Exception occured:", ex);
            failure = ex;
        } catch (Exception ex) {
            NonUniqueValueFinder.LOG.error("Exception in mvSearch doInBackground()", ex);
            failure = ex;
        } finally {
            // Each writer is closed in its own try, so an error while finishing the LDIF output
            // still lets the CSV writer close.
            try {
                NonUniqueValueFinder.LOG.trace("Closing LDIFWriter");
                if (writer != null) {
                    writer.finish();
                }
                if (fstr != null) {
                    fstr.close();
                }
            } catch (IOException ex) {
                NonUniqueValueFinder.LOG.error("Exception occured:", ex);
            }
            try {
                NonUniqueValueFinder.LOG.trace("Closing CSV writer");
                // PrintWriter.close does not throw IOException, so this block only catches
                // unchecked errors.
                if (csvWriter != null) {
                    csvWriter.close();
                }
            } catch (Exception ex) {
                NonUniqueValueFinder.LOG.error("Exception occured:", ex);
            }
        }

        NonUniqueValueFinder.LOG.trace("Return from doInBackground()");
        return null;
    }

    @Override
    protected void done() {
        finder.outputArea.append("\nDone!");
        if (failure != null) {
            JOptionPane.showMessageDialog(null, "Search failed: " + failure.getMessage(),
                    "Error", JOptionPane.ERROR_MESSAGE);
        }
        finder.searchButton.setEnabled(true);
    }

    @Override
    protected Void doInBackground() {
        return searchAndWrite();
    }
}
