/*
 * Resyncs every entry matching the window's filter by reading an asynchronous search queue on a
 * background thread. In normal mode, each new DN has its driver association rewritten through the
 * lookup connection. In the XDS mode set by traceOn, each new DN is turned into a sync document
 * and submitted to the driver either as an event or as a queued request, as eventOn decides. done
 * reports the summary, closes the lookup connection and, in XDS mode, posts a shutdown marker to
 * the window's result queue.
 */
package ldap.tools;

import com.novell.ldap.LDAPConnection;
import com.novell.ldap.LDAPEntry;
import com.novell.ldap.LDAPException;
import com.novell.ldap.LDAPMessage;
import com.novell.ldap.LDAPReferralException;
import com.novell.ldap.LDAPResponse;
import com.novell.ldap.LDAPSearchConstraints;
import com.novell.ldap.LDAPSearchQueue;
import com.novell.ldap.LDAPSearchResult;
import com.novell.ldap.asn1.ASN1OctetString;

import javax.swing.JOptionPane;
import javax.swing.SwingWorker;
import javax.xml.stream.XMLEventFactory;
import javax.xml.stream.XMLOutputFactory;

import org.apache.commons.lang3.time.StopWatch;

import xml.SyncMessageBuilder;

/**
 * The Class QueuedSearchWorker.
 */
class QueuedSearchWorker extends SwingWorker {

    /**
     * Instantiates a new queued search worker.
     *
     * @param topWindow the top window
     * @param traceOn the trace on
     * @param eventOn the event on
     */
    QueuedSearchWorker(ResyncWindow topWindow, boolean traceOn, boolean eventOn) {
        window = topWindow;
        // traceOn selects the XDS path and eventOn chooses how its documents are submitted; both
        // are fixed for the worker's lifetime.
        xdsMode = traceOn;
        this.eventMode = eventOn;
        lookupConnection = window.connector.getLookupConnection();
        searchConnection = window.connector.getSearchConnection();
        stopWatch = new StopWatch();
        objectCount = 0;
    }

