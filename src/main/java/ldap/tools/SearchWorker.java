/*
 * Resyncs every entry matching the window's filter with a single search on a background thread.
 * Each new DN has its driver association rewritten through the lookup connection, and DN
 * references are optionally resynced as well. The Blocking checkbox decides whether results arrive
 * all at once, which also enables the progress bar, or one at a time. done reports the elapsed
 * time and count and closes the lookup connection.
 */
package ldap.tools;

import com.novell.ldap.LDAPConnection;
import com.novell.ldap.LDAPEntry;
import com.novell.ldap.LDAPException;
import com.novell.ldap.LDAPReferralException;
import com.novell.ldap.LDAPSearchConstraints;
import com.novell.ldap.LDAPSearchResults;

import javax.swing.SwingWorker;

import org.apache.commons.lang3.time.StopWatch;

/**
 * The Class SearchWorker.
 */
class SearchWorker extends SwingWorker {

    /**
     * Instantiates a new search worker.
     *
     * @param topWindow the top window
     */
    SearchWorker(ResyncWindow topWindow) {
        // The search and the association updates use separate connections taken from the window's
        // connector.
        window = topWindow;
        searchConnection = window.connector.getSearchConnection();
        lookupConnection = window.connector.getLookupConnection();
    }

    /**
     * Searches with the selected filter and resyncs every returned entry.
     */
    public Void runSearch() {
        ResyncWindow.log.debug("Inside doInBackground");
        stopWatch.start();
        String previousDN = "";
        setProgress(0);
        window.statusArea.setText("Please be patient, this can take a while.\nIf you see an excessive amount of errors cancel the operation.\nIf using 'Blocking' mode there is a longer time period to wait before\nthe progressbar is updated.");
        String driverAssociationValue;
        LDAPSearchResults searchResults;
        int[] refObjectsInfo;
        int expectedCount = 0;
        LDAPSearchConstraints cons = searchConnection.getSearchConstraints();
        // With a batch size of 0 the library waits for the whole result set before search returns,
        // so getCount is the full total; a batch size of 1 hands results back as they arrive.
        if (window.blockingBox.isSelected()) {
            cons.setBatchSize(0);
        } else {
            cons.setBatchSize(1);
        }
        searchConnection.setConstraints(cons);
        ResyncWindow.log.debug("Batch size: {}.", searchConnection.getSearchConstraints().getBatchSize());
        ResyncWindow.log.debug("Selected IDM driver: {}.", window.selectedDriver);

        // The filter chosen in the combo is the default; a non-null filter held by the window
        // replaces it.
        String ldapFil = window.filterCombo.getSelectedItem().toString();
        if (window.ldapFilter != null) {
            ldapFil = window.ldapFilter.toString();
        }
        ResyncWindow.log.debug("ldapFilter: {}.", ldapFil);
        try {
            searchResults = searchConnection.search(window.searchBase, window.searchScope, ldapFil, window
                .buildAttributeList(false), false);
            if (searchResults != null) {
                ResyncWindow.log.debug("LDAPSearchResults size: {}.", searchResults.getCount());
            }
            LDAPEntry searchResultEntry;
            if (searchResults.hasMore()) {
                // The expected total is the count already received when iteration starts: in
                // blocking mode that is every result, otherwise it may be only the first few.
                expectedCount = searchResults.getCount();
                while (searchResults.hasMore() && !isCancelled()) {
			    	try {
			    		searchResultEntry = searchResults.next();
			    		objectCount++;
			                // Check if we have any DN references inside this LDAP object
			    		if (window.dnRefResyncBox.isSelected()) {
			    			refObjectsInfo = window.resyncRefObjects(lookupConnection, searchResultEntry);
			    			// Of the array returned by resyncRefObjects, index 0 adds to the
			    			// processed count and index 1 to the expected total.
			    			objectCount += refObjectsInfo[0];
			    			expectedCount += refObjectsInfo[1];
			    		}
			    		window.sleepIfNeeded(objectCount);
			    		// Progress is set only in blocking mode, where the total is known up
			    		// front; for example, 30 processed of 120 expected gives round(25.0) = 25.
			    		if (window.blockingBox.isSelected() && expectedCount > 0) {
			    			setProgress(Math.round((float) objectCount / expectedCount * 100));
			    		}
			    		// Status lines appear for every hundredth object from 100 to 1000 and
			    		// every thousandth above 1001. For example, 300 and 3000 are printed, 350
			    		// is not, and nothing is printed below 100.
			    		if (objectCount > 99 && objectCount < 1001 && objectCount % 100 == 0) {
			    			window.statusArea.append("\n Fetched " + objectCount + " objects.");
			    			window.scrollStatusToEnd();
			    		}
			    		if (objectCount > 1001 && objectCount % 1000 == 0) {
			    			window.statusArea.append("\n Fetched " + objectCount + " objects.");
			    			window.scrollStatusToEnd();
			    		}
			    		// Consecutive results with the same DN are handled once; only a change of
			    		// DN triggers a new association update.
			    		if (!previousDN.equals(searchResultEntry.getDN())) {
			    			driverAssociationValue = window.getDriverAssociationValue(window.selectedDriver, searchResultEntry);
			    			ResyncWindow.log.debug(driverAssociationValue);
			    			window.modifyAssociationWorker(lookupConnection, driverAssociationValue, window.selectedDriver, searchResultEntry
			    					.getDN());
			    		}
			    		previousDN = searchResultEntry.getDN();
			    	} catch (Exception ex) {
			    		// An error on one entry is reported, and iteration continues with the next
			    		// entry.
			    		ResyncWindow.log.error("Exception occured:", ex);
			    		window.statusArea.append("\nError during search inside while loop: " + ex.toString());
			    		window.scrollStatusToEnd();
			    	}
                }
                // On cancellation the remaining results are abandoned on the search connection.
                if (isCancelled()) {
                	window.statusArea.append("\n Fetched " + objectCount + " objects.\nCancelling remaining operation!");
                	window.scrollStatusToEnd();
			    	try {
						searchConnection.abandon(searchResults);
					} catch (LDAPException e1) {
						ResyncWindow.log.error("Exception occured:", e1);
					}
                }
            }

        } catch (LDAPException ldapex) {
        	// Referral errors get their own status heading; both branches log the exception and
        	// show its message and result code text.
        	if (ldapex instanceof LDAPReferralException) {
        		ResyncWindow.log.error("Exception occured:", ldapex);
        		window.statusArea.append("\nLDAP Referral Error: " + ldapex.toString() + "\n"
        				+ ldapex.getLDAPErrorMessage() + "\n" + ldapex.resultCodeToString());
        		window.scrollStatusToEnd();
        	} else {
        		ResyncWindow.log.error("Exception occured:", ldapex);
        		window.statusArea.append("\nLDAP Search Error: " + ldapex.toString() + "\n"
        				+ ldapex.getLDAPErrorMessage() + "\n" + ldapex.resultCodeToString());
        		window.scrollStatusToEnd();
        	}
        } catch (Exception ex) {
        	ResyncWindow.log.error("Exception occured:", ex);
        	window.statusArea.append("\nError during search: " + ex.toString());
        	window.scrollStatusToEnd();
        }

        return null;
    }


    /* (non-Javadoc)
     * @see javax.swing.SwingWorker#done()
     */
    @Override
    public void done() {
    	// Runs after the background search ends, whether it finished, failed or was cancelled. It
    	// stops the timer, shows the summary, restores the trigger button label and closes the
    	// lookup connection.
    	stopWatch.stop();
    	window.showSummary(stopWatch.getTime(), stopWatch.toString(), objectCount);
    	window.triggerButton.setText("Trigger Migrate");
    	window.scrollStatusToEnd();

    	try {
			lookupConnection.disconnect();
		} catch (LDAPException e) {
			ResyncWindow.log.error("Exception occured:", e);
		}

    }

    /* (non-Javadoc)
     * @see javax.swing.SwingWorker#doInBackground()
     */
    @Override
    public Object doInBackground() {
    	return runSearch();
    }

    /** The search connection. */
    private LDAPConnection searchConnection;

    /** The lookup connection. */
    private LDAPConnection lookupConnection;

    /** The stop watch. */
    private StopWatch stopWatch = new StopWatch();

    /** The object count. */
    private int objectCount = 0;

    /** The window. */
    private final ResyncWindow window;

}
