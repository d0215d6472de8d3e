/*
 * Static helpers shared by the windows and background tasks. One group wraps the JLDAP connection
 * for searches: synchronous results, asynchronous queues, and LdapEntries streams that chain
 * several requests onto one queue. Another reads and interprets entries and root DSE values,
 * including account flags for each DirectoryType. A third sends identity-engine driver extended
 * operations; these go through send(), which initialises the extensions once and turns a failed
 * result into an LDAPException, with a BER fallback when a reply was not decoded into its class.
 * The rest covers XML parsing and printing, file choosers built from ExportFormat, CSV, DN,
 * association and GUID text conversions, and the settings paths. The class keeps no state beyond
 * its static constants, the OID table and the extensions flag.
 */
package ldap.tools;

import biz.elnomex.c2.common.LdapEntryItem;

import com.novell.ldap.LDAPAttribute;
import com.novell.ldap.LDAPAttributeSet;
import com.novell.ldap.LDAPConnection;
import com.novell.ldap.LDAPControl;
import com.novell.ldap.LDAPDN;
import com.novell.ldap.LDAPEntry;
import com.novell.ldap.LDAPException;
import com.novell.ldap.LDAPExtendedResponse;
import com.novell.ldap.LDAPSearchConstraints;
import com.novell.ldap.LDAPSearchQueue;
import com.novell.ldap.LDAPSearchResultReference;
import com.novell.ldap.LDAPSearchResults;
import com.novell.ldap.LDAPUrl;
import com.novell.ldap.asn1.ASN1Integer;
import com.novell.ldap.asn1.ASN1OctetString;
import com.novell.ldap.asn1.ASN1Sequence;
import com.novell.ldap.asn1.LBERDecoder;
import com.novell.nds.dirxml.ldap.ChunkedResultResponseBase;
import com.novell.nds.dirxml.ldap.CloseChunkedResultRequest;
import com.novell.nds.dirxml.ldap.DirXMLExtensions;
import com.novell.nds.dirxml.ldap.GetChunkedResultRequest;
import com.novell.nds.dirxml.ldap.GetChunkedResultResponse;
import com.novell.nds.dirxml.ldap.GetDriverStartOptionRequest;
import com.novell.nds.dirxml.ldap.GetDriverStartOptionResponse;
import com.novell.nds.dirxml.ldap.GetDriverStateRequest;
import com.novell.nds.dirxml.ldap.GetDriverStateResponse;
import com.novell.nds.dirxml.ldap.GetDriverStatsRequest;
import com.novell.nds.dirxml.ldap.GetVersionRequest;
import com.novell.nds.dirxml.ldap.GetVersionResponse;
import com.novell.nds.dirxml.ldap.StartDriverRequest;
import com.novell.nds.dirxml.ldap.StopDriverRequest;

import java.awt.Component;
import java.io.File;
import java.net.MalformedURLException;
import java.io.StringReader;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

import javax.swing.ComboBoxModel;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JPasswordField;
import javax.swing.filechooser.FileFilter;
import javax.swing.filechooser.FileNameExtensionFilter;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.xpath.XPathExpression;
import javax.xml.xpath.XPathFactory;

import ldap.tool.connection.Connection;
import ldap.tool.connection.ProxyAuthControl;

import org.apache.commons.codec.DecoderException;
import org.apache.commons.codec.binary.Hex;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

import xml.CacheStatistics;

/**
 * Static helpers shared by the windows and jobs: LDAP searches and reads, identity-engine driver
 * operations, XML, file choosers, string and GUID conversions, and the settings file locations.
 */
public final class LdapUtil {

    private static final Logger log = LoggerFactory.getLogger(LdapUtil.class);

    // ---------------------------------------------------------------- settings files

    /** Folder of the program's settings under the user's home folder. */
    public static final File settingsDir = new File(System.getProperty("user.home"), ".ldaptools");
    /**
     * Each of these files sits inside settingsDir; only outputDirectory is created by the static
     * initialiser.
     */
    public static final File autoCompleteFile = new File(settingsDir, "autocomplete.xml");
    public static final File trustStoreFile = new File(settingsDir, "truststore.jks");
    public static final File certificateDir = new File(settingsDir, "certificates");
    /** Where reports and LDIF files are written. */
    public static final File outputDirectory = new File(settingsDir, "output");
    /**
     * Same File object as outputDirectory, under a second name.
     */
    public static final File outputDir = outputDirectory;

    // ---------------------------------------------------------------- licence

    public static final File licenseFile = new File(settingsDir, "license.lic");
    /**
     * The vendor's certificates are not part of this tree and none is made: both hold no
     * certificate, so every licence signature check fails.
     */
    public static final byte[] dsaCertificate = new byte[0];
    public static final byte[] rsaCertificate = new byte[0];

    // ---------------------------------------------------------------- constants

    /** All user attributes. */
    public static final String[] DEFAULT_ATTRIBUTES = {LDAPConnection.ALL_USER_ATTRS};
    /**
     * Same array object as DEFAULT_ATTRIBUTES; changing an element changes both.
     */
    public static final String[] defaultAttributes = DEFAULT_ATTRIBUTES;
    /** All user and operational attributes. */
    public static final String[] SEARCH_ATTRIBUTES = {LDAPConnection.ALL_USER_ATTRS, "+"};
    public static final String[] searchAttributes = SEARCH_ATTRIBUTES;
    /**
     * The same array SearchRequest holds, shared rather than copied.
     */
    public static final String[] NO_ATTRIBUTES = SearchRequest.NO_ATTRIBUTES;

    /**
     * SimpleDateFormat is not thread-safe, so formatMessage locks on this instance; other callers
     * should lock on it too.
     */
    public static final DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * The same instance as dateFormat, so it shares that lock.
     */
    public static final DateFormat DATE_FORMAT = dateFormat;

    public static final FileFilter LDIF_FILTER = new FileNameExtensionFilter("LDIF (*.ldif)", "ldif");
    public static final FileFilter PASSWORD_REPORT_FILTER = new FileNameExtensionFilter("Password report (*.txt)", "txt");
    public static final FileFilter CSV_FILTER = new FileNameExtensionFilter("CSV (*.csv)", "csv");
    public static final FileFilter XDS_FILTER = new FileNameExtensionFilter("XDS (*.xml)", "xml");

    public static final DocumentBuilderFactory documentBuilderFactory = DocumentBuilderFactory.newInstance();
    /**
     * Used once, in the static initialiser, to compile PARAM_XPATH.
     */
    public static final XPathFactory xPathFactory = XPathFactory.newInstance();
    /** The JSON text of an entitlement reference parameter. */
    public static final XPathExpression PARAM_XPATH;

    /** Error value of getDriverState and getDriverEnabledState. */
    static final int STATE_ERROR = 999;
    /**
     * Compared with getDriverState's result by isDriverStopped and isDriverRunning.
     */
    static final int DRIVER_STOPPED = 0;
    static final int DRIVER_RUNNING = 2;
    /** Attribute holding the results drivers write on an object. */
    static final String DRIVER_RESULT_ATTRIBUTE = "DirXML-EntitlementResult";
    /**
     * Upper-case names that getDriverStats matches against an element's type attribute or tag
     * name.
     */
    private static final String[] CACHE_ACTIONS = {"ADD", "MODIFY", "REMOVE", "RESYNC-ENTRY", "RENAME", "MOVE", "CUSTOM"};

    /**
     * Filled only by the static initialiser and read through describeOid.
     */
    private static final Map<String, String> OID_DESCRIPTIONS = new HashMap<>();
    /**
     * Read and set only inside the synchronized initializeExtensions.
     */
    private static boolean extensionsInitialized = false;

