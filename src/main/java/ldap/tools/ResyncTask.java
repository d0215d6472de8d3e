/*
 * Runs one association action over a directory search on a Swing worker thread. doInBackground
 * calls search, which runs either an asynchronous queue search or a blocking batched search for
 * two association attributes, and passes each entry to processEntry. Depending on the action,
 * processEntry deletes matching association values, submits remove requests for the driver, or
 * writes DN-tab-value lines to the export file. The counters, the stopwatch, the writer and the
 * search handles are shared between search and done. done closes the export file, shows a summary,
 * and then either signals the window's task queue or abandons the search and disconnects.
 */
package ldap.tools;

import com.novell.ldap.LDAPAttribute;
import com.novell.ldap.LDAPConnection;
import com.novell.ldap.LDAPEntry;
import com.novell.ldap.LDAPException;
import com.novell.ldap.LDAPMessage;
import com.novell.ldap.LDAPModification;
import com.novell.ldap.LDAPReferralException;
import com.novell.ldap.LDAPResponse;
import com.novell.ldap.LDAPSearchConstraints;
import com.novell.ldap.LDAPSearchQueue;
import com.novell.ldap.LDAPSearchResult;
import com.novell.ldap.LDAPSearchResults;

import java.io.File;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;

import javax.swing.SwingWorker;

import org.apache.commons.lang3.time.StopWatch;

class ResyncTask extends SwingWorker {

    private LDAPConnection      connection;
    /**
     * Every association value is tested against this prefix with startsWith before it is deleted,
     * queued or exported.
     */
    private String associationDnFormat = "";
    private String driverDn = "";
    private StopWatch stopWatch = new StopWatch();
    /**
     * Counts the entries received so far. It drives the periodic status lines, the percentage in
     * blocking mode and the count shown in the summary.
     */
    private int fetchedCount = 0;
    private String ldapFilter;
    private LDAPSearchResults searchResults;
    private final AssociationAction action;
    private final File exportFile;
    /**
     * Opened in search only for the export action, and closed in done.
     */
    PrintWriter writer = null;
    /**
     * Created only for the send-remove action. processEntry submits one request to it for each
     * qualifying value.
     */
    private IdmRequestResponse removeQueue;
    private LDAPSearchQueue searchQueue = null;
    /**
     * These attributes are requested from the server, but processEntry reads only the one named by
     * the window. If that name is not among these two, the server does not return it, and every
     * entry is logged as missing it.
     */
    private final String[] associationAttributes = {"DirXML-Associations", "DirXML-AssociationsLite"};
    private final SearchMode searchMode;
    final ResyncWindow window;

    /**
     * Arguments are checked before any field but the window is stored. A null connection or null
     * driver DN throws NullPointerException. An empty driver DN, a null search mode, or the export
     * action without a file throws IllegalArgumentException. The filter and the prefix are stored
     * unchecked.
     */
    ResyncTask(ResyncWindow window, LDAPConnection lc, String ldapDriverDN, String associationDnFormat, String ldapFilter, AssociationAction action, File file, SearchMode searchMode)  {
        this.window = window;
        if (lc == null) {
            throw new NullPointerException("lc must not be null");
        }
        if (ldapDriverDN == null) {
            throw new NullPointerException("ldapDriverDN must not be null");
        }
        if (ldapDriverDN.isEmpty()) {
            throw new IllegalArgumentException("ldapDriverDN must not be empty");
        }
        if (action == AssociationAction.ACTION_EXPORT_ASSOCIATION && file == null) {
            throw new IllegalArgumentException("file must not be null when action is " + action);
        }
        if (searchMode == null) {
            throw new IllegalArgumentException("searchMode must not be null");
        }
        connection = lc;
        this.driverDn = ldapDriverDN;
        this.associationDnFormat = associationDnFormat;
        this.ldapFilter = ldapFilter;
        this.action = action;
        exportFile = file;
        this.searchMode = searchMode;
    }

