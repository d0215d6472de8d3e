/*
 * Runs a subtree search in the background and keeps only entries in which each listed attribute
 * holds at least its configured number of values. The search uses the given filter under the
 * finder's base DN. Kept entries are written to a timestamped LDIF file in the output directory,
 * each preceded by a comment giving its value counts, and their DNs are collected in matchedDns.
 * Any exception is stored in failure. done() then runs on the event thread and reads those two
 * fields: it shows an error, opens a TestWindow on the matched DNs, or reports no results. In
 * every case it re-enables the search button.
 */
package ldap.tools;

import com.novell.ldap.LDAPAttribute;
import com.novell.ldap.LDAPAttributeSet;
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
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import javax.swing.JOptionPane;
import javax.swing.SwingWorker;

class MultiValueLdifWorker extends SwingWorker {

    /**
     * Used twice in normalized form: as the search filter string and in the LDIF header comment.
     */
    private final Filter filter;
    /**
     * Holds matched DN strings. It stays null when the search returns no entries, which is why
     * done() checks for null before checking emptiness.
     */
    Set matchedDns = null;
    final MultiValueFinder finder;
    /**
     * Written on the worker thread and read by done(). It keeps the first exception seen, because
     * a later close failure is stored only while this is still null.
     */
    private volatile Exception failure = null;

    public MultiValueLdifWorker(MultiValueFinder finder, Filter filter) {
        super();
        this.finder = finder;
        this.filter = filter;
    }