    static {
        try {
            // A compile failure becomes ExceptionInInitializerError, so the class cannot be loaded
            // at all rather than running without PARAM_XPATH.
            PARAM_XPATH = xPathFactory.newXPath().compile("/ref/param");
        } catch (Exception ex) {
            throw new ExceptionInInitializerError(ex);
        }
        // Also creates settingsDir; the result is ignored, so a folder that cannot be made shows
        // up only when a file is written there.
        outputDirectory.mkdirs();
        // Shared prefix of the syntax OIDs below: the entry {syntax + "12", "DN"} stores
        // "1.3.6.1.4.1.1466.115.121.1.12".
        String syntax = "1.3.6.1.4.1.1466.115.121.1.";
        String[][] oids = {
            {"1.3.6.1.4.1.1466.20036", "Notice of Disconnection"},
            {"1.3.6.1.4.1.1466.20037", "Start TLS"},
            {"1.3.6.1.4.1.4203.1.11.1", "Password Modify"},
            {"1.3.6.1.4.1.4203.1.11.3", "Who am I?"},
            {"2.16.840.1.113730.3.4.18", "Proxied Authorization"},
            {"1.2.840.113556.1.4.319", "Simple Paged Results"},
            {syntax + "3", "Attribute Type Description"},
            {syntax + "5", "Binary"},
            {syntax + "6", "Bit String"},
            {syntax + "7", "Boolean"},
            {syntax + "8", "Certificate"},
            {syntax + "9", "Certificate List"},
            {syntax + "10", "Certificate Pair"},
            {syntax + "11", "Country String"},
            {syntax + "12", "DN"},
            {syntax + "14", "Delivery Method"},
            {syntax + "15", "Directory String"},
            {syntax + "16", "DIT Content Rule Description"},
            {syntax + "17", "DIT Structure Rule Description"},
            {syntax + "21", "Enhanced Guide"},
            {syntax + "22", "Facsimile Telephone Number"},
            {syntax + "23", "Fax"},
            {syntax + "24", "Generalized Time"},
            {syntax + "25", "Guide"},
            {syntax + "26", "IA5 String"},
            {syntax + "27", "INTEGER"},
            {syntax + "28", "JPEG"},
            {syntax + "30", "Matching Rule Description"},
            {syntax + "31", "Matching Rule Use Description"},
            {syntax + "34", "Name And Optional UID"},
            {syntax + "35", "Name Form Description"},
            {syntax + "36", "Numeric String"},
            {syntax + "37", "Object Class Description"},
            {syntax + "38", "OID"},
            {syntax + "39", "Other Mailbox"},
            {syntax + "40", "Octet String"},
            {syntax + "41", "Postal Address"},
            {syntax + "44", "Printable String"},
            {syntax + "49", "Supported Algorithm"},
            {syntax + "50", "Telephone Number"},
            {syntax + "51", "Teletex Terminal Identifier"},
            {syntax + "52", "Telex Number"},
            {syntax + "53", "UTC Time"},
            {syntax + "54", "LDAP Syntax Description"},
            {syntax + "58", "Substring Assertion"},
        };
        // Each pair is OID then name; a repeated OID would keep the later name.
        for (String[] oid : oids) {
            OID_DESCRIPTIONS.put(oid[0], oid[1]);
        }
    }

    /**
     * Only static members, so no instances.
     */
    private LdapUtil() {
    }

    // ---------------------------------------------------------------- searches

    /**
     * Synchronous search; the request's constraints are used when it has any. Errors the server
     * answers are thrown by the results' next(); a request that cannot be sent throws
     * IllegalStateException.
     */
    public static LDAPSearchResults search(LDAPConnection connection, SearchRequest request) {
        // The request's constraints may be null; the seven-argument search then uses the
        // connection's own.
        return search(connection, request.getBaseDn(), request.getScope(), request.getFilter(), request.getAttributes(),
                false, request.getConstraints());
    }

    /**
     * Same as search(connection, request).
     */
    public static LDAPSearchResults performSearch(LDAPConnection connection, SearchRequest request) {
        return search(connection, request);
    }

    /**
     * Asynchronous search with the given constraints; the responses arrive on the returned queue.
     */
    public static LDAPSearchQueue search(LDAPConnection connection, SearchRequest request, LDAPSearchConstraints constraints)
            throws LDAPException {
        // The constraints argument takes the place of the request's own.
        return asyncSearch(connection, request.getBaseDn(), request.getScope(), request.getFilter(), request.getAttributes(),
                false, constraints);
    }

    /**
     * Synchronous search; null constraints mean the connection's own. Errors the server answers
     * are thrown by the results' next(); a request that cannot be sent throws
     * IllegalStateException.
     */
    public static LDAPSearchResults search(LDAPConnection connection, String base, int scope, String filter, String[] attributes,
            boolean typesOnly, LDAPSearchConstraints constraints) {
        log.debug("Search base: {}, scope: {}, filter: {}", base, scope, filter);
        // Without this, a null would reach the library instead of the connection's defaults.
        if (constraints == null) {
            constraints = connection.getSearchConstraints();
        }
        try {
            return connection.search(base, scope, filter, attributes, typesOnly, constraints);
        } catch (LDAPException e) {
            log.error("Search of {} with {} failed", base, filter, e);
            // Wrapped in an unchecked exception so callers need not declare LDAPException; the
            // message carries the result code name and the server's text.
            throw new IllegalStateException("Search failed: " + e.resultCodeToString() + " " + e.getLDAPErrorMessage(), e);
        }
    }

    /**
     * Asynchronous search; null constraints mean the connection's own.
     */
    public static LDAPSearchQueue asyncSearch(LDAPConnection connection, String base, int scope, String filter, String[] attributes,
            boolean typesOnly, LDAPSearchConstraints constraints) throws LDAPException {
        log.debug("Asynchronous search base: {}, scope: {}, filter: {}", base, scope, filter);
        if (constraints == null) {
            constraints = connection.getSearchConstraints();
        }
        // The null queue argument makes the library start a new queue for this search.
        return connection.search(base, scope, filter, attributes, typesOnly, null, constraints);
    }

    /**
     * Same as asyncSearch.
     */
    public static LDAPSearchQueue searchQueue(LDAPConnection connection, String base, int scope, String filter, String[] attributes,
            boolean typesOnly, LDAPSearchConstraints constraints) throws LDAPException {
        return asyncSearch(connection, base, scope, filter, attributes, typesOnly, constraints);
    }

    /**
     * Streamed search: entries are read off the server while the caller iterates.
     *
     * @param sizeLimit the most entries returned, 0 for no limit
     */
    public static LdapEntries search(Connection connection, SearchRequest request, int sizeLimit, Component parent)
            throws LDAPException {
        // A single request goes through the same chaining code as several.
        List<SearchRequest> requests = new ArrayList<>();
        requests.add(request);
        return startSearches(connection.getConnection(), requests, false, sizeLimit, parent);
    }

    /**
     * Streamed search of several requests, all answered into one result; a request the server
     * refuses is logged and left out.
     */
    public static LdapEntries searchAll(Connection connection, List<SearchRequest> requests, boolean typesOnly, int sizeLimit,
            Component parent) {
        // Unlike search, a refusal of every request does not throw: the result is an empty
        // LdapEntries whose producer puts only its end marker.
        try {
            return startSearches(connection.getConnection(), requests, typesOnly, sizeLimit, parent);
        } catch (LDAPException e) {
            log.error("Search failed", e);
            // Null queue and 0 searches make the producer end at once, so iterating yields
            // nothing.
            return new LdapEntries(connection.getConnection(), null, 0, parent);
        }
    }

    /**
     * Chains the searches onto one queue: the first call passes null and gets a new queue, each
     * later call passes that queue, so all answers arrive together. started tells LdapEntries how
     * many final results to wait for; with three requests of which the second fails, it waits for
     * two.
     */
    private static LdapEntries startSearches(LDAPConnection lc, List<SearchRequest> requests, boolean typesOnly, int sizeLimit,
            Component parent) throws LDAPException {
        LDAPSearchQueue queue = null;
        int started = 0;
        LDAPException failure = null;
        for (SearchRequest request : requests) {
            LDAPSearchConstraints constraints = request.getConstraints() != null
                    ? request.getConstraints() : (LDAPSearchConstraints) lc.getSearchConstraints().clone();
            // 0 means no limit; each search gets the limit on its own, so two searches with limit
            // 10 can give up to 20 entries.
            constraints.setMaxResults(sizeLimit);
            try {
                queue = lc.search(request.getBaseDn(), request.getScope(), request.getFilter(), request.getAttributes(),
                        typesOnly, queue, constraints);
                started++;
            } catch (LDAPException e) {
                log.error("Search failed: {}", request, e);
                failure = e;
            }
        }
        // Throws only when no search started, rethrowing the last failure; partial failures are
        // just logged. An empty request list gives an empty result.
        if (started == 0 && failure != null) {
            throw failure;
        }
        return new LdapEntries(lc, queue, started, parent);
    }