    /**
     * Search the LDAP server for relevant DirXML attributes.
     * <p/>
     * There are two search modes, synchronous blocking and asynchronous. These
     * correspond to different classes of the non-swing part of the jldap library.
     * <p/>
     *
     * @return nothing
     */
    protected Void search() {
        ResyncWindow.log.debug("Inside doInBackground");
        ResyncWindow.log.debug("Search mode: {}.", searchMode);
        // The stopwatch is stopped in done, so the summary time covers the search and all entry
        // processing.
        stopWatch.start();

        // local variables
        LDAPSearchConstraints constraints = connection.getSearchConstraints();
        constraints.setMaxResults(0); // unlimited
        // The batch size comes from the search mode. The constraints are set on the connection so
        // both search calls below use them.
        constraints.setBatchSize(searchMode.getMode());
        connection.setConstraints(constraints);
        ResyncWindow.log.debug("Batch size: {}.", connection.getSearchConstraints().getBatchSize());
        ResyncWindow.log.debug("Selected IDM driver: {}.", driverDn);
        ResyncWindow.log.debug("Association driver DN format {}", associationDnFormat);
        ResyncWindow.log.debug("ldapFilter: {}.", ldapFilter);

        try {
            // Open the export file only now.
            if (action == AssociationAction.ACTION_EXPORT_ASSOCIATION) {
                // Creating the PrintWriter creates or truncates the file. If it cannot be opened,
                // the FileNotFoundException lands in the generic catch below and no search is
                // sent.
                writer = new PrintWriter(exportFile);
                window.statusArea.append("\nWriting to file: " + exportFile.getPath());
            }
            // Open the queue the remove requests are submitted to.
            if (action == AssociationAction.ACTION_SEND_REMOVE_ASSOCIATION) {
                // The remove queue is bound to the selected driver DN and shares this task's
                // connection.
                removeQueue = new IdmRequestResponse(driverDn, connection, 1);
            }
            if (searchMode == SearchMode.ASYNCHRONOUS) {

                window.updateProgressBar(null, true); // indeterminate progress
                // Passing a null queue asks the library for a new queue for this search. The loop
                // below ends when getResponse returns null or the task is cancelled.
                searchQueue = connection.search(window.searchBase,
                        window.searchScope, ldapFilter, associationAttributes, false,
                        (LDAPSearchQueue)null);
                LDAPMessage msg;

                while (((msg = searchQueue.getResponse()) != null) && this.isCancelled() == false) {
                    ResyncWindow.log.debug("Message: {}.", msg);
                    if (msg instanceof LDAPResponse) { // Do we have errors?
                        LDAPResponse response = (LDAPResponse)msg;
                        ResyncWindow.log.error("Response: {}.", response);
                        ResyncWindow.log.error("Response error message: {}.", response.getErrorMessage());
                    }
                    if (msg instanceof LDAPSearchResult) { // process the result
                        LDAPEntry current = ((LDAPSearchResult)msg).getEntry();
                        // The count is incremented before processing, so an entry whose processing
                        // fails still counts toward progress and the summary.
                        ++fetchedCount;
                        reportProgress();
                        processEntry(current);
                    }
                }
            } else if (searchMode == SearchMode.SYNCHRONOUS_BLOCKING) { // better at reporting progress

                // The bar is determinate here because this branch reports progress as a
                // percentage.
                window.updateProgressBar(null, false);
                searchResults = connection.search(window.searchBase,
                        window.searchScope, ldapFilter, associationAttributes, false);
                if (searchResults != null) {
                    ResyncWindow.log.debug("LDAPSearchResults size: {}.", searchResults.getCount());
                }
                if (searchResults.hasMore()) {
                    // The count is read once before the loop. For example, a count of 250 with 50
                    // entries fetched gives round(50 / 250 * 100) = 20 percent.
                    int totalCount = searchResults.getCount();
                    while (searchResults.hasMore() && this.isCancelled() == false) {
                        try {
                            LDAPEntry current = searchResults.next();
                            ++fetchedCount;
                            // Progress report
                            if (totalCount > 0) {
                                int newProgress = Math.round((float)fetchedCount / (float)totalCount * 100);
                                setProgress(newProgress);
                            }
                            reportProgress();
                            processEntry(current);
                        } catch (LDAPException ex) {
                            ResyncWindow.log.error("Exception occured:", ex);
                        }
                    }
                }
            } // if synchronous
            // On cancellation, whichever search handle exists is abandoned so the server stops
            // sending results.
            if (this.isCancelled()) {
                window.statusArea.append("\n Fetched " + fetchedCount + " objects.\nCancelling remaining operation!");
                window.scrollStatusToEnd();
                try {
                    ResyncWindow.log.error("Operation canceled, trying to send abandon command to server");
                    if (searchResults != null) {
                        connection.abandon(searchResults);
                    }
                    if (searchQueue != null) {
                        connection.abandon(searchQueue);
                    }
                } catch (LDAPException ex) {
                    ResyncWindow.log.error("Exception occured:", ex);
                }
            }
        } catch (LDAPException ex) {
            if (ex instanceof LDAPReferralException) {
                ResyncWindow.log.error("Exception occured:", ex);
                window.statusArea.append("\nLDAP Referral Error: " + ex.toString() + "\n" + ex.getLDAPErrorMessage() + "\n" + ex.resultCodeToString());
                window.scrollStatusToEnd();
            } else {
                ResyncWindow.log.error("Exception occured:", ex);
                window.statusArea.append("\nLDAP Search Error: " + ex.toString() + "\n" + ex.getLDAPErrorMessage() + "\n" + ex.resultCodeToString());
                window.scrollStatusToEnd();
            }
        } catch (Exception ex) {
            // Any other failure, such as an export file that cannot be opened, ends the search
            // with a status message. done still runs afterwards.
            ResyncWindow.log.error("Exception occured:", ex);
            window.statusArea.append("\nError during search: " + ex.toString());
            window.scrollStatusToEnd();
        }
        return null;
    }

