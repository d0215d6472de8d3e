/*
 * Checks each LDAP entry a search returns by comparing the first value of a DN-valued attribute
 * with a string attribute. The leftmost RDN value of that DN must equal the string attribute,
 * ignoring case. Responses are read one at a time; each entry increments the job count, and each
 * mismatch is logged and written as an object DN;DN value;string value line under a header.
 * Cancellation is checked before each response is handled. The finally block appends elapsed time,
 * count and end time and closes the writer, even after an LDAP error.
 */
package ldaputil.jobs;

import com.novell.ldap.LDAPAttribute;
import com.novell.ldap.LDAPConnection;
import com.novell.ldap.LDAPEntry;
import com.novell.ldap.LDAPException;
import com.novell.ldap.LDAPMessage;
import com.novell.ldap.LDAPSearchConstraints;
import com.novell.ldap.LDAPSearchQueue;
import com.novell.ldap.LDAPSearchResult;
import com.novell.ldap.LDAPSearchResultReference;
import com.unboundid.ldap.sdk.DN;

import java.io.File;

import ldap.tools.LdapUtil;
import ldap.tools.SearchRequest;
import fenvivel.jobs.core.BaseJob;
import fenvivel.jobs.core.JobResult;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CompareDnJob extends BaseJob {
	final static Logger log = LoggerFactory.getLogger("main.jobs.CompareDNWithAttribute");
	private final LDAPConnection connection;
	private final String dnAttribute;
	private final String valueAttribute;
	private final SearchRequest searchSettings;


	public CompareDnJob(LDAPConnection connection, String dnAttribute, String valueAttribute, SearchRequest searchSettings, File outputFile) {
		this.connection = connection;
		this.dnAttribute = dnAttribute;
		this.valueAttribute = valueAttribute;
		this.searchSettings = searchSettings;

		this.outputFile = outputFile;
	}

	public JobResult execute() {
		startTimer();
		try {
			LDAPSearchConstraints searchConstraints = connection.getSearchConstraints();
			// In this LDAP library a maximum of 0 means no limit, so large result sets are not cut
			// short.
			searchConstraints.setMaxResults(0);
			LDAPSearchQueue searchQueue = LdapUtil.search(connection, searchSettings, searchConstraints);
			// Every write below is guarded by writerOpen, so the comparison still runs and logs
			// mismatches when no output file is open.
			openWriter(log);
			if(writerOpen) {
				writer.println("Comparing DN attribute " + dnAttribute + " with string attribute " + valueAttribute);
				writer.println("Start time: " + getStartTimeFormatted());
				writer.println("Object DN;" + dnAttribute + ";" + valueAttribute);
			}

			LDAPMessage searchResult;
			// Loop on results until finished
			while ((searchResult = searchQueue.getResponse()) != null) {

				// With no worker attached, the job cannot be cancelled and runs until the search
				// ends.
				if(worker != null && worker.isCancelled()) {
					log.error("Job is cancelled");
					if(writerOpen) writer.println("Operation cancelled");
					break;
				}

				// Record of the search
				if (searchResult instanceof LDAPSearchResult) {
					final LDAPEntry nextEntry = ((LDAPSearchResult) searchResult).getEntry();
					
					if (nextEntry != null) {
						// It's a result
						log.error("DN: {}.", nextEntry.getDN());
						incrementCount();
						boolean match = false;
						// An entry lacking either attribute, or whose value is not a valid DN,
						// keeps match false and is reported, with null for any value not read.
						LDAPAttribute dnVal = nextEntry.getAttribute(dnAttribute);
						LDAPAttribute attrVal = nextEntry.getAttribute(valueAttribute);
						String dnValue = null;
						String attrValue = null;

						if(dnVal != null && attrVal != null) {
							dnValue = dnVal.getStringValue();
							attrValue = attrVal.getStringValue();
							if(dnValue != null && attrValue != null && DN.isValidDN(dnValue)) {
								DN dn = new DN(dnValue);
								// Takes the first value of the leftmost RDN: for
								// cn=User1,ou=users,o=org this is User1, which matches a string
								// value of user1.
								String dnAttr = dn.getRDN().getAttributeValues()[0];
								if(dnAttr.equalsIgnoreCase(attrValue)) {
									match = true;
								}
							}
						}
						if(!match) {
							log.error("MISMATCH: " + nextEntry.getDN() + ";" + dnValue + ";" + attrValue);
							if(writerOpen) writer.println(nextEntry.getDN() + ";" + dnValue + ";" + attrValue);
						}
					}
				} else if (searchResult instanceof LDAPSearchResultReference) {
					// It's a continuation reference
					LdapUtil.logReference((LDAPSearchResultReference) searchResult, log);
				}
			}



		} catch (LDAPException e) {
			log.error("Exception occured:", e);
		} catch (com.unboundid.ldap.sdk.LDAPException e) {
			log.error("Exception occured:", e);
		} finally {
			stopTimer();
			if(writerOpen) {
				writer.println("Total time: " + getElapsedTime());
				writer.println("Objects processed: " + getCount());
				writer.println("End time: " + LdapUtil.dateFormat.format(System.currentTimeMillis()));

				writer.close();
			}
		}

		return new JobResult(this.getClass().getName(), this.getCount());
	}

	@Override
	public Object call() {
		return execute();
	}
}
