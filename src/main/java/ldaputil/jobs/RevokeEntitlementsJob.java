/*
 * Searches for user objects whose entitlement references point to any of a given list of
 * entitlement DNs, and rewrites each matching namespace-enabled reference. Every attempt is logged
 * as a semicolon-separated line in the output file. execute opens the writer, writes the header
 * and runs searchObjects; the timer is stopped and the writer closed even if the search throws.
 * searchObjects builds the LDAP filter, reads the asynchronous results one message at a time, and
 * calls revokeEntitlement for each match. Progress reaches the Swing label through a
 * RevokeProgressUpdater queued on the event thread, which reads the job's count.
 */
package ldaputil.jobs;

import com.novell.ldap.LDAPAttribute;
import com.novell.ldap.LDAPConnection;
import com.novell.ldap.LDAPEntry;
import com.novell.ldap.LDAPException;
import com.novell.ldap.LDAPMessage;
import com.novell.ldap.LDAPModification;
import com.novell.ldap.LDAPSearchQueue;
import com.novell.ldap.LDAPSearchResult;
import com.unboundid.ldap.sdk.Filter;

import java.io.File;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import biz.elnomex.edir.index.EntitlementReference;
import biz.elnomex.edir.index.ReferenceType;
import ldap.tools.LdapUtil;
import ldap.tool.connection.ConnectionFactory;
import fenvivel.jobs.core.BaseJob;
import fenvivel.jobs.core.JobResult;

public class RevokeEntitlementsJob extends BaseJob {

	private static final Logger log = LoggerFactory.getLogger(RevokeEntitlementsJob.class);

	/**
	 * Used for both the search and the modifications; it is obtained from ConnectionFactory rather
	 * than taken directly from the caller.
	 */
	private final LDAPConnection connection;
	private final JButton button;
	final JLabel statusLabel;
	/**
	 * Searched, read and modified. It also names the second header column, although rows put the
	 * entitlement DN in that column.
	 */
	private final String entitlementAttribute = "DirXML-EntitlementRef";
	/**
	 * Optional extra filter that is ANDed onto the built one; null adds nothing.
	 */
	private final Filter extraFilter;
	private final Optional<String> baseDn;
	/**
	 * Each DN becomes one substring clause of the server filter and is also matched exactly
	 * against each parsed reference name.
	 */
	private final List<String> entitlementDns;

	public RevokeEntitlementsJob(final LDAPConnection connection, final File outputFile,
			final JLabel statusLabel, final JButton button, final Filter extraFilter,
			final String baseDN, List<String> entitlementDns) {
		this.connection = ConnectionFactory.getConnectionFromLdap(connection).getConnection();
		this.statusLabel = statusLabel;
		this.button = button;
		this.outputFile = outputFile;
		// Marked as running at construction, before execute is called.
		super.setRunning(true);
		this.baseDn = Optional.ofNullable(baseDN);
		this.extraFilter = extraFilter;
		this.entitlementDns = entitlementDns;
	}

	/**
	 * The JobResult holds the number of entries the search returned, not the number of
	 * revocations. An LDAPException from the search propagates after the finally block, so the
	 * summary log lines are written only on success.
	 */
	public JobResult execute() throws LDAPException {
		super.startTimer();

		openWriter(log);

		final StringBuilder header = new StringBuilder();
		header.append("dn");
		header.append(";");
		header.append(entitlementAttribute);
		header.append(";");
		header.append("Revoked");
		header.append(";");
		header.append("Error");
		// Success rows have three fields (dn, entitlement DN, TRUE); failed rows have four, with
		// FALSE and the error message.
		writer.println(header);

		try {
			// Only check user objects
			searchObjects("inetOrgPerson");
		} finally {
			super.stopTimer();
			writer.close();
		}

		log.info("Total objects: " + super.getCount());
		log.info("Process started: " + super.getStartTimeFormatted());
		log.info("Process took: " + super.getElapsedTime());

		return new JobResult(getClass().getName(), getCount());
	}

	private void notifyProgress() {
		// Swing components must be changed on the event thread, so the label update is queued
		// there rather than made from the job's thread.
		SwingUtilities.invokeLater(new RevokeProgressUpdater(this));
	}