    /**
     * Writes a status line every 100 entries from 100 to 1000, then every 1000 entries from 2000
     * on. For example, 300 and 1000 report, 1500 does not, and 2000 does. The bounds keep 1000
     * from being reported twice.
     */
    private void reportProgress() {
        if (fetchedCount > 99 && fetchedCount < 1001
            && (fetchedCount % 100) == 0) { // report progress each 100 fetched objects up to 1000 objects
            window.statusArea.append("\n Fetched " + fetchedCount + " objects.");
            window.scrollStatusToEnd();
        }
        if (fetchedCount > 1001 && (fetchedCount % 1000) == 0) {  // report progress each 1000 objects
            window.statusArea.append("\n Fetched " + fetchedCount + " objects.");
            window.scrollStatusToEnd();
        }
    }

    /**
     * Applies the task's action to one entry. Null entries are ignored. An LDAPException raised
     * while handling the entry is shown in the status area without stopping the search.
     */
    private void processEntry(LDAPEntry entry) {
        if (entry != null) {
            try {
                LDAPAttribute stringAttribute;
                if (action == AssociationAction.ACTION_DELETE_ASSOCIATION
                        || action == AssociationAction.ACTION_SEND_REMOVE_ASSOCIATION) {
                    stringAttribute = entry.getAttribute(window.getAssociationAttributeName());
                    // An entry without the attribute is only logged at debug level and is left
                    // unchanged.
                    if (stringAttribute == null) {
                        ResyncWindow.log.debug("Missing {} attribute value on: {}.", window.getAssociationAttributeName(), entry.getDN());
                    } else {
                        ResyncWindow.log.debug("Content of the {} attribute for object {}. Content: {}.",
                                window.getAssociationAttributeName(),
                                entry.getDN(),
                                stringAttribute.getStringValueArray());
                        if (action == AssociationAction.ACTION_DELETE_ASSOCIATION) {
                            // Matching values are collected first so the entry gets one modify
                            // request with one DELETE per value. For example, two values starting
                            // with the prefix give a single modify with two deletions.
                            List<LDAPModification> modList = new ArrayList<>();
                            for (String s : stringAttribute.getStringValueArray()) {
                                if (s.startsWith(associationDnFormat)) { // to do: more precice tests for the associationAttribute
                                    ResyncWindow.log.debug("Attribute value to remove: {}.", s);
                                    LDAPAttribute attr = new LDAPAttribute(window.getAssociationAttributeName(), s);
                                    LDAPModification mod = new LDAPModification(LDAPModification.DELETE, attr);
                                    modList.add(mod);
                                }
                            }
                            ResyncWindow.log.debug("Number of modifications to be done on object {}. No: {}.", entry.getDN(), modList.size());
                            if (modList.size() > 0) {
                                LDAPModification[] mods = new LDAPModification[modList.size()];
                                mods = modList.toArray(mods);
                                ResyncWindow.log.debug("Sending modify on object: {}.", entry.getDN());
                                connection.modify(entry.getDN(), mods);
                            }
                        } else if (action == AssociationAction.ACTION_SEND_REMOVE_ASSOCIATION) {
                            for (String s : stringAttribute.getStringValueArray()) {
                                // A value qualifies if it starts with the prefix and either ends
                                // with #1 or has #1 directly after the prefix. With prefix P,
                                // "P#1#x" and "P#x#1" match, but "P#x#2" does not.
                                if (s.startsWith(associationDnFormat) && (s.endsWith("#1") || s.startsWith(associationDnFormat + "#1"))) {
                                    ResyncWindow.log.debug("Association that matches: {}.", s);
                                    // The request id is the current time in milliseconds joined to
                                    // the entry DN with #.
                                    String requestId = System.currentTimeMillis() + "#" + entry.getDN(); // unique requestId
                                    // The matched value is parsed, wrapped with the request id and
                                    // then encoded, in that order, before its bytes are queued.
                                    String associationValue = LdapUtil.parseAssociation(s);
                                    associationValue = LdapUtil.buildRequest(associationValue, requestId);
                                    associationValue = LdapUtil.encodeRequest(associationValue);
                                    ResyncWindow.log.debug("Association value: {}.", associationValue);
                                    removeQueue.submitRequest(associationValue.getBytes(), RequestKind.QUEUE, false);
                                }
                            }
                        }
                    }
                } else if (action == AssociationAction.ACTION_EXPORT_ASSOCIATION) {
                    // Export writes one line per matching value: the DN, a tab, then the value.
                    // ImportTask's processLine reads this same layout back, DN first.
                    stringAttribute = entry.getAttribute(window.getAssociationAttributeName());
                    if (stringAttribute == null) {
                        ResyncWindow.log.debug("Missing {} attribute value on: {}.", window.getAssociationAttributeName(), entry.getDN());
                    } else {
                        ResyncWindow.log.debug("Content of the {} attribute for object {}. Content: {}.",
                                window.getAssociationAttributeName(), entry.getDN(),
                                stringAttribute.getStringValueArray());
                        for (String s : stringAttribute.getStringValueArray()) {
                            if (s.startsWith(associationDnFormat)) {
                                ResyncWindow.log.debug("Attribute value to export: {}.", s);
                                String outputRecord = entry.getDN() + "\t" + s;
                                // writer is set whenever this runs, because search opens it before
                                // searching whenever the action is export.
                                writer.println(outputRecord);
                            }
                        }
                    }
                }
            } catch (LDAPException ex) {
                ResyncWindow.log.error("Exception occured:", ex);
                window.statusArea.append("\nError during search inside while loop: " + ex.toString());
                window.scrollStatusToEnd();
            }
        }
    }

