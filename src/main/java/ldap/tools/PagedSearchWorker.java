/*
 * Resyncs every entry matching the window's filter, fetching the entries one page at a time on a
 * background thread. runPagedSearch sends the search with a page request that holds the page size
 * and a cookie, and walks that page's entries. It then copies the cookie from the response control
 * into the request and repeats until the cookie comes back empty or the task is cancelled. done
 * reports the elapsed time and object count and closes the lookup connection.
 */
package ldap.tools;

import com.novell.ldap.LDAPConnection;
import com.novell.ldap.LDAPControl;
import com.novell.ldap.LDAPEntry;
import com.novell.ldap.LDAPException;
import com.novell.ldap.LDAPReferralException;
import com.novell.ldap.LDAPSearchConstraints;
import com.novell.ldap.LDAPSearchResults;
import com.novell.ldap.asn1.ASN1Integer;
import com.novell.ldap.asn1.ASN1Numeric;
import com.novell.ldap.asn1.ASN1OctetString;
import com.novell.ldap.asn1.ASN1Sequence;
import com.novell.ldap.asn1.LBERDecoder;
import com.novell.ldap.asn1.LBEREncoder;

import javax.swing.SwingWorker;

import org.apache.commons.lang3.time.StopWatch;

/**
 * The Class PagedSearchWorker.
 */
class PagedSearchWorker extends SwingWorker {

    /**
     * Instantiates a new paged search worker.
     *
     * @param topWindow the top window
     */
    PagedSearchWorker(ResyncWindow topWindow) {
        // The lookup connection carries the per-entry association updates, and the search
        // connection carries the paged search itself.
        window = topWindow;
        lookupConnection = window.connector.getLookupConnection();
        searchConnection = window.connector.getSearchConnection();
    }