    /**
     * The root DSE with its user and operational attributes.
     */
    public static LDAPSearchResults searchRootDse(LDAPConnection connection) throws LDAPException {
        // Root DSE attributes are mostly operational, so "+" is asked for besides the user
        // attributes.
        return connection.search("", LDAPConnection.SCOPE_BASE, "(objectClass=*)", SEARCH_ATTRIBUTES, false);
    }

    public static LDAPSearchResults searchRootDse(Connection connection) throws LDAPException {
        return searchRootDse(connection.getConnection());
    }

    /**
     * Values of one root DSE attribute; an absent attribute gives a single null value.
     */
    public static String[] getRootDseValues(LDAPConnection connection, String attribute) throws LDAPException {
        LDAPSearchResults results = connection.search("", LDAPConnection.SCOPE_BASE, "(objectClass=*)",
                new String[]{attribute}, false);
        String[] values = getValues(results, attribute);
        // The one-null array lets callers read [0] without a length check, as toDisplayDn does.
        return values.length == 0 ? new String[1] : values;
    }

    /**
     * Same as getRootDseValues.
     */
    public static String[] getRootAttributes(LDAPConnection connection, String attribute) throws LDAPException {
        return getRootDseValues(connection, attribute);
    }

    /**
     * The entry with the given DN (compared as DNs), or the first entry if dn is null; null if
     * none matches or the search ended with an error (logged).
     */
    public static LDAPEntry findEntry(LDAPSearchResults results, String dn) {
        try {
            while (results.hasMore()) {
                LDAPEntry entry = results.next();
                // Reading stops at the first match, leaving later entries unread in results.
                if (dn == null || sameDn(dn, entry.getDN())) {
                    return entry;
                }
            }
        } catch (LDAPException e) {
            // An error from the server ends the scan; entries after it are never seen and null is
            // returned unless one matched earlier.
            log.error("Search for {} ended with an error", dn, e);
        }
        return null;
    }

    /**
     * Same as findEntry.
     */
    public static LDAPEntry getEntry(LDAPSearchResults results, String dn) {
        return findEntry(results, dn);
    }

    private static boolean sameDn(String dn1, String dn2) {
        try {
            // Compares the DNs after normalising them, so "CN=a, O=b" equals "cn=a,o=b"; a DN the
            // library cannot parse falls back to a case-insensitive string comparison.
            return LDAPDN.equals(dn1, dn2);
        } catch (IllegalArgumentException e) {
            return dn1.equalsIgnoreCase(dn2);
        }
    }

    /** Sorted DNs of the remaining entries. */
    public static Set<String> collectDns(LDAPSearchResults results) throws LDAPException {
        // A TreeSet sorts the DNs case-sensitively and drops exact duplicates.
        Set<String> dns = new TreeSet<>();
        while (results.hasMore()) {
            dns.add(results.next().getDN());
        }
        return dns;
    }

    /**
     * Same as collectDns.
     */
    public static Set<String> collectNames(LDAPSearchResults results) throws LDAPException {
        return collectDns(results);
    }

    /** First value of the attribute in the remaining entries, or null. */
    public static String getFirstValue(LDAPSearchResults results, String attribute) throws LDAPException {
        // Skips entries without the attribute and stops at the first that has it; later entries
        // stay unread.
        while (results.hasMore()) {
            String value = getAttributeValue(results.next(), attribute);
            if (value != null) {
                return value;
            }
        }
        return null;
    }

    /** All values of the attribute in the remaining entries, never null. */
    public static String[] getValues(LDAPSearchResults results, String attribute) throws LDAPException {
        // Values of all entries in result order, duplicates kept; an entry without the attribute
        // adds nothing.
        List<String> values = new ArrayList<>();
        while (results.hasMore()) {
            values.addAll(Arrays.asList(getAttributeValues(results.next(), attribute)));
        }
        return values.toArray(new String[0]);
    }

    /**
     * Same as getValues(results, attribute).
     */
    public static String[] getAttributeValues(LDAPSearchResults results, String attribute) throws LDAPException {
        return getValues(results, attribute);
    }

    /** The attribute of the entry, null if the entry or the attribute is missing. */
    public static LDAPAttribute getValues(LDAPEntry entry, String attribute) {
        // Null-tolerant lookup; the name getValues is kept though it returns the attribute object.
        return entry == null ? null : entry.getAttribute(attribute);
    }

    /**
     * Same as getValues(entry, attribute).
     */
    public static LDAPAttribute getAttribute(LDAPEntry entry, String attribute) {
        return getValues(entry, attribute);
    }

    /** First string value, or null. */
    public static String getAttributeValue(LDAPEntry entry, String attribute) {
        LDAPAttribute attr = getValues(entry, attribute);
        // getStringValue gives the attribute's first value, decoded as a string.
        return attr == null ? null : attr.getStringValue();
    }

    /**
     * Same as getAttributeValue.
     */
    public static String attributeValue(LDAPEntry entry, String attribute) {
        return getAttributeValue(entry, attribute);
    }

    /** All string values, an empty array if none. */
    public static String[] getAttributeValues(LDAPEntry entry, String attribute) {
        LDAPAttribute attr = getValues(entry, attribute);
        if (attr == null) {
            return new String[0];
        }
        String[] values = attr.getStringValueArray();
        // Never null, so callers can loop over the result without checks.
        return values == null ? new String[0] : values;
    }

    /** Number of values of all attributes of the entry. */
    public static int countValues(LDAPEntry entry) {
        int count = 0;
        // An entry with no attribute set counts 0; otherwise each attribute adds its number of
        // values, so cn with 2 values and mail with 1 give 3.
        LDAPAttributeSet attributes = entry.getAttributeSet();
        if (attributes == null) {
            return 0;
        }
        for (Object attr : attributes) {
            count += ((LDAPAttribute) attr).size();
        }
        return count;
    }

    /**
     * Values of one attribute in the entries the request finds; the base DN is used when the
     * request has none.
     */
    public static Set<String> searchValues(LDAPConnection connection, String attribute, SearchRequest request, String baseDn)
            throws LDAPException {
        // An empty base in the request counts as missing, like null.
        String base = request.getBaseDn() == null || request.getBaseDn().isEmpty() ? baseDn : request.getBaseDn();
        // A request that cannot be sent throws IllegalStateException here; errors while reading
        // throw LDAPException from getValues.
        LDAPSearchResults results = search(connection, base, request.getScope(), request.getFilter(), request.getAttributes(),
                false, request.getConstraints());
        // Keeps the order the values were found in and drops duplicates, so values "a", "b", "a"
        // give {"a", "b"}.
        return new LinkedHashSet<>(Arrays.asList(getValues(results, attribute)));
    }

    /** The attribute a group is looked up by. */
    public static String defaultSearchAttribute(String baseDn) {
        // Gives "cn" whatever the base DN.
        return "cn";
    }

    /**
     * LDAP compare: does the entry's attribute hold the value? Failures give false; with
     * showErrors they are also shown.
     */
    public static boolean hasValue(String value, String attribute, String entryDn, LDAPConnection connection, boolean showErrors) {
        try {
            // Uses the server's compare, so the attribute's matching rule decides equality, not
            // Java string equality.
            return connection.compare(entryDn, new LDAPAttribute(attribute, value));
        } catch (LDAPException e) {
            // A missing attribute is an ordinary "no" and is neither logged nor shown; other
            // failures are logged and shown only with showErrors.
            if (e.getResultCode() != LDAPException.NO_SUCH_ATTRIBUTE) {
                log.error("Compare of {} on {} failed", attribute, entryDn, e);
                if (showErrors) {
                    Dialogs.showError("Compare of " + attribute + " on " + entryDn + " failed:\n" + e.getMessage());
                }
            }
            return false;
        }
    }