    /**
     * Returns no value; the outcome reaches done() only through matchedDns and failure. The entry
     * count and the output path are appended to the finder's result area as the method goes.
     */
    protected Void writeResults() {

        // The name combines a fixed prefix, the finder's timestamp format and ".ldif", so each run
        // writes a new file unless two runs share the same formatted time.
        String ldifFileName = "MultiValueFinder" + finder.timestampFormat.format(
                new Date(System.currentTimeMillis()))
                + ".ldif";

        File ldifFile = new File(LdapUtil.outputDirectory, ldifFileName);
        FileOutputStream ldifOutputStream = null;
        LDIFWriter ldifWriter = null;

        String baseDn = finder.baseDnField.getText();
        // Only the finder's attributeNames are requested, so the value counts below can only be
        // checked for attributes in that list.
        SearchRequest ldapSearch = new SearchRequest(filter.toNormalizedString(),
                baseDn, LDAPConnection.SCOPE_SUB, finder.attributeNames);

        MultiValueFinder.LOG.error("LDAP search settings: {}.", ldapSearch);
        // Counts every returned entry, including those skipped for having no attributes, so it is
        // the total before value-count filtering.
        int ldifEntries = 0;

        try {
            ldifOutputStream = new FileOutputStream(ldifFile);
            ldifWriter = new LDIFWriter(ldifOutputStream);

            LDAPSearchResults searchResults = LdapUtil.search(finder.connection, ldapSearch);
            ldifWriter.writeComments("C2 MultiValueFinder, looking for entries"
                    + " using the following LDAP filter: "
                    + filter.toNormalizedString());
            ldifWriter.writeComments("This file will contain entries found after"
                    + " filtering based on the value count specified.");

            // One header comment per configured attribute records its minimum, so the file
            // documents the criteria it was produced with.
            for (String attrName : finder.valueCounts.keySet()) {
                ldifWriter.writeComments("Looking for attribute: " + attrName
                        + " with minimum value count: "
                        + finder.valueCounts.get(attrName));
            }

            if (searchResults.hasMore()) {
                //set initial set capacity to 125 procent of the search result count number
                int initialCapacity = (int) (searchResults.getCount() * 1.25);
                // Created only when the search has results; for example, a count of 8 gives an
                // initial capacity of 10.
                matchedDns = new HashSet(initialCapacity);
                while (searchResults.hasMore()) {
                    ldifEntries++;
                    LDAPEntry entry = searchResults.next();
                    MultiValueFinder.LOG.debug("Current DN: {}.", entry.getDN());

                    LDAPAttributeSet entryAttributeSet = entry.getAttributeSet();

                    // An entry with no returned attributes cannot meet any minimum, so it is
                    // skipped after being counted.
                    if (entryAttributeSet.isEmpty()) {
                        continue;
                    }

                    // attributesMatch starts true and only ever turns false. The builder collects
                    // one "name: count" line per attribute that passes, for use as the entry's
                    // LDIF comment.
                    boolean attributesMatch = true;
                    StringBuilder builder = new StringBuilder();

                    // Every name in attributeList must have a key in valueCounts, because the
                    // looked-up value is unboxed to an int.
                    for (String attrName : finder.attributeList) {
                        MultiValueFinder.LOG.trace("Current attribute name: {}.", attrName);

                        int valueCount = finder.valueCounts.get(attrName);
                        LDAPAttribute attr = entryAttributeSet.getAttribute(attrName);

                        if (attr != null) {
                            // Example: with a minimum of 3, an attribute holding 2 values fails
                            // the entry, while one holding 3 values adds the line "name: 3".
                            if (attr.getStringValueArray().length < valueCount) {
                                attributesMatch = false;
                            } else {
                                builder.append(attrName).append(": ")
                                        .append(attr.getStringValueArray().length)
                                        .append("\n");
                            }
                        } else {
                            // An absent attribute fails the entry even when its minimum is 0.
                            attributesMatch = false;
                        }
                    }

                    // only entries meeting the minimum for every attribute are written
                    if (attributesMatch) {
                        // The DN set keeps an entry from being written twice if the search returns
                        // the same DN again.
                        if (!matchedDns.contains(entry.getDN())) {
                            ldifWriter.writeComments(builder.toString());
                            ldifWriter.writeEntry(entry);
                            matchedDns.add(entry.getDN());
                        }
                    }
                }
                MultiValueFinder.LOG.info("Total number of objects before filtering: {}."
                        , ldifEntries);
                finder.resultArea.append("\nNumber of objects before filtering: "
                        + ldifEntries);
                ldifWriter.writeComments(
                        "Number of objects before filtering: " + ldifEntries);
                // The path is announced only when something matched, although the file is created
                // either way.
                if (!matchedDns.isEmpty()) {
                    finder.resultArea.append("\nWriting results to file: " + ldifFile.getPath());
                }
            }
        } catch (LDAPException ex) {
            // Each handler logs the exception and stores it, so done() shows an error dialog
            // instead of results.
            MultiValueFinder.LOG.error("Exception occured:", ex);
            failure = ex;

        } catch (FileNotFoundException ex) {
            MultiValueFinder.LOG.error("Exception occured:", ex);
            failure = ex;
        } catch (IOException ex) {
            MultiValueFinder.LOG.error("Exception occured:", ex);
            failure = ex;
        } finally {
            // finish() completes the LDIF output before the underlying stream is closed. A failure
            // here is kept only if nothing failed earlier.
            try {
                ldifWriter.finish();
                ldifOutputStream.close();
            } catch (IOException ex) {
                MultiValueFinder.LOG.error("Exception occured:", ex);
                if (failure == null) {
                    failure = ex;
                }
            }
        }
        return null;
    }

    @Override
    protected void done() {
        // Runs on the event dispatch thread after writeResults has returned.
        finder.resultArea.append("\nDone!");
        // An error dialog is shown when the search or file write failed. Otherwise a TestWindow
        // opens only when at least one entry matched; otherwise a "No results" dialog is shown.
        if (failure != null) {
            JOptionPane.showMessageDialog(null, "Search failed: " + failure.getMessage(),
                    "Error", JOptionPane.ERROR_MESSAGE);
        } else if ((matchedDns != null) && (!matchedDns.isEmpty())) {
            // The result window gets the finder's connection and every DN written to the LDIF
            // file.
            TestWindow resultTest = new TestWindow(finder.connection, matchedDns, finder.app);
            resultTest.setVisible(true);
        } else {
            JOptionPane.showMessageDialog(null, "No results!");
        }
        // Re-enabled in all three outcomes, so another search can be started.
        finder.searchButton.setEnabled(true);
    }

    @Override
    protected Object doInBackground() {
        // Runs on the worker thread; the Void result is not used by done().
        return writeResults();
    }
}