    /**
     * Searches page by page with the paged results control and resyncs every returned entry.
     */
    public Void runPagedSearch() {
    	ASN1Sequence pageRequest;

    	stopWatch.start();
    	setProgress(0);
    	window.statusArea.setText("Please be patient, this can take a while.\nIf you see an excessive amount of errors cancel the operation.\n");
    	LDAPSearchResults searchResults;
    	int expectedCount = 0;
    	String driverAssociationValue;
    	ASN1Numeric finalCount = null;
    	int[] refObjectsInfo;

    	// The filter chosen in the combo is the default; a non-null filter held by the window
    	// replaces it.
    	String ldapFil = window.filterCombo.getSelectedItem().toString();
    	if (window.ldapFilter != null) {
    		ldapFil = window.ldapFilter.toString();
    	}
    	// Tell paged results control to only return results and no cookie on first search
    	ASN1OctetString cookie = new ASN1OctetString("");
    	int size = (Integer) window.pageSizeSpinner.getValue();
    	ASN1Integer pageSize = new ASN1Integer(size);
    	// Slot 0 holds the page size and slot 1 the cookie; slot 1 is overwritten after every
    	// page, so the next encoding asks for the following page.
    	pageRequest = new ASN1Sequence(2);
    	pageRequest.add(pageSize);
    	pageRequest.add(cookie);

    	LBEREncoder encoder = new LBEREncoder();
    	LBERDecoder decoder = new LBERDecoder();

    	LDAPSearchConstraints cons = searchConnection.getSearchConstraints();
    	cons.setMaxResults(0);
    	// Get results in loop until we have them all
    	do {
    		// The request is re-encoded and the control rebuilt on every pass because the cookie
    		// in slot 1 changes after each page; the control is sent as non-critical.
    		byte[] encodedRequest = pageRequest.getEncoding(encoder);
    		cons.setControls(new LDAPControl("1.2.840.113556.1.4.319", false, encodedRequest));
    		searchConnection.setConstraints(cons);
    		try {
    			searchResults = searchConnection.search(window.searchBase, window.searchScope, ldapFil, window
    					.buildAttributeList(false), false);
    			String previousDN = "";
    			LDAPEntry searchResultEntry;

    			while (searchResults.hasMore() && !isCancelled()) {
    				searchResultEntry = searchResults.next();
    				ResyncWindow.log.debug("DN: {}.", searchResultEntry.getDN());
    				if (window.dnRefResyncBox.isSelected()) {
    					refObjectsInfo = window.resyncRefObjects(lookupConnection, searchResultEntry);
    					// Of the array returned by resyncRefObjects, index 0 adds to the processed
    					// count and index 1 to the expected total.
    					objectCount += refObjectsInfo[0];
    					expectedCount += refObjectsInfo[1];
    				}
    				objectCount++;
    				window.sleepIfNeeded(objectCount);
    				if (expectedCount > 0) {
    					// Progress is a percentage capped at 100: for example, 150 processed of
    					// 120 expected gives round(125.0) = 125, which is clamped to 100. There is
    					// no update while the expected total is still 0, as on the first page
    					// before its response control has been read.
    					setProgress(Math.min(100, Math.round((float) objectCount / expectedCount * 100)));
    				}
 				// Consecutive results with the same DN are handled once; only a change of DN
 				// triggers a new association update.
 				if (!previousDN.equals(searchResultEntry.getDN())) {
 					driverAssociationValue = window.getDriverAssociationValue(window.selectedDriver, searchResultEntry);
 					ResyncWindow.log.debug(driverAssociationValue);
 					window.modifyAssociationWorker(lookupConnection, driverAssociationValue, window.selectedDriver,
 							searchResultEntry.getDN());
 				}
 				previousDN = searchResultEntry.getDN();
    			}

    			LDAPControl[] controls = searchResults.getResponseControls();
    			// Without response controls the cookie is not refreshed, so the loop condition is
    			// tested against the cookie left from the previous page.
    			if (controls == null) {
    				window.statusArea.append("\nNo more controls returned");
    				window.statusArea.append("\nFetched " + objectCount + " out of " + expectedCount);
    				window.scrollStatusToEnd();
    			} else {
    				for (LDAPControl aControl : controls) {
    					if (aControl.getID().equalsIgnoreCase("1.2.840.113556.1.4.319")) {
    						// The response value decodes to a sequence whose index 1 is the cookie
    						// for the next request and whose index 0 is read as the expected
    						// total.
    						ASN1Sequence pageResponse = (ASN1Sequence) decoder.decode(aControl.getValue());
    						cookie = (ASN1OctetString) pageResponse.get(1); // for next time
    						pageRequest.set(1, cookie);
    						// The expected total is read only from the first page's response and
    						// kept for the rest of the run.
    						if (finalCount == null) {
    							finalCount = (ASN1Integer) pageResponse.get(0);
    							expectedCount = finalCount.intValue();
    						}
    						if (finalCount != null) {
    							window.statusArea.append("\nFetched " + objectCount + " out of " + expectedCount);
    							window.scrollStatusToEnd();
    						}
    					}
    				}
        		}
        	} catch (LDAPException ldapEx) {
        		// A failed page is reported in the status area but does not leave the loop by
        		// itself; the do-while condition still decides whether another page is requested.
        		ResyncWindow.log.error("Exception occured:", ldapEx);
        		if (ldapEx instanceof LDAPReferralException) {
        			window.statusArea.append("\nLDAP Referral Error: " + ldapEx.toString() + "\n"
        					+ ldapEx.getLDAPErrorMessage() + "\n" + ldapEx.resultCodeToString());
        			window.scrollStatusToEnd();
        		} else {
        			window.statusArea.append("\nLDAP Search Error: " + ldapEx.toString() + "\n"
        					+ ldapEx.getLDAPErrorMessage() + "\n" + ldapEx.resultCodeToString());
        			window.scrollStatusToEnd();
        		}
        	} catch (Exception ex) {
        		ResyncWindow.log.error("Exception occured:", ex);
        		window.statusArea.append("\nError during search: " + ex.toString());
        		window.scrollStatusToEnd();
        	}
        } while ((cookie != null) && (cookie.stringValue().length() > 0) && !isCancelled());
        
        return null;
    }

    /* (non-Javadoc)
     * @see javax.swing.SwingWorker#done()
     */
    @Override
    public void done() {
    	// Runs after the background search ends, whether it finished, failed or was cancelled. It
    	// stops the timer, hands the time and count to the summary, and restores the trigger
    	// button label.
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
    	return runPagedSearch();
    }

    /** The lookup connection. */
    private LDAPConnection lookupConnection;

    /** The search connection. */
    private LDAPConnection searchConnection;

    /** The stop watch. */
    private StopWatch stopWatch = new StopWatch();

    /** The object count. */
    private int objectCount = 0;

    /** The window. */
    private final ResyncWindow window;

}
