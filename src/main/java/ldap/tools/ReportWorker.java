/*
 * Checks that DN references are reciprocal. One search finds entries holding the first attribute
 * and another finds entries holding the second attribute. The second search's results are loaded
 * into a map from DN to attribute values. For each value of the first attribute, the code checks
 * that the referenced entry's second attribute points back to the referring entry. Each mismatch
 * is written as a semicolon-separated line to a timestamped text report. In fix mode an LDIF
 * change record is also written, which either adds the back-reference or deletes the forward
 * value. done() finishes the writers, shows the fault count or failure and the elapsed time, and
 * re-enables the search button.
 */
package ldap.tools;

import com.novell.ldap.LDAPAttribute;
import com.novell.ldap.LDAPConnection;
import com.novell.ldap.LDAPEntry;
import com.novell.ldap.LDAPException;
import com.novell.ldap.LDAPModification;
import com.novell.ldap.LDAPModifyRequest;
import com.novell.ldap.LDAPSearchResults;
import com.novell.ldap.util.LDIFWriter;
import com.unboundid.ldap.sdk.DN;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.swing.SwingWorker;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.time.StopWatch;

class ReportWorker extends SwingWorker {

    private final String firstAttribute;
    private final String secondAttribute;
    private final String firstFilter;
    private final String secondFilter;
    /**
     * The first search's attributes, with report.pendingNames appended when present.
     */
    private final String[] firstSearchAttributes;
    private final String[] secondSearchAttributes;
    /**
     * Created in generateReport, closed in its finally block, and closed again in done(); a
     * repeated close of a PrintWriter has no effect.
     */
    private PrintWriter reportWriter = null;
    /**
     * True only when the report has an output file set; it controls whether LDIF change records
     * are written.
     */
    private boolean fixMode = false;
    /**
     * Stays null unless fix mode opened it; done() finishes it only when non-null.
     */
    private LDIFWriter ldifWriter;
    private String baseDn = "";
    /**
     * A null or empty value turns off the descendant check on first-attribute values.
     */
    private String dnFilter = null;
    /**
     * Counts unmatched values, not entries; an entry with three missing back-references adds 3.
     */
    private int faultCount = 0;
    /**
     * Makes done() clear the faults field and report failure. The NullPointerException path leaves
     * it false.
     */
    private boolean failed = false;
    /**
     * Started just before the first search and stopped in generateReport's finally block, but only
     * when the report file was created.
     */
    private final StopWatch stopWatch = new StopWatch();
    final ReciprocalReport report;

    public ReportWorker(ReciprocalReport report, String attr1, String attr2,
            String[] entryAttributes, String[] entry2Attributes,
            String attr1Filter, String attr2Filter) {
        super();
        this.report = report;
        firstAttribute = attr1;
        secondAttribute = attr2;
        secondSearchAttributes = entry2Attributes;
        firstFilter = attr1Filter;
        secondFilter = attr2Filter;
        // Each field is read only when its text is non-null, so null text keeps the empty base DN
        // and null DN filter set in the field declarations.
        if (report.baseDnField.getText() != null) {
            baseDn = report.baseDnField.getText();
        }
        if (report.reportBaseDnField.getText() != null) {
            dnFilter = report.reportBaseDnField.getText();
            // This line is logged whenever the field text is non-null, even when the filter is
            // empty and therefore has no effect.
            report.logArea.append("\nReporting only on objects with '" + attr2
                    + "' below: '" + dnFilter + "'");
        }

        // Pending names are fetched along with the first search's attributes.
        if (report.pendingNames != null) {
            firstSearchAttributes = ArrayUtils.addAll(entryAttributes,
                    report.pendingNames);
        } else {
            firstSearchAttributes = entryAttributes;
        }
    }

    /**
     * Builds one modification and writes it to the LDIF file as a change record; nothing is sent
     * to the server. Errors are logged and that record is skipped. It is called only in fix mode,
     * when ldifWriter is set.
     */
    private void modifyAttribute(String entryDn, String attrName, String attrValue, int modOp) {
        LDAPModification modification = new LDAPModification(modOp,
                new LDAPAttribute(attrName, attrValue));
        LDAPModification[] modifications = {modification};

        try {
            LDAPModifyRequest request = new LDAPModifyRequest(entryDn,
                    modifications, null);
            ldifWriter.writeMessage(request);
        } catch (LDAPException ex) {
            ReciprocalReport.LOG.error("Exception occured:", ex);
        } catch (IOException ex) {
            ReciprocalReport.LOG.error("Exception occured:", ex);
        }
    }