    /** URL of the entry on the connection's server. */
    public static LDAPUrl getLdapUrl(LDAPConnection connection, String dn) throws MalformedURLException {
        // Always the ldap scheme with the connection's host and port; the DN is URL-encoded, so
        // spaces and commas survive.
        return new LDAPUrl("ldap://" + connection.getHost() + ":" + connection.getPort() + "/" + LDAPUrl.encode(dn));
    }

    public static void logReference(LDAPSearchResultReference reference, Logger logger) {
        logger.info("Search reference: {}", Arrays.toString(reference.getReferrals()));
    }

    public static String getServerName(LDAPConnection connection) {
        return connection.getHost();
    }

    /** Vendor name and version from the root DSE. */
    public static String readServerInfo(LDAPConnection connection) throws LDAPException {
        LDAPSearchResults results = connection.search("", LDAPConnection.SCOPE_BASE, "(objectClass=*)",
                new String[]{"vendorName", "vendorVersion"}, false);
        // A null DN takes the first entry, which for a base-scope search is the root DSE itself.
        LDAPEntry rootDse = findEntry(results, null);
        if (rootDse == null) {
            return "";
        }
        String name = getAttributeValue(rootDse, "vendorName");
        String version = getAttributeValue(rootDse, "vendorVersion");
        // Missing parts become empty and the trim removes the space left over: name "X" with no
        // version gives "X", neither gives "".
        return ((name == null ? "" : name) + " " + (version == null ? "" : version)).trim();
    }

    /**
     * The entry read with the rights of another user (proxied authorization), shown read-only.
     */
    public static LdapViewer viewAsUser(LDAPConnection connection, String dn, String userDn) {
        LDAPEntry entry = null;
        try {
            // Cloned so the proxy control applies only to this read and not to the connection's
            // later searches.
            LDAPSearchConstraints constraints = (LDAPSearchConstraints) connection.getSearchConstraints().clone();
            constraints.setControls(new LDAPControl[]{new ProxyAuthControl(userDn)});
            entry = findEntry(connection.search(dn, LDAPConnection.SCOPE_BASE, "(objectClass=*)", DEFAULT_ATTRIBUTES, false,
                    constraints), dn);
        } catch (LDAPException e) {
            log.error("Reading {} as {} failed", dn, userDn, e);
            Dialogs.showError("Reading " + dn + " as " + userDn + " failed:\n" + e.getMessage());
        }
        // When the read fails or finds nothing, an empty entry with the DN is shown, so the viewer
        // still opens.
        if (entry == null) {
            entry = new LDAPEntry(dn, new LDAPAttributeSet());
        }
        return new LdapViewer(connection, entry, false, false, ViewMode.READ_ONLY, null, null);
    }

    // ---------------------------------------------------------------- driver operations

    private static synchronized void initializeExtensions() {
        // Synchronized with the flag so concurrent callers run DirXMLExtensions.initialize at most
        // once.
        if (!extensionsInitialized) {
            DirXMLExtensions.initialize();
            extensionsInitialized = true;
        }
    }

    /** Sequence of a response value; used when the response was not decoded into its class. */
    private static ASN1Sequence decodeValue(LDAPExtendedResponse response) {
        // The reply value is read as a BER sequence whose elements the callers pick by index.
        return (ASN1Sequence) new LBERDecoder().decode(response.getValue());
    }

    private static int intValue(LDAPExtendedResponse response, int index) {
        // Throws ClassCastException if that element is not an integer; the driver-state callers
        // catch RuntimeException for this.
        return ((ASN1Integer) decodeValue(response).get(index)).intValue();
    }

    private static LDAPExtendedResponse send(LDAPConnection connection, com.novell.ldap.LDAPExtendedOperation request)
            throws LDAPException {
        // Every driver request passes here, so extensions are initialised before the first one.
        initializeExtensions();
        LDAPExtendedResponse response = connection.extendedOperation(request);
        // A non-success result becomes an exception carrying the code, message and matched DN, so
        // callers only handle errors by catching.
        if (response.getResultCode() != LDAPException.SUCCESS) {
            throw new LDAPException(response.getErrorMessage(), response.getResultCode(), response.getErrorMessage(),
                    response.getMatchedDN());
        }
        return response;
    }

    /** Driver state: 0 stopped, 1 starting, 2 running, 3 shutting down; 999 on error. */
    public static int getDriverState(String driverDn, LDAPConnection connection) {
        try {
            LDAPExtendedResponse response = send(connection, new GetDriverStateRequest(driverDn));
            // Uses the decoded response class when the library produced one, otherwise the first
            // integer of the reply sequence.
            return response instanceof GetDriverStateResponse
                    ? ((GetDriverStateResponse) response).getDriverState() : intValue(response, 0);
        } catch (LDAPException | RuntimeException e) {
            log.error("Could not read the state of driver {}", driverDn, e);
            return STATE_ERROR;
        }
    }

    /** Driver start option: 0 disabled, otherwise enabled; 999 on error. */
    public static int getDriverEnabledState(String driverDn, LDAPConnection connection) {
        try {
            LDAPExtendedResponse response = send(connection, new GetDriverStartOptionRequest(driverDn));
            // Same two ways of reading the value as getDriverState.
            return response instanceof GetDriverStartOptionResponse
                    ? ((GetDriverStartOptionResponse) response).getDriverStartOption() : intValue(response, 0);
        } catch (LDAPException | RuntimeException e) {
            log.error("Could not read the start option of driver {}", driverDn, e);
            return STATE_ERROR;
        }
    }

    public static boolean isDriverRunning(String driverDn, LDAPConnection connection) {
        return getDriverState(driverDn, connection) == DRIVER_RUNNING;
    }

    public static boolean isDriverStopped(String driverDn, LDAPConnection connection) {
        return getDriverState(driverDn, connection) == DRIVER_STOPPED;
    }

    /**
     * Two requests. A start option of STATE_ERROR is not taken as enabled, and a state of
     * STATE_ERROR is not stopped, so any failure gives false.
     */
    public static boolean isDriverStoppedAndEnabled(String driverDn, LDAPConnection connection) {
        int enabled = getDriverEnabledState(driverDn, connection);
        return isDriverStopped(driverDn, connection) && enabled != 0 && enabled != STATE_ERROR;
    }

    public static void startDriver(String driverDn, LDAPConnection connection) throws LDAPException {
        log.info("Starting driver {}", driverDn);
        // A refusal by the server throws through send.
        send(connection, new StartDriverRequest(driverDn));
    }

    public static void stopDriver(String driverDn, LDAPConnection connection) throws LDAPException {
        log.info("Stopping driver {}", driverDn);
        send(connection, new StopDriverRequest(driverDn));
    }

    /** Sorted DNs of all drivers; empty if the search fails. */
    public static Set<String> getDrivers(LDAPConnection connection) {
        try {
            // Subtree search from the empty base, asking for no attributes; only the DNs are kept.
            // Errors while reading the results are also caught below.
            return collectDns(connection.search("", LDAPConnection.SCOPE_SUB, "(objectClass=DirXML-Driver)", NO_ATTRIBUTES,
                    false));
        } catch (LDAPException e) {
            log.error("Could not list drivers", e);
            return new TreeSet<>();
        }
    }

    /**
     * Same as getDrivers.
     */
    public static Set<String> getDriverNames(LDAPConnection connection) {
        return getDrivers(connection);
    }