	/**
	 * Deletes the exact stored value and adds the value built with namespace 0 in a single modify
	 * request. LDAP applies a modify request as one atomic operation, so the entry cannot end up
	 * with both values or with neither. A failure propagates to the caller.
	 */
	private void revokeEntitlement(String dn, EntitlementReference entitlementReference) throws LDAPException {
		log.info("Revoking entitlement {} on {}", entitlementReference, dn);
		final LDAPAttribute oldref =  new LDAPAttribute(entitlementAttribute, entitlementReference.getSource());
		final LDAPModification delete = new LDAPModification(LDAPModification.DELETE, oldref);

		final LDAPAttribute newref = new LDAPAttribute(entitlementAttribute, entitlementReference.withNameSpace(0));

		final LDAPModification add =  new LDAPModification(LDAPModification.ADD, newref);

		connection.modify(dn, new LDAPModification[] {delete, add});
	}

	private void searchObjects(final String objectClass) throws LDAPException {

		log.debug("Search for objectClass={}", objectClass);

		final Filter filter1 = Filter.createEqualityFilter("objectClass", objectClass);

		// Example: for the list ["cn=Role,o=x"] the final filter is
		// (&(objectClass=inetOrgPerson)(|(DirXML-EntitlementRef=cn=Role,o=x#1#*))).
		List<Filter> filters = entitlementDns.stream()
				.map(dn -> Filter.createSubInitialFilter(entitlementAttribute, dn + "#1#"))
				.collect(Collectors.toList());

		final Filter filter = Filter.createORFilter(filters);

		Filter finalFilter = Filter.createANDFilter(filter1, filter);
		if (extraFilter != null) {
			finalFilter = Filter.createANDFilter(finalFilter, extraFilter);
		}

		log.info("Final LDAP filter: {}", finalFilter);

		// When no base DN was given, the empty string is passed as the search base.
		final String searchBase = baseDn.orElse("");
		log.info("Base DN: {}", searchBase);

		LDAPMessage msg = null;
		LDAPSearchResult searchResult = null;

		final LDAPSearchQueue searchResults = LdapUtil.asyncSearch(connection, searchBase,
				LDAPConnection.SCOPE_SUB, finalFilter.toString(),
				new String[] { entitlementAttribute }, false, null);

		// The loop ends when getResponse returns null; messages that are not an LDAPSearchResult
		// are ignored.
		while ((msg = searchResults.getResponse()) != null) {

			// Handle the message as appropriate.
			if (msg instanceof LDAPSearchResult) {

				searchResult = (LDAPSearchResult) msg;

				final LDAPEntry entry = searchResult.getEntry();
				if (entry != null) {

					// Counted per returned entry, before any reference is checked, so entries
					// where nothing is revoked are counted too.
					incrementCount();
					notifyProgress();

					log.trace("Processing {}", entry.getDN());

					final LDAPAttribute attr = entry.getAttribute(entitlementAttribute);

					// Revoke only namespace-enabled references to one of the given entitlements
					for (final String value : attr.getStringValueArray()) {
						final EntitlementReference entitlementReference = new EntitlementReference(value, ReferenceType.DirXML_EntitlementRef);
						String entitlementDn = entitlementReference.getName();
						log.trace("Check entitlement DN {}", entitlementDn);
						if (entitlementReference.isNameSpaceEnabled()
								&& entitlementDns.contains(entitlementDn)) {
							final StringBuilder result = new StringBuilder();
							result.append(entry.getDN());
							result.append(";");
							result.append(entitlementDn);
							result.append(";");
							// A failure on one value writes a FALSE row and the loop continues;
							// the finally block writes the row in both cases.
							try {
								revokeEntitlement(entry.getDN(), entitlementReference);
								result.append("TRUE");
							} catch (LDAPException e) {
								log.error("Error revoking entitlement: {} on {}, {}", entitlementDn, entry.getDN(), e);
								result.append("FALSE");
								result.append(";");
								result.append(e.getMessage());
							} finally {
								writer.println(result.toString());
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Delegates to execute, so the caller receives either the JobResult or the LDAPException.
	 */
	@Override
	public Object call() throws LDAPException {
		return execute();
	}

}