    /**
     * SwingWorker calls this on the event thread after search returns, or as soon as the task is
     * cancelled.
     */
    @Override
    public void done() {
        window.updateProgressBar(window.methodCombo, false);
        // Special case for the export association action because the file was opened.
        if (writer != null) {
            writer.close();
        }
        stopWatch.stop();
        window.showSummary(stopWatch.getTime(), stopWatch.toString(), fetchedCount);
        window.scrollStatusToEnd();
        // Change the description back
        window.triggerButton.setText(action.getDescription());
        // Close the connection
        try {
            // For send-remove, the connection is not disconnected here. A SHUTDOWN message is put
            // on the window's task queue instead, and that put is the call whose
            // InterruptedException is caught below.
            if (action == AssociationAction.ACTION_SEND_REMOVE_ASSOCIATION) {
                window.taskQueue.put("SHUTDOWN");
            } else {
                // Abandoning before disconnect covers a search that is still open when done runs.
                if (searchResults != null) {
                    connection.abandon(searchResults);
                }
                if (searchQueue != null) {
                    connection.abandon(searchQueue);
                }
                connection.disconnect();
            }
        } catch (LDAPException | InterruptedException ex) {
            ResyncWindow.log.error("Exception occured:", ex);
        }
    }

    @Override
    protected Object doInBackground() {
        return this.search();
    }

}