    /**
     * Cache statistics of a driver. The statistics document is read in chunks; event counts come
     * from elements whose type attribute (or name) is a cache action, with a count attribute (or
     * 1 each), the oldest and newest event times from attributes or elements so named.
     */
    public static CacheStatistics getDriverStats(LDAPConnection connection, String driverDn) throws LDAPException {
        // The reply carries a handle and a size for the statistics data, which is fetched
        // separately below.
        LDAPExtendedResponse response = send(connection, new GetDriverStatsRequest(driverDn, 60));
        int handle;
        int size;
        if (response instanceof ChunkedResultResponseBase) {
            handle = ((ChunkedResultResponseBase) response).getDataHandle();
            size = ((ChunkedResultResponseBase) response).getDataSize();
        } else {
            // Without the decoded class, handle and size are the first two integers of the reply
            // sequence.
            handle = intValue(response, 0);
            size = intValue(response, 1);
        }
        String xml = readChunkedData(connection, handle, size);
        CacheStatistics stats = new CacheStatistics(driverDn);
        stats.setSource(xml);
        // Text that is not XML gives a null document; the statistics then hold only the source and
        // no counts.
        Document document = parseDocument(xml);
        stats.setDocument(document);
        if (document != null) {
            Map<String, Integer> counts = new TreeMap<>();
            // "*" yields every element in document order, nested ones included.
            NodeList elements = document.getElementsByTagName("*");
            for (int i = 0; i < elements.getLength(); i++) {
                Element element = (Element) elements.item(i);
                // An element is matched by its type attribute when it has one, else by its tag,
                // ignoring case: <modify count="3"/> adds 3 to MODIFY and <event type="add"/> adds
                // 1 to ADD.
                String type = element.hasAttribute("type") ? element.getAttribute("type") : element.getTagName();
                type = type.toUpperCase(Locale.ROOT);
                if (Arrays.asList(CACHE_ACTIONS).contains(type)) {
                    int count = 1;
                    if (element.hasAttribute("count")) {
                        try {
                            count = Integer.parseInt(element.getAttribute("count").trim());
                        } catch (NumberFormatException e) {
                            // A bad count is logged and the element still counts as 1.
                            log.error("Bad count in statistics: {}", element.getAttribute("count"));
                        }
                    }
                    // Several elements of one action are summed.
                    counts.merge(type, count, Integer::sum);
                }
                // Each later element with an oldest or newest value overwrites the earlier one, so
                // the last in document order wins.
                if (element.hasAttribute("oldest")) {
                    stats.setOldest(element.getAttribute("oldest"));
                } else if ("oldest".equals(element.getTagName())) {
                    stats.setOldest(element.getTextContent().trim());
                }
                if (element.hasAttribute("newest")) {
                    stats.setNewest(element.getAttribute("newest"));
                } else if ("newest".equals(element.getTagName())) {
                    stats.setNewest(element.getTextContent().trim());
                }
            }
            // counts is a TreeMap, so actions are added in alphabetical order.
            for (Map.Entry<String, Integer> count : counts.entrySet()) {
                stats.addCount(count.getKey(), count.getValue());
            }
        }
        return stats;
    }

    /**
     * Reads a chunked result as UTF-8 text and closes its handle.
     */
    public static String readChunkedData(LDAPConnection connection, int handle, int size) throws LDAPException {
        LDAPExtendedResponse response;
        try {
            // Asks for the whole size in one request.
            response = send(connection, new GetChunkedResultRequest(handle, size, 0));
        } finally {
            // Closes the handle whether or not the read succeeded.
            connection.extendedOperation(new CloseChunkedResultRequest(handle));
        }
        byte[] data = response instanceof GetChunkedResultResponse
                ? ((GetChunkedResultResponse) response).getData()
                : ((ASN1OctetString) decodeValue(response).get(0)).byteValue();
        return new String(data, StandardCharsets.UTF_8);
    }

    /** Sends an XDS document to the driver as coming from the application. */
    public static void sendMigrateFromApplication(LDAPConnection connection, String driverDn, String xds) throws LDAPException {
        initializeExtensions();
        // The document is sent as UTF-8 bytes of kind MIGRATEFROMAPP.
        new IdmRequestResponse(driverDn, connection, 1).submitRequest(xds.getBytes(StandardCharsets.UTF_8),
                RequestKind.MIGRATEFROMAPP, false);
    }

    /** Version of the identity engine, null if it cannot be read. */
    public static GetVersionResponse getVersion(LDAPConnection connection) {
        try {
            LDAPExtendedResponse response = send(connection, new GetVersionRequest());
            // Unlike the driver-state calls there is no BER fallback: a reply not decoded into
            // GetVersionResponse gives null.
            return response instanceof GetVersionResponse ? (GetVersionResponse) response : null;
        } catch (LDAPException | RuntimeException e) {
            log.error("Could not read the engine version", e);
            return null;
        }
    }

    /** The version number's four bytes, highest first: 0x04050200 is "4.5.2.0". */
    public static String getVersionString(GetVersionResponse response) {
        int version = response.getVersion();
        return ((version >>> 24) & 0xff) + "." + ((version >>> 16) & 0xff) + "." + ((version >>> 8) & 0xff) + "."
                + (version & 0xff);
    }

    /**
     * Results drivers wrote on an object; each value reads
     * driverDN#date#status#message#GUID#timestamp#hashType#hash.
     */
    public static Iterable<DriverResult> queryDriverResults(String dn, LDAPConnection connection) {
        List<DriverResult> results = new ArrayList<>();
        try {
            // Only the result attribute is read; a missing attribute gives an empty list, a failed
            // read a logged empty list.
            LDAPEntry entry = connection.read(dn, new String[]{DRIVER_RESULT_ATTRIBUTE});
            for (String value : getAttributeValues(entry, DRIVER_RESULT_ATTRIBUTE)) {
                results.add(DriverResult.parse(value));
            }
        } catch (LDAPException e) {
            log.error("Could not read driver results of {}", dn, e);
        }
        return results;
    }

    /** The driver's name (value of its first RDN). */
    public static String displayName(String driverDn) {
        try {
            // With types stripped, "cn=Driver1,cn=Set,o=x" gives "Driver1"; an unparsable or empty
            // DN is returned as it is.
            String[] rdns = LDAPDN.explodeDN(driverDn, true);
            return rdns.length > 0 ? rdns[0] : driverDn;
        } catch (RuntimeException e) {
            return driverDn;
        }
    }

    /** Value id of an association value (driver#state#id or driver#id#state). */
    public static String parseAssociation(String association) {
        return extractValueId(association);
    }

    /** A queued remove-association document. */
    public static String buildRequest(String association, String requestId) {
        // Both inserted values are XML-escaped; the request id becomes the event-id attribute.
        return "<nds dtdversion=\"4.0\"><input><remove-association event-id=\"" + escapeXml(requestId) + "\">"
                + escapeXml(association) + "</remove-association></input></nds>";
    }

    /** The document with an XML declaration. */
    public static String encodeRequest(String request) {
        // Only a document already starting with "<?xml" is left alone; any other text gets a UTF-8
        // declaration in front.
        if (request.startsWith("<?xml")) {
            return request;
        }
        return "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + request;
    }

    /**
     * Returns {value id, state}. Without '#' the whole text is the id with no state. After the
     * first '#', a single digit followed by '#' means driver#state#id: "drv#1#abc" gives {"abc",
     * "1"}. Otherwise the last '#' splits off the state: "drv#abc#1" gives {"abc", "1"}, and
     * "drv#abc" gives {"abc", null}.
     */
    private static String[] splitAssociation(String association) {
        int first = association.indexOf('#');
        if (first < 0) {
            return new String[]{association, null};
        }
        String rest = association.substring(first + 1);
        // Only the first two '#' are used in this form, so an id that itself contains '#' stays
        // whole.
        if (rest.length() > 1 && Character.isDigit(rest.charAt(0)) && rest.charAt(1) == '#') {
            return new String[]{rest.substring(2), rest.substring(0, 1)};
        }
        int last = rest.lastIndexOf('#');
        if (last >= 0) {
            return new String[]{rest.substring(0, last), rest.substring(last + 1)};
        }
        return new String[]{rest, null};
    }

    public static String extractValueId(String association) {
        // Index 0 of splitAssociation.
        return splitAssociation(association)[0];
    }

    public static String extractStateCode(String association) {
        // Index 1 of splitAssociation, null when the association has no state part.
        return splitAssociation(association)[1];
    }

    /** Job configuration state name. */
    public static String configurationName(int configuration) {
        // Unlisted codes are shown with their number, for example "Unknown (7)".
        switch (configuration) {
            case 0:
                return "OK";
            case 1:
                return "Disabled";
            case 2:
                return "Misconfigured";
            default:
                return "Unknown (" + configuration + ")";
        }
    }

    /** Job running state name. */
    public static String statusName(int status) {
        // Unlisted codes are shown with their number, as in configurationName.
        switch (status) {
            case 0:
                return "Stopped";
            case 1:
                return "Starting";
            case 2:
                return "Running";
            case 3:
                return "Stopping";
            default:
                return "Unknown (" + status + ")";
        }
    }