    /**
     * Generates report
     *
     * @return null
     */
    protected Void generateReport() {
        // Fix mode depends only on whether an output file was chosen.
        if (report.outputFile != null) {
            fixMode = true;
        }

        if (fixMode) {
            try {
                // The header records both filters, the base DN, the DN filter and the change type,
                // so the LDIF file documents how it was produced.
                ldifWriter = new LDIFWriter(new FileOutputStream(report.outputFile));
                ldifWriter.writeComments("Examplesoft Console2 Reciprocal Report FIX LDIF");
                ldifWriter.writeComments("Filter used for finding objects with attribute '"
                        + firstAttribute + "': " + firstFilter);
                ldifWriter.writeComments("Filter used for finding objects with attribute '"
                        + secondAttribute + "': " + secondFilter);
                ldifWriter.writeComments("Base DN is: '" + baseDn + "'");
                ldifWriter.writeComments("Report only on objects contained below this DN: '"
                        + dnFilter + "'");
                ldifWriter.writeComments("");
                ldifWriter.writeComments("Generating LDIF with changetype: "
                        + report.changeType);
            } catch (IOException ex) {
                ReciprocalReport.LOG.error("Exception occured:", ex);
                // The run stops here, before the text report is created.
                failed = true;
                return null;
            }
        }

        final String dateString = report.dateFormat.format(new Date(
                System.currentTimeMillis()));
        // The report file name is timestamped with the report's date format and placed in the
        // shared output directory.
        final String reportFileName = "ReciprocalReport" + dateString + ".txt";
        final File outputFile = new File(LdapUtil.outputDirectory, reportFileName);
        report.logArea.append("\nOutput file: " + outputFile.getAbsolutePath());
        ReciprocalReport.LOG.error("Starting RecWorker with the following parameters:\n"
                + "attr1: " + firstAttribute + "\n" + "attr2: "
                + secondAttribute + "\n" + "attr1 filter: " + firstFilter
                + "\n" + "attr2 filter: " + secondFilter + "\n"
                + "base DN: " + baseDn + "\nFilter out objects with attr2 that "
                + "are not below this DN: " + dnFilter);
        ReciprocalReport.LOG.error("Outputing results to file: " + outputFile.getAbsolutePath());

        try {
            // This constructor throws FileNotFoundException when the file cannot be created; the
            // matching handler below marks the run as failed.
            reportWriter = new PrintWriter(outputFile);
            reportWriter.println("Searching for entries with the following DN"
                    + " attribute: " + firstAttribute);
            reportWriter.println("Each object in " + firstAttribute + " will"
                    + " be checked to see if the attriubte " + secondAttribute
                    + " points back to the object with " + firstAttribute);
            reportWriter.println("In case the object specified in "
                    + firstAttribute + " is not pointing back then this will be"
                    + " recorded in this file.");
            reportWriter.println("");
            reportWriter.println("Potential base DN: '" + baseDn + "'");
            reportWriter.println("Objects with attributename 2 ("
                    + secondAttribute + ") that are NOT located below this "
                    + "DN (if any) will not be reported on: '" + dnFilter + "'");

            final SearchRequest firstSearch = new SearchRequest(firstFilter, baseDn,
                    LDAPConnection.SCOPE_SUB, firstSearchAttributes);
            ReciprocalReport.LOG.debug("Search settings for {}: {}.", firstAttribute, firstSearch);
            ReciprocalReport.LOG.debug("Performing search 1...");
            final String startTime = report.dateFormat.format(new Date(
                    System.currentTimeMillis()));
            reportWriter.println("Starting: " + startTime);
            stopWatch.start();
            // Shows 50 while the searches run. The loop below then replaces it with the share of
            // first-search entries processed.
            setProgress(50);
            LDAPSearchResults firstSearchResults = LdapUtil.search(report.connection, firstSearch);
            int i = 0;
            int firstSearchCount = 0;
            int secondSearchCount = 0;
            int tempCount2 = 0;
            // If the first search returns nothing, the second search and all summary lines are
            // skipped, and done() shows 0 faults.
            if (firstSearchResults.hasMore()) {
                reportWriter.println("Found this many objects with " + firstAttribute
                        + ": " + firstSearchResults.getCount() + " using filter: "
                        + firstFilter);

                report.logArea.append("\nSearch for " + firstAttribute + " returned "
                        + firstSearchResults.getCount() + " objects.");
                ReciprocalReport.LOG.error("Found " + firstSearchResults.getCount()
                        + " objects with this attribute: " + firstAttribute
                        + " using filter: " + firstFilter);

                firstSearchCount = firstSearchResults.getCount();

                final SearchRequest secondSearch = new SearchRequest(secondFilter, baseDn,
                        LDAPConnection.SCOPE_SUB, secondSearchAttributes);
                ReciprocalReport.LOG.debug("Search settings for {}: {}", secondAttribute, secondSearch);
                ReciprocalReport.LOG.debug("Performing search 2...");
                LDAPSearchResults secondSearchResults = LdapUtil.search(report.connection, secondSearch);

                if (secondSearchResults.hasMore()) {
                    // tempCount2 stays 0 when the second search is empty. The map is then sized 0,
                    // and every reference becomes a fault.
                    tempCount2 = secondSearchResults.getCount();
                    reportWriter.println("Found this many objects with "
                            + secondAttribute + ": " + tempCount2 + " using filter: "
                            + secondFilter);
                    ReciprocalReport.LOG.error("Found " + secondSearchResults.getCount()
                            + " objects with this attribute: " + secondAttribute
                            + " using filter: " + secondFilter);
                }
                report.logArea.append("\nSearch for " + secondAttribute + " returned "
                        + tempCount2 + " objects.");
                reportWriter.println("");
                reportWriter.println("Object with attribute 1: " + firstAttribute + ";"
                        + "Pointing to object with attribute 2: " + secondAttribute + ";"
                        + "Attributes for object in first column;"
                        + "Attributes for object in second column");
                //Put contents of second search results in map with DN as key and value as array
                final Map<String, String[]> map = new HashMap(2 * tempCount2);
                ReciprocalReport.LOG.trace("Loop through entriesWithAttr2");
                String entry2Dn;
                // Entries without the second attribute are logged and left out of the map, so
                // references to them are reported as faults. Cancelling stops filling the map
                // early.
                while (secondSearchResults.hasMore() && (!isCancelled())) {
                    final LDAPEntry entry2 = secondSearchResults.next();
                    if (entry2 != null) {
                        entry2Dn = entry2.getDN();
                        final LDAPAttribute attr2 = entry2.getAttribute(secondAttribute);

                        if (attr2 == null) {
                            ReciprocalReport.LOG.error(secondAttribute + " for " + entry2Dn + " is null!");
                        } else {
                            final String[] values = attr2.getStringValueArray();

                            if (ReciprocalReport.LOG.isTraceEnabled()) {
                                ReciprocalReport.LOG.trace("Putting into map: " + entry2Dn + " "
                                        + Arrays.toString(values));
                            }
                            map.put(entry2Dn, values);
                        }
                    }
                }
                ReciprocalReport.LOG.debug("Nulling search results: entriesWithAttr2");
                secondSearchResults = null;

                final int tempint = firstSearchCount;

                ReciprocalReport.LOG.debug("Looping through search results: entriesWithAttr1");
                while (firstSearchResults.hasMore() && (!isCancelled())) {
                    i++;
                    if (tempint > 0) {
                        // Example: entry 250 of 1000 sets progress to 25. The tempint > 0 guard
                        // avoids dividing by zero.
                        setProgress(Math.round((((float) i / (float) tempint) * 100)));
                    }
                    final LDAPEntry entry = firstSearchResults.next();

                    ReciprocalReport.LOG.debug("Processing entry from entriesWithAttr1: {}."
                            , entry.getDN());

                    final LDAPAttribute attr = entry.getAttribute(firstAttribute);

                    if (attr != null) {
                        final String[] attrValues = attr.getStringValueArray();
                        boolean matchingValueFound;
                        for (final String attrValue : attrValues) {
                            // Values not below the DN filter, or equal to it, are skipped before
                            // the lookup. For example, with filter "ou=groups,o=example",
                            // "cn=admins,ou=groups,o=example" is checked and
                            // "cn=x,ou=people,o=example" is skipped. If DN parsing throws, the
                            // value is still checked.
                            if ((dnFilter != null) && (!dnFilter.equals(""))) {
                                try {
                                    if (!DN.isDescendantOf(attrValue, dnFilter, true)) {
                                        ReciprocalReport.LOG.error("Skipping '" + attrValue + "' because "
                                                + "of DN filter: '" + dnFilter + "'");
                                        continue;
                                    }
                                } catch (com.unboundid.ldap.sdk.LDAPException ex) {
                                    ReciprocalReport.LOG.error("Exception occured:", ex);
                                }
                            }

                            matchingValueFound = false;
                            if (ReciprocalReport.LOG.isTraceEnabled()) {
                                ReciprocalReport.LOG.trace("Does map contain a mapping for this key: "
                                        + attrValue + "? : " + map.containsKey(attrValue));
                            }
                            // A value is a fault when its DN is not a key in the map, or when the
                            // mapped values lack this entry's DN. Both comparisons are exact
                            // string matches, so DN case and spacing must agree.
                            final String[] attr2Values = map.get(attrValue);
                            if (attr2Values != null) {
                                matchingValueFound = ArrayUtils.contains(attr2Values, entry.getDN());
                            }
                            if (!matchingValueFound) {
                                faultCount++;
                                // Each fault line has the form referring DN;referenced DN;X;X, for
                                // example "cn=user1,ou=people;cn=admins,ou=groups;X;X".
                                reportWriter.println(entry.getDN() + ";" + attrValue + ";X;X");
                                if (fixMode) {
                                    // Change type 0 adds this entry's DN to the referenced entry's
                                    // second attribute, and change type 1 deletes the value from
                                    // this entry's first attribute. Any other change type writes
                                    // no record.
                                    if (report.changeType.equals(report.changeTypes[0])) {
                                        modifyAttribute(attrValue, secondAttribute
                                                , entry.getDN(), LDAPModification.ADD);

                                    } else if (report.changeType.equals(report.changeTypes[1])) {
                                        modifyAttribute(entry.getDN(), firstAttribute
                                                , attrValue, LDAPModification.DELETE);
                                    }
                                }

                            }

                        }
                    }
                }
                final String stopTime = report.dateFormat.format(new Date(
                        System.currentTimeMillis()));
                reportWriter.println("Stopping: " + stopTime);
                reportWriter.println("Looped through " + i + " entries, done!");
                reportWriter.println("Found " + faultCount + " faults.");
            }
            // Both loops stop when cancelled, so the summary lines above may already be written
            // before this note.
            if (isCancelled()) {
                reportWriter.println("Operation was cancelled!");
            }
        } catch (LDAPException ex) {
            // The search error message goes into the report before the finally block closes it.
            ReciprocalReport.LOG.error("Exception occured:", ex);
            failed = true;
            reportWriter.println("Search failed: " + ex.getMessage());
            return null;
        } catch (FileNotFoundException ex) {
            ReciprocalReport.LOG.error("Exception occured:", ex);
            failed = true;
            return null;
        } catch (NullPointerException ex) {
            ReciprocalReport.LOG.error("Exception occured:", ex);
            return null;
        } finally {
            // PrintWriter never throws on write, so checkError is the only sign of a lost line.
            // The duration is appended only when the report file was created.
            if (reportWriter != null) {
                stopWatch.stop();
                if (reportWriter.checkError()) {
                    ReciprocalReport.LOG.error("PrintWriter checkError returned true");
                    report.logArea.append("\nPrintWriter checkError returned true!");
                }
                reportWriter.println("Operation took: " + stopWatch.toString());
                reportWriter.close();
            }
        }
        return null;
    }

    /**
     * Will have been completed by this point
     */
    @Override
    protected void done() {
        // Finishing the LDIF writer is left to done(), so change records are completed after
        // generateReport returns, including after an early return on failure.
        if (ldifWriter != null) {
            try {
                ldifWriter.finish();
            } catch (IOException ex) {
                ReciprocalReport.LOG.error("Exception occured:", ex);
            }
        }
        if (reportWriter != null) {
            reportWriter.close();
        }
        // A failed run clears the faults field rather than showing a partial count.
        report.faultsField.setText(failed ? "" : String.valueOf(faultCount));
        report.logArea.append(failed ? "\nFailed, see log!" : "\nDone!");
        report.logArea.append("\nOperation took: " + stopWatch.toString());
        // Re-enabled on every path, so another report can be started.
        report.searchButton.setEnabled(true);
    }

    @Override
    protected Object doInBackground() {
        // Runs on the worker thread; done() uses the fields set here, not the returned value.
        return generateReport();
    }
}