    /**
     * Searches asynchronously through a search queue and resyncs every returned entry.
     */
    public Void runQueuedSearch() {
		stopWatch.start();

		ResyncWindow.log.debug("Inside doInBackground");

		String previousDN = "";
		String driverAssociationValue;

		int[] refObjectsInfo;
		int expectedCount = 0;

		setProgress(0);
		window.statusArea
				.setText("Please be patient, this can take a while.\nIf you see an excessive amount of errors cancel the operation.\n");

		LDAPSearchConstraints cons = searchConnection.getSearchConstraints();
		// Get all the results you can
		cons.setMaxResults(0);
		searchConnection.setConstraints(cons);

		ResyncWindow.log.debug("Selected IDM driver: {}.", window.selectedDriver);

		String ldapFil = window.filterCombo.getSelectedItem().toString();
		if (window.ldapFilter != null) {
			ldapFil = window.ldapFilter.toString();
		}
		ResyncWindow.log.debug("ldapFilter is: {}.", ldapFil);
		try {
			// XDS mode is refused unless the preview switch is on. Returning here skips the
			// search, but done still runs and, since xdsMode is set, still posts the shutdown
			// marker.
			if (xdsMode && !Main.isPreviewEnabled()) {
				JOptionPane.showMessageDialog(null, "Restricted preview, not available yet", "Unavailable", JOptionPane.INFORMATION_MESSAGE);
				return null;
			}
			if (xdsMode) {
				ResyncWindow.log.debug("Create XdsCreator");
				// The message builder, the request handler bound to the selected driver's DN, and
				// the cleared result queue are set up only in XDS mode; the non-XDS path never
				// touches them.
				xdsCreator = new SyncMessageBuilder(XMLEventFactory.newFactory(), XMLOutputFactory.newFactory());
				requestResponseHandler = new IdmRequestResponse(window.selectedDriver.getDn(),
						window.ldapConnection, 1);
				window.resultQueue.clear();
			}
			LDAPSearchQueue queue = null;
			// Passing a null queue makes the library create a new one; buildAttributeList receives
			// xdsMode, so the requested attributes can differ on the XDS path.
			queue = searchConnection.search(window.searchBase, window.searchScope, ldapFil, window
					.buildAttributeList(xdsMode), false, (LDAPSearchQueue) null);

			LDAPMessage msg = null;
			// getResponse waits for the next message and yields null once the search is complete;
			// a cancellation is noticed only between messages.
			while (((msg = queue.getResponse()) != null) && !isCancelled()) {

				ResyncWindow.log.debug("Message inside while: {}.", msg.toString());

				try {
					if (msg instanceof LDAPSearchResult) {
						LDAPEntry searchResultEntry = ((LDAPSearchResult) msg)
								.getEntry();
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
						publish(objectCount);

						// Status lines are thinned as the count grows: every object below 99,
						// every hundredth from 100 to 1000, and every thousandth above 1001. For
						// example, 57, 300 and 3000 are printed, while 350 and 1500 are not.
						if (objectCount < 99) {
							window.statusArea.append("\n Fetched " + objectCount + " objects.");
							window.scrollStatusToEnd();
						}
						if (objectCount > 99 && objectCount < 1001
								&& (objectCount % 100) == 0) {
							window.statusArea.append("\n Fetched " + objectCount + " objects.");
							window.scrollStatusToEnd();
						}
						if (objectCount > 1001 && (objectCount % 1000) == 0) {
							window.statusArea.append("\n Fetched " + objectCount + " objects.");
							window.scrollStatusToEnd();
						}
						// Consecutive results with the same DN are handled once; only a change of
						// DN produces an update or a sync document.
						if (!previousDN.equals(searchResultEntry.getDN())) {
							driverAssociationValue = window.getDriverAssociationValue(window.selectedDriver, searchResultEntry);
							ResyncWindow.log.debug("Driver association value:" + driverAssociationValue);
							if (xdsMode) {
								// If structuralObjectClass is absent, the resulting exception is
								// caught below, and only this entry is skipped.
								String objectClass = searchResultEntry.getAttribute("structuralObjectClass").getStringValue();
								String xdsMsg = window.directResyncWorker(xdsCreator, driverAssociationValue, window.selectedDriver,
										searchResultEntry.getDN(), objectClass);
								// A null document from directResyncWorker means nothing is
								// submitted for this entry.
								if (xdsMsg != null) {
									if (eventMode) {
										// The server's reply to an event is requested only when
										// debug or trace logging will print it; queued submissions
										// never ask for it.
										boolean logResponse = (ResyncWindow.log.isDebugEnabled() || 
												ResyncWindow.log.isTraceEnabled());
										ASN1OctetString psResponse = requestResponseHandler.submitRequest(xdsMsg.getBytes(), 
												RequestKind.EVENT, logResponse);
										if (psResponse != null && logResponse) {
											ResyncWindow.log.debug("Response: {}", psResponse.stringValue());
										}
									} 
									else {
										requestResponseHandler.submitRequest(xdsMsg.getBytes(), RequestKind.QUEUE, false);
									}
								}
							} else {
								window.modifyAssociationWorker(lookupConnection, driverAssociationValue, window.selectedDriver,
										searchResultEntry.getDN());
							}
						}
						ResyncWindow.log.debug("Number of objects processed: {}", objectCount);
						previousDN = searchResultEntry.getDN();
					} else if (msg instanceof LDAPResponse) {
						// A non-entry response is only logged with its result code and message;
						// the loop ends only when getResponse returns null or the task is
						// cancelled.
						LDAPResponse resp = (LDAPResponse) msg;
						int code = resp.getResultCode();
						ResyncWindow.log.debug("LDAP response: " + LDAPException.resultCodeToString(code) + ", result code: " + code);
						ResyncWindow.log.debug("Any error from message: {}.", resp.getErrorMessage());
					} else {
						ResyncWindow.log.debug("Message: {}.", msg.toString());
						ResyncWindow.log.debug("Type: {}.", msg.getType());
						ResyncWindow.log.debug("Name: {}.", msg.getClass().getCanonicalName());
					}
				} catch (Exception ex) {
					window.statusArea.append("\nError during search inside while loop: " + ex.toString());
					ResyncWindow.log.error("Exception occured:", ex);
					window.scrollStatusToEnd();
				}
			}
			// On cancellation the outstanding search is abandoned on the search connection, so the
			// queue is not drained further.
			if (isCancelled()) {
				window.statusArea
						.append("\n Fetched " + objectCount + " objects.\nCancelling remaining operation!");
				window.scrollStatusToEnd();
				try {
					searchConnection.abandon(queue);
				} catch (LDAPException e1) {
					ResyncWindow.log.error("Exception occured:", e1);
				}
			}

		} catch (LDAPException ldapex) {
			ResyncWindow.log.error("Exception occured:", ldapex);
			if (ldapex instanceof LDAPReferralException) {
				window.statusArea.append("\nLDAP Referral Error: " + ldapex.toString() + "\n"
						+ ldapex.getLDAPErrorMessage() + "\n" + ldapex.resultCodeToString());
				window.scrollStatusToEnd();
			} else {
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
    	stopWatch.stop();
    	// Runs after the background work ends, whether it finished, failed or was cancelled; it
    	// stops the timer and reports the final count and summary.
    	window.statusArea.append("\n Fetched " + objectCount + " objects. Done!");
        window.showSummary(stopWatch.getTime(), stopWatch.toString(), objectCount);
        window.triggerButton.setText("Trigger Migrate");
    	window.scrollStatusToEnd();

    	try {
			lookupConnection.disconnect();
		} catch (LDAPException e) {
			ResyncWindow.log.error("Exception occured:", e);
		}
		try {
			if (xdsMode) {
				// SHUTDOWN is posted as an end marker for whatever consumes the result queue; an
				// interruption while posting is only logged.
				window.resultQueue.put("SHUTDOWN");
			}
		} catch (InterruptedException e) {
			ResyncWindow.log.error("Exception occured:", e);
		}
		// The handler exists only when XDS mode got past the preview check, so its request count
		// is logged only then.
		if (requestResponseHandler != null) {
			ResyncWindow.log.info("IdmRequestResponse events processed: {}", requestResponseHandler.getRequestCount());
		}
    }
    
    /* (non-Javadoc)
     * @see javax.swing.SwingWorker#doInBackground()
     */
    @Override
    public Object doInBackground() {
    	return runQueuedSearch();
    }
    
    /** The search connection. */
    private LDAPConnection searchConnection;
    
    /** The lookup connection. */
    private LDAPConnection lookupConnection;
    
    /** The stop watch. */
    private StopWatch stopWatch;
    
    /** The object count. */
    private int objectCount;
    
    /** The xds creator. */
    private SyncMessageBuilder xdsCreator;
    
    /** The xds mode. */
    private final boolean xdsMode;
    
    /** The request response handler. */
    private IdmRequestResponse requestResponseHandler;
    
    /** The event mode. */
    private final boolean eventMode;
    
    /** The window. */
    private final ResyncWindow window;
    
}