    // ---------------------------------------------------------------- account flags

    private static boolean isTrue(LDAPEntry entry, String attribute) {
        // Case-insensitive; a missing attribute is false.
        return "true".equalsIgnoreCase(getAttributeValue(entry, attribute));
    }

    private static long longValue(LDAPEntry entry, String attribute) {
        String value = getAttributeValue(entry, attribute);
        try {
            // A missing or non-numeric value gives 0, which the account checks treat as unset.
            return value == null ? 0 : Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Is a generalized time attribute present and in the past? */
    private static boolean isPast(LDAPEntry entry, String attribute) {
        String value = getAttributeValue(entry, attribute);
        if (value == null) {
            return false;
        }
        try {
            // Parsed with the UnboundID SDK's generalized time decoder; an unparsable value counts
            // as not past.
            return com.unboundid.util.StaticUtils.decodeGeneralizedTime(value).before(new Date());
        } catch (java.text.ParseException e) {
            return false;
        }
    }

    /** Is an AD file time (100 ns since 1601) set and in the past? */
    private static boolean isFileTimePast(LDAPEntry entry, String attribute) {
        long fileTime = longValue(entry, attribute);
        // Both 0 and Long.MAX_VALUE are taken as not set, so such accounts never count as expired.
        if (fileTime == 0 || fileTime == Long.MAX_VALUE) {
            return false;
        }
        // Dividing by 10000 turns 100 ns ticks into milliseconds since 1601; subtracting the gap
        // to the Java epoch gives Java time: 116444736000000000 becomes 11644473600000 -
        // 11644473600000 = 0.
        long millis = fileTime / 10000 - 11644473600000L;
        return millis < System.currentTimeMillis();
    }

    private static boolean isAd(DirectoryType type) {
        // Both AD types share the AD attribute checks below.
        return type == DirectoryType.AD || type == DirectoryType.ADLDS;
    }

    public static boolean isDisabled(LDAPEntry entry, DirectoryType type) {
        if (isAd(type)) {
            // Bit 0x2 of userAccountControl or a true msDS-UserAccountDisabled marks the account
            // disabled for the AD types.
            return (longValue(entry, "userAccountControl") & 0x2) != 0 || isTrue(entry, "msDS-UserAccountDisabled");
        }
        if (type == DirectoryType.EDIRECTORY) {
            return isTrue(entry, "loginDisabled");
        }
        // Directory types other than AD and EDIRECTORY use these three attributes;
        // pwdAccountLockedTime counts only with exactly this value.
        return isTrue(entry, "ds-pwp-account-disabled") || isTrue(entry, "nsAccountLock")
                || "000001010000Z".equals(getAttributeValue(entry, "pwdAccountLockedTime"));
    }

    public static boolean isExpired(LDAPEntry entry, DirectoryType type) {
        if (isAd(type)) {
            // AD expiry is a file time; the other types store generalized time.
            return isFileTimePast(entry, "accountExpires");
        }
        if (type == DirectoryType.EDIRECTORY) {
            return isPast(entry, "loginExpirationTime");
        }
        return isPast(entry, "ds-pwp-account-expiration-time");
    }

    public static boolean isLocked(LDAPEntry entry, DirectoryType type) {
        if (isAd(type)) {
            // A missing lockoutTime reads as 0, so it counts as not locked.
            return longValue(entry, "lockoutTime") != 0;
        }
        if (type == DirectoryType.EDIRECTORY) {
            return isTrue(entry, "lockedByIntruder");
        }
        // Any value counts here, so the value isDisabled checks for makes an entry both disabled
        // and locked.
        return getAttributeValue(entry, "pwdAccountLockedTime") != null;
    }

    public static boolean isPasswordExpired(LDAPEntry entry, DirectoryType type) {
        if (isAd(type)) {
            // A missing pwdLastSet would also read as 0, so it counts only when present; bit
            // 0x800000 of userAccountControl also marks the password expired.
            return (longValue(entry, "userAccountControl") & 0x800000) != 0
                    || (getAttributeValue(entry, "pwdLastSet") != null && longValue(entry, "pwdLastSet") == 0);
        }
        if (type == DirectoryType.EDIRECTORY) {
            return isPast(entry, "passwordExpirationTime");
        }
        // Both checks need the attribute present and "true"; any other value is not expired.
        return getAttributeValue(entry, "pwdReset") != null && isTrue(entry, "pwdReset");
    }

    // ---------------------------------------------------------------- XML

    /** The document, or null if the text is not XML. */
    public static Document parseDocument(String text) {
        if (text == null) {
            // Null text gives null without trying to parse.
            return null;
        }
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            // Rejects any document with a DOCTYPE declaration; such input then gives null like
            // other non-XML text.
            factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            return factory.newDocumentBuilder().parse(new InputSource(new StringReader(text)));
        } catch (Exception e) {
            // Logged only at debug level, since callers also pass text that is not XML.
            log.debug("Not an XML document: {}", e.getMessage());
            return null;
        }
    }

    /** Indented text of the document. */
    public static String documentToString(Document document) {
        try {
            Transformer transformer = TransformerFactory.newInstance().newTransformer();
            transformer.setOutputProperty(OutputKeys.INDENT, "yes");
            // Sets the indentation to two spaces; it applies to the JDK's default transformer.
            transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
            StringWriter writer = new StringWriter();
            transformer.transform(new DOMSource(document), new StreamResult(writer));
            return writer.toString();
        } catch (Exception e) {
            log.error("Could not write document", e);
            // Any failure is logged and gives an empty string instead of throwing.
            return "";
        }
    }

    public static String toXml(Document document) {
        // Same as documentToString.
        return documentToString(document);
    }

    static String escapeXml(String text) {
        // '&' is replaced first so the entities added later are not escaped again: "a<b&c" gives
        // "a&lt;b&amp;c". Apostrophes are left as they are; the callers in this class put values
        // in double quotes.
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    // ---------------------------------------------------------------- files

    private static String[] extensions(ExportFormat format) {
        // The extension text is split at commas with no trimming, so a two-extension format yields
        // two names in its order.
        return format.getExtension().split(",");
    }

    public static FileFilter createFileFilter(ExportFormat format) {
        String[] extensions = extensions(format);
        // Builds a description such as "CSV (*.csv)"; two extensions give "NAME (*.a, *.b)".
        return new FileNameExtensionFilter(format.name() + " (*." + String.join(", *.", extensions) + ")", extensions);
    }

    public static FileFilter createFilter(ExportFormat format) {
        // Same as createFileFilter.
        return createFileFilter(format);
    }

    public static FileFilter getFileFilter(ExportFormat format) {
        // Same as createFileFilter.
        return createFileFilter(format);
    }

    public static FileFilter fileFilter(ExportFormat format) {
        // Same as createFileFilter.
        return createFileFilter(format);
    }

    public static JFileChooser createFileChooser(ExportFormat format) {
        // Opens in the output folder with the format's filter selected.
        JFileChooser chooser = new JFileChooser(outputDirectory);
        chooser.setFileFilter(createFileFilter(format));
        return chooser;
    }

    public static JFileChooser createChooser(ExportFormat format) {
        // Same as createFileChooser.
        return createFileChooser(format);
    }

    public static int showOpenDialog(JFileChooser chooser, Component parent) {
        return chooser.showOpenDialog(parent);
    }

    public static int showSaveDialog(JFileChooser chooser, Component parent) {
        return chooser.showSaveDialog(parent);
    }

    /** Open dialog; null when cancelled. */
    public static File chooseFile(JFileChooser chooser, Component parent) {
        // Any answer but approve, such as cancel or an error, gives null.
        return showOpenDialog(chooser, parent) == JFileChooser.APPROVE_OPTION ? chooser.getSelectedFile() : null;
    }

    public static File chooseFile(FileFilter filter, Component parent) {
        // A new chooser each call, starting in the output folder.
        JFileChooser chooser = new JFileChooser(outputDirectory);
        chooser.setFileFilter(filter);
        return chooseFile(chooser, parent);
    }

    public static File selectFile(FileFilter filter, Component parent) {
        // Same as chooseFile(filter, parent).
        return chooseFile(filter, parent);
    }

    /** Save dialog; the format's extension is added if missing; null when cancelled. */
    public static File chooseFile(JFileChooser chooser, Component parent, ExportFormat format) {
        if (showSaveDialog(chooser, parent) != JFileChooser.APPROVE_OPTION) {
            return null;
        }
        // The extension is added only after approval, so a cancel never builds a file name.
        return ensureExtension(chooser.getSelectedFile(), format);
    }

    public static File chooseFile(FileFilter filter, Component parent, ExportFormat format) {
        // A new chooser each call, starting in the output folder.
        JFileChooser chooser = new JFileChooser(outputDirectory);
        chooser.setFileFilter(filter);
        return chooseFile(chooser, parent, format);
    }

    public static File chooseSaveFile(FileFilter filter, Component parent, ExportFormat format) {
        // Same as chooseFile(filter, parent, format).
        return chooseFile(filter, parent, format);
    }

    public static File selectSaveFile(FileFilter filter, Component parent, ExportFormat format) {
        // Same as chooseFile(filter, parent, format).
        return chooseFile(filter, parent, format);
    }

    /** The file, with the format's (first) extension added unless it has one of them. */
    public static File ensureExtension(File file, ExportFormat format) {
        if (file == null) {
            return null;
        }
        String name = file.getName().toLowerCase(Locale.ROOT);
        for (String extension : extensions(format)) {
            // The check ignores case, so "Report.CSV" is kept as it is.
            if (name.endsWith("." + extension)) {
                return file;
            }
        }
        // The first extension is appended to the name as typed: "report" becomes "report.csv" in
        // the same folder.
        return new File(file.getParentFile(), file.getName() + "." + extensions(format)[0]);
    }

    public static File applyExtension(File file, ExportFormat format) {
        // Same as ensureExtension.
        return ensureExtension(file, format);
    }

    public static File withExtension(File file, ExportFormat format) {
        // Same as ensureExtension.
        return ensureExtension(file, format);
    }

    /** A name usable as a file name: characters other than letters, digits, '.', '-', '_' become '_'. */
    public static String normalizeFileName(String name) {
        // Each character is replaced on its own: "cn=a b" gives "cn_a_b".
        return name.replaceAll("[^A-Za-z0-9._-]", "_");
    }

    // ---------------------------------------------------------------- strings and UI

    /** Text of a combo box, the edited text when it is editable; never null. */
    public static String comboText(JComboBox combo) {
        // For an editable combo box the editor holds the typed text, which may not yet be the
        // selected item.
        Object item = combo.isEditable() && combo.getEditor() != null ? combo.getEditor().getItem() : combo.getSelectedItem();
        return item == null ? "" : item.toString();
    }

    public static String getComboText(JComboBox combo) {
        // Same as comboText.
        return comboText(combo);
    }

    public static String comboBoxText(JComboBox combo) {
        // Same as comboText.
        return comboText(combo);
    }

    public static String toFilterText(JComboBox combo) {
        // Same as comboText.
        return comboText(combo);
    }

    /** Sorted model of the values. */
    public static ComboBoxModel createComboBoxModel(Set values) {
        // Sorted by natural order, so the values must be mutually comparable; duplicates are
        // dropped.
        return new DefaultComboBoxModel(new TreeSet(values).toArray());
    }

    /** Attribute names separated by commas, semicolons or white space. */
    public static String[] splitAttributes(String text) {
        List<String> names = new ArrayList<>();
        // Runs of separators split once; a leading separator yields an empty first piece, skipped
        // below: " cn, mail;sn" gives cn, mail, sn.
        for (String name : text.split("[,;\\s]+")) {
            if (!name.isEmpty()) {
                names.add(name);
            }
        }
        return names.toArray(new String[0]);
    }

    /**
     * CSV field: quoted (inner quotes doubled) when it holds a quote, separator, tab or line
     * break.
     */
    public static String escape(String text) {
        // Null gives an empty field.
        if (text == null) {
            return "";
        }
        // Comma and semicolon both force quoting, whichever separator the file uses.
        if (text.matches("(?s).*[\",;\t\r\n].*")) {
            // Quotes inside are doubled: say "hi" becomes "say ""hi""" with outer quotes.
            return "\"" + text.replace("\"", "\"\"") + "\"";
        }
        return text;
    }

    public static String unescape(String text) {
        if (text == null) {
            return "";
        }
        String trimmed = text.trim();
        // Undoes escape for a quoted field, trimming only then; an unquoted field is returned
        // untrimmed.
        if (trimmed.length() >= 2 && trimmed.startsWith("\"") && trimmed.endsWith("\"")) {
            return trimmed.substring(1, trimmed.length() - 1).replace("\"\"", "\"");
        }
        return text;
    }

    public static String quoteName(String name) {
        // No escaping, so a quote inside the name stays as it is.
        return "\"" + name + "\"";
    }

    /** Compares the two fields and clears the copies. */
    public static boolean passwordsMatch(JPasswordField field1, JPasswordField field2) {
        char[] password1 = field1.getPassword();
        char[] password2 = field2.getPassword();
        try {
            // getPassword hands out copies, so both are zeroed in finally whatever the outcome and
            // the fields keep their text.
            return Arrays.equals(password1, password2);
        } finally {
            Arrays.fill(password1, '\0');
            Arrays.fill(password2, '\0');
        }
    }

    public static String joinValues(List<String> values) {
        // One value per line, in list order.
        return String.join("\n", values);
    }

    /** One DN per non-empty line of the values, without an LDIF "dn:" prefix. */
    public static List<String> toDnList(List<String> values) {
        List<String> dns = new ArrayList<>();
        for (String value : values) {
            if (value == null) {
                continue;
            }
            // Splits on "\n" or "\r\n": "dn: cn=a,o=b" gives "cn=a,o=b"; blank lines and null
            // values are skipped.
            for (String line : value.split("\\r?\\n")) {
                line = line.trim();
                if (line.regionMatches(true, 0, "dn:", 0, 3)) {
                    line = line.substring(3).trim();
                }
                if (!line.isEmpty()) {
                    dns.add(line);
                }
            }
        }
        return dns;
    }

    /** The first RDN (type=value) of the DN. */
    public static String getRdn(String dn) {
        try {
            // Types are kept: "cn=a,o=b" gives "cn=a"; an unparsable DN is returned whole.
            String[] rdns = LDAPDN.explodeDN(dn, false);
            return rdns.length > 0 ? rdns[0] : dn;
        } catch (RuntimeException e) {
            return dn;
        }
    }

    private static Object nodeValue(TreePath path) {
        Object node = path.getLastPathComponent();
        if (node instanceof DefaultMutableTreeNode) {
            // Tree nodes wrap their entry item; any other node type is used as it is.
            return ((DefaultMutableTreeNode) node).getUserObject();
        }
        return node;
    }

    /** DNs of the selected tree nodes, one a line. */
    public static String pathsToString(TreePath[] paths) {
        if (paths == null) {
            return "";
        }
        List<String> lines = new ArrayList<>();
        for (TreePath path : paths) {
            Object value = nodeValue(path);
            // Nodes without an entry item appear by their string form.
            lines.add(value instanceof LdapEntryItem ? ((LdapEntryItem) value).getDn() : String.valueOf(value));
        }
        return String.join("\n", lines);
    }

    public static List<LdapEntryItem> toEntryItems(TreePath[] paths) {
        List<LdapEntryItem> items = new ArrayList<>();
        if (paths != null) {
            for (TreePath path : paths) {
                Object value = nodeValue(path);
                if (value instanceof LdapEntryItem) {
                    // Nodes without an entry item are left out, so the list can be shorter than
                    // the selection.
                    items.add((LdapEntryItem) value);
                }
            }
        }
        return items;
    }

    /**
     * The DN in a display format: "slash" gives \o\ou\cn, "dot" gives cn.ou.o, anything else
     * leaves it as it is. DNs not in LDAP form are left as they are.
     */
    public static String formatDn(String dn, String format) {
        // Text already in slash form, or without '=', is taken as not being an LDAP DN and
        // returned unchanged.
        if (dn == null || format == null || dn.startsWith("\\") || !dn.contains("=")) {
            return dn;
        }
        String[] values;
        try {
            // Values without types, so "cn=a,ou=b,o=c" gives slash "\c\b\a" and dot "a.b.c".
            values = LDAPDN.explodeDN(dn, true);
        } catch (RuntimeException e) {
            return dn;
        }
        if ("slash".equalsIgnoreCase(format)) {
            StringBuilder sb = new StringBuilder();
            for (int i = values.length - 1; i >= 0; i--) {
                sb.append('\\').append(values[i]);
            }
            return sb.toString();
        }
        if ("dot".equalsIgnoreCase(format)) {
            return String.join(".", values);
        }
        return dn;
    }

    /** Typed slash form of an LDAP DN: cn=a,o=b gives \o=b\cn=a; other forms are left as they are. */
    public static String qualifyDn(String dn) {
        if (dn == null || dn.startsWith("\\") || !dn.contains("=")) {
            return dn;
        }
        try {
            // Unlike formatDn, types are kept: "cn=a,o=b" gives "\o=b\cn=a".
            String[] rdns = LDAPDN.explodeDN(dn, false);
            StringBuilder sb = new StringBuilder();
            for (int i = rdns.length - 1; i >= 0; i--) {
                sb.append('\\').append(rdns[i]);
            }
            return sb.toString();
        } catch (RuntimeException e) {
            return dn;
        }
    }

    /** Slash form of the DN under the connected tree's name: cn=d,o=x in tree T gives \T\x\d. */
    public static String toDisplayDn(String dn, LDAPConnection connection) {
        String tree = "";
        if (connection != null) {
            try {
                // One root DSE read per call; a missing tree name comes back as a null value and
                // leaves tree empty.
                String name = getRootDseValues(connection, "directoryTreeName")[0];
                tree = name == null ? "" : "\\" + name;
            } catch (LDAPException e) {
                // A failed read is logged and the DN is shown without a tree prefix.
                log.error("Could not read the tree name", e);
            }
        }
        return tree + formatDn(dn, "slash");
    }

    /** Trimmed value with '#' escaped, for association parts. */
    public static String normalizeValue(String value) {
        // " a#b " gives "a\#b", so the value cannot be taken for an association separator.
        return value == null ? null : value.trim().replace("#", "\\#");
    }

    /** Control characters shown as \\uXXXX. */
    public static String toDisplayString(String text) {
        if (text == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        for (char c : text.toCharArray()) {
            if (Character.isISOControl(c)) {
                sb.append(String.format("\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    /** Name of a known OID, "" if unknown. */
    public static String describeOid(String oid) {
        String description = OID_DESCRIPTIONS.get(oid);
        // Unknown OIDs give "" rather than null.
        return description == null ? "" : description;
    }

    public static String getOidDescription(String oid) {
        // Same as describeOid.
        return describeOid(oid);
    }

    /** Output-area text: the message with the time after its leading line breaks. */
    public static String formatMessage(String message) {
        int start = 0;
        // Leading CR and LF stay in front of the timestamp: "\nImported 5" gives "\n[time]
        // Imported 5", so a line break still starts a new line.
        while (start < message.length() && (message.charAt(start) == '\n' || message.charAt(start) == '\r')) {
            start++;
        }
        String time;
        // The shared SimpleDateFormat is not thread-safe, and workers call this method from their
        // own threads.
        synchronized (dateFormat) {
            time = dateFormat.format(new Date());
        }
        return message.substring(0, start) + "[" + time + "] " + message.substring(start);
    }

    public static String formatOutput(String message) {
        // Same as formatMessage.
        return formatMessage(message);
    }

    /** An index definition as shown in messages. */
    public static String formatValue(String value) {
        // The value is quoted without escaping.
        return "\"" + value + "\"";
    }

    /** Comma separated, no spaces. */
    public static String joinIds(int[] ids) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < ids.length; i++) {
            // {1, 2, 3} gives "1,2,3"; an empty array gives "".
            if (i > 0) {
                sb.append(',');
            }
            sb.append(ids[i]);
        }
        return sb.toString();
    }

    /** Numbers separated by commas (spaces allowed). */
    public static int[] parseIds(String text) {
        List<Integer> ids = new ArrayList<>();
        for (String part : text.split(",")) {
            part = part.trim();
            if (!part.isEmpty()) {
                // " 1, 2,,3" gives {1, 2, 3}; a part that is not a number throws
                // NumberFormatException.
                ids.add(Integer.parseInt(part));
            }
        }
        int[] result = new int[ids.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = ids.get(i);
        }
        return result;
    }

    // ---------------------------------------------------------------- GUIDs

    /**
     * Bytes of an AD GUID in its dashed form (first three groups little-endian), braces
     * optional.
     */
    public static byte[] adGuidToBytes(String guid) throws DecoderException {
        String hex = guid.trim().replace("{", "").replace("}", "");
        String[] groups = hex.split("-");
        // Needs five dash-separated groups and 32 hex digits once braces are removed; other forms
        // throw before decoding.
        if (groups.length != 5 || hex.replace("-", "").length() != 32) {
            throw new DecoderException("Not a GUID: " + guid);
        }
        // A non-hex character makes decodeHex throw DecoderException.
        byte[] bytes = Hex.decodeHex(hex.replace("-", "").toCharArray());
        // AD stores the first three groups little-endian: "00112233-4455-6677-8899-AABBCCDDEEFF"
        // gives bytes 33 22 11 00 55 44 77 66 88 99 AA BB CC DD EE FF.
        reverse(bytes, 0, 4);
        reverse(bytes, 4, 2);
        reverse(bytes, 6, 2);
        return bytes;
    }

    public static byte[] parseAdGuid(String guid) throws DecoderException {
        // Same as adGuidToBytes.
        return adGuidToBytes(guid);
    }

    /** Dashed AD form of GUID bytes. */
    public static String bytesToAdGuid(byte[] bytes) {
        // Reversed on a copy so the caller's array is unchanged; the input must hold 16 bytes or
        // the substrings below fail.
        byte[] copy = bytes.clone();
        reverse(copy, 0, 4);
        reverse(copy, 4, 2);
        reverse(copy, 6, 2);
        // Upper-case hex cut into 8-4-4-4-12 groups, the inverse of adGuidToBytes.
        String hex = Hex.encodeHexString(copy).toUpperCase(Locale.ROOT);
        return hex.substring(0, 8) + "-" + hex.substring(8, 12) + "-" + hex.substring(12, 16) + "-" + hex.substring(16, 20)
                + "-" + hex.substring(20);
    }

    /** Bytes of the identity-engine form: the hex of the bytes in order, in braces. */
    public static byte[] parseEDirGuid(String guid) throws DecoderException {
        // Dashes and braces are dropped and the bytes kept in order, with no group reversal as in
        // the AD form.
        String hex = guid.trim().replace("{", "").replace("}", "").replace("-", "");
        if (hex.length() != 32) {
            throw new DecoderException("Not a GUID: " + guid);
        }
        return Hex.decodeHex(hex.toCharArray());
    }

    public static byte[] idmToBytes(String guid) {
        try {
            return parseEDirGuid(guid);
        } catch (DecoderException e) {
            // Unchecked wrapper for callers that cannot declare DecoderException.
            throw new IllegalArgumentException(e.getMessage(), e);
        }
    }

    public static String bytesToIdm(byte[] bytes) {
        // Upper-case hex of the bytes in order, no dashes: the form parseEDirGuid reads back.
        return "{" + Hex.encodeHexString(bytes).toUpperCase(Locale.ROOT) + "}";
    }

    public static String bytesToBase64(byte[] bytes) {
        // Standard Base64 alphabet with padding.
        return Base64.getEncoder().encodeToString(bytes);
    }

    private static void reverse(byte[] bytes, int offset, int length) {
        // Swaps length/2 pairs in place; for length 4 the bytes at offset+0 and +3, then +1 and
        // +2.
        for (int i = 0; i < length / 2; i++) {
            byte b = bytes[offset + i];
            bytes[offset + i] = bytes[offset + length - 1 - i];
            bytes[offset + length - 1 - i] = b;
        }
    }
}
