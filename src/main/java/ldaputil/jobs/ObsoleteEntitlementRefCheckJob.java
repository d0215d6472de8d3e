/*
 * Scans the directory in two passes and reports DirXML-EntitlementRef values that match no
 * resource. The first pass reads every nrfResource with an nrfEntitlementRef, converts each value
 * to XML through EntitlementReference and stores its SHA-1 hex hash in validRefHashes. The second
 * pass converts and hashes each DirXML-EntitlementRef value the same way; a value whose hash is
 * absent and which equals none of the entry's nrfAssignedResources values is written to the text
 * report and, as an LDIF delete, to a companion file. The resource pass must run first because the
 * user pass reads the set it fills.
 */
package ldaputil.jobs;

import biz.elnomex.edir.index.EntitlementReference;
import biz.elnomex.edir.index.ReferenceType;

import com.novell.ldap.LDAPAttribute;
import com.novell.ldap.LDAPConnection;
import com.novell.ldap.LDAPEntry;
import com.novell.ldap.LDAPException;
import com.novell.ldap.LDAPMessage;
import com.novell.ldap.LDAPModification;
import com.novell.ldap.LDAPModifyRequest;
import com.novell.ldap.LDAPSearchQueue;
import com.novell.ldap.LDAPSearchResult;
import com.novell.ldap.util.LDIFWriter;

import gui.ErrorDialog;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.xml.xpath.XPathExpressionException;

import ldap.tools.LdapUtil;
import ldap.tool.connection.ConnectionFactory;
import fenvivel.jobs.core.BaseJob;
import fenvivel.jobs.core.JobResult;

import org.apache.commons.codec.digest.DigestUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.xml.sax.SAXException;

/**
 * This is a class to perform a scan of eDirectory for all
 * DirXML-EntitlementRef values on User objects that are no longer valid.
 *
 */
public class ObsoleteEntitlementRefCheckJob extends BaseJob {

    static final Logger LOG
            = LoggerFactory.getLogger(ObsoleteEntitlementRefCheckJob.class);

    private final LDAPConnection connection;

    private final String entitlementAttr = "DirXML-EntitlementRef";
    private final String resourceEntitlementAttr = "nrfEntitlementRef";

    final JLabel statusLabel;
    private final CountDownLatch latch = new CountDownLatch(2);

    final JButton button;
    /**
     * Matches any entry that has a DirXML-EntitlementRef value, whatever its object class.
     */
    private final String userFilter
            = "(" + entitlementAttr + "=*)";
    private final String resourceFilter
            = "(&(objectClass=nrfResource)"
            + "(" + resourceEntitlementAttr + "=*))";

    private final String assignedResourcesAttr
            = "nrfAssignedResources";
    /**
     * Only the two attributes read in the user pass are requested, so each returned entry carries
     * just these.
     */
    private final String[] userAttributes = new String[]{
        entitlementAttr,
        assignedResourcesAttr
    };
    private final String[] resourceAttributes
            = new String[]{
        resourceEntitlementAttr
    };

    /**
     * Filled during the resource pass and only read during the user pass; holding hashes means
     * duplicate resource references collapse to one element.
     */
    private final Set validRefHashes = new HashSet();
    /**
     * Opened in the constructor and finished in the finally block of checkEntitlements.
     */
    private final LDIFWriter ldifWriter;

    /**
     * Counters for the summary lines; every one is only incremented inside checkEntitlements.
     */
    AtomicInteger entitlementValues = new AtomicInteger();
    AtomicInteger userCount = new AtomicInteger();
    AtomicInteger assignedResourceCount = new AtomicInteger();
    AtomicInteger resourceCount = new AtomicInteger();

    /**
     * requireNonNull throws for a null connection or output file, while the two asserts only run
     * with assertions enabled. The LDIF path appends ".ldif" to the whole output path, so
     * "report.txt" becomes "report.txt.ldif". If that file cannot be opened, an error dialog is
     * shown and an AssertionError ends construction.
     */
    public ObsoleteEntitlementRefCheckJob(LDAPConnection connection,
            File outputFile, JLabel label, JButton button) {
        Objects.requireNonNull(connection);
        Objects.requireNonNull(outputFile);
        assert label != null;
        assert button != null;
        LOG.info("Initializing ObsoleteEntitlementRefCheckJob: "
                + outputFile.getPath());
        // The search runs on a no-limit connection derived from the given one, not on the caller's
        // connection itself.
        this.connection
                = ConnectionFactory.getConnectionFromLdap(connection)
                        .getNoLimitConnection();
        this.outputFile = outputFile;
        File ldifFile = new File(outputFile.getPath() + ".ldif");
        LOG.info("LDIF file: {}", ldifFile.getPath());
        try {
            OutputStream fos = new BufferedOutputStream(
                    new FileOutputStream(ldifFile));
            ldifWriter = new LDIFWriter(fos);
        } catch (IOException ex) {
            LOG.error("Exception occured:", ex);
            new ErrorDialog("Could not write to LDIF file: " + ldifFile,
                    ex.toString(),
                    "File error",
                    JOptionPane.ERROR_MESSAGE);
            throw new AssertionError("Could not initialize the LDIFWriter");
        }
        super.setRunning(true);
        this.statusLabel = label;
        this.button = button;
    }

    /**
     * Queues one ProcessedCountUpdater on the Swing event thread per call; it is called once per
     * processed entry, so many updates can be queued during a large scan.
     */
    private void notifyProgress() {
        SwingUtilities.invokeLater(new ProcessedCountUpdater(this));
    }

    public JobResult checkEntitlements() {

        String dn;
        LDAPSearchQueue queue;
        LDAPMessage message;
        LDAPSearchResult result;
        LDAPEntry entry;

        // Opened outside the try, so the finally block checks writerOpen before writing the
        // summary.
        this.openWriter(LOG);
        try {
            this.startTimer();
            queue = null;
            message = null;
            result = null;

            LOG.info("Performing LDAP search for resources with filter: {}",
                    resourceFilter);
            // Scope 2 is the subtree scope, and the empty base starts the search at the root, so
            // the whole tree is scanned.
            queue = LdapUtil.asyncSearch(connection,
                    "",
                    2,
                    resourceFilter,
                    resourceAttributes,
                    false, null);
            LOG.info("Processing resource results");
            while ((message = queue.getResponse()) != null) {
                if (message instanceof LDAPSearchResult) {
                    result = (LDAPSearchResult) message;
                    entry = result.getEntry();
                    if (entry != null) {
                        this.incrementCount();
                        this.resourceCount.incrementAndGet();
                        // getStringValue takes only the first value; the filter ensures the
                        // attribute is present, so getAttribute returns non-null here.
                        String entref
                                = entry.getAttribute(resourceEntitlementAttr)
                                        .getStringValue();
                        String entrefpvxml
                                = new EntitlementReference(
                                        entref,
                                        ReferenceType.nrfEntitlementRef)
                                        .getXml();
                        // Hashing the XML form rather than the raw string gives resource and user
                        // values a common form to compare, with DirXML-EntitlementRef values
                        // converted the same way below.
                        String entrefhash = DigestUtils.sha1Hex(entrefpvxml);
                        this.validRefHashes.add(entrefhash);
                        notifyProgress();
                    }
                }
            }
            LOG.info("Processed {} resources", this.resourceCount);
            // The locals are reset before the same variables are reused for the user search.
            queue = null;
            message = null;
            result = null;

            LOG.info("Performing LDAP search for Users with filter: {}",
                    this.userFilter);
            queue = LdapUtil.asyncSearch(connection,
                    "",
                    2,
                    this.userFilter,
                    this.userAttributes,
                    false, null);
            LOG.info("Processing User results");
            while ((message = queue.getResponse()) != null) {
                if (message instanceof LDAPSearchResult) {
                    result = (LDAPSearchResult) message;
                    entry = result.getEntry();
                    if (entry != null) {
                        this.incrementCount();
                        userCount.incrementAndGet();
                        dn = entry.getDN();
                        // All values are taken here, unlike the resource pass; each value is
                        // checked and counted separately.
                        String[] entitlementValues
                                = entry.getAttribute(entitlementAttr).getStringValueArray();
                        // Null when the entry has no nrfAssignedResources, which the check below
                        // handles.
                        LDAPAttribute assignedResourcesAttribute
                                = entry.getAttribute(assignedResourcesAttr);
                        for (String entitlementValue : entitlementValues) {
                            this.entitlementValues.incrementAndGet();
                            EntitlementReference er
                                    = new EntitlementReference(entitlementValue,
                                            ReferenceType.DirXML_EntitlementRef);
                            String entrefpvxml = er.getXml();
                            String entrefhash
                                    = DigestUtils.sha1Hex(entrefpvxml);
                            // Only values missing from the resource hashes go on to the slower
                            // per-value parsing of assigned resources.
                            if (!validRefHashes.contains(entrefhash)) {
                                /**
                                 * The value is not found on any resource in the
                                 * eDirectory tree.
                                 */
                                LOG.trace("Checking {} against assigned resources", dn);
                                // Here true means no match has been found yet; a match sets it
                                // false. The loop does not stop at the first match, so every
                                // assigned value still adds to assignedResourceCount.
                                boolean isValid = true;
                                if (assignedResourcesAttribute != null) {
                                    for (String resourceString : assignedResourcesAttribute.getStringValueArray()) {
                                        this.assignedResourceCount.incrementAndGet();
                                        LOG.trace("Checking {} on {}", resourceString, dn);
                                        try {
                                            // This compares the user value's XML string directly,
                                            // not its hash, with the value extracted from each
                                            // assigned resource. A value that fails to parse is
                                            // logged and counts as no match.
                                            if (entrefpvxml.equals(new EntitlementReference(
                                                    resourceString,
                                                    ReferenceType.nrfAssignedResources)
                                                    .getEntRefValue())) {
                                                LOG.trace("Found {} entitlement value on nrfAssignedResource on {}, continue with next one", entrefpvxml, dn);
                                                isValid = false;
                                            }
                                        } catch (SAXException | IOException | XPathExpressionException ex) {
                                            /**
                                             * Log the parse error and keep
                                             * going with the next value.
                                             */
                                            LOG.error("Exception in getEntRefFromDynamicResourceParameter()", ex);
                                        }
                                    }
                                } else {
                                    LOG.trace("{} had no assigned resources", dn);
                                }

                                if (isValid) {
                                    /**
                                     * Still not found: report it and write a
                                     * modify request that removes it.
                                     */
                                    LOG.trace("{} is invalid on {}", entitlementValue, dn);
                                    try {
                                        // Each report line has three tab-separated fields: DN,
                                        // entitlement name and parameter value.
                                        this.writer.println(dn + "\t"
                                                + er.getName() + "\t"
                                                + er.getParamValue());
                                    } catch (Exception ex) {
                                        LOG.error("Error writing to text file", ex);
                                    }
                                    LDAPAttribute attr
                                            = new LDAPAttribute(entitlementAttr,
                                                    entitlementValue);
                                    // A DELETE naming one value removes only that value from the
                                    // attribute, leaving the entry's other entitlement values in
                                    // place.
                                    LDAPModification mod
                                            = new LDAPModification(
                                                    LDAPModification.DELETE,
                                                    attr);
                                    LDAPModifyRequest modReq;
                                    try {
                                        // The request carries no controls; writeMessage turns it
                                        // into an LDIF change record. A failure is logged and the
                                        // scan continues with the next value.
                                        modReq = new LDAPModifyRequest(dn,
                                                new LDAPModification[]{mod},
                                                null);
                                        this.ldifWriter.writeMessage(modReq);
                                    } catch (IOException | LDAPException ex) {
                                        LOG.error("Error generating modify request"
                                                + " to remove invalid entitlement"
                                                + " value", ex);
                                    }
                                }

                            }
                        }
                        // Runs once per entry, not once per entitlement value.
                        notifyProgress();
                    }
                }
            }
        } catch (LDAPException ex) {
            LOG.error("Exception occured:", ex);
        } finally {
            // Skipped if openWriter did not leave the writer open, so the summary is never written
            // to an unopened writer.
            if (writerOpen) {
                this.stopTimer();
                // The elapsed time is taken after stopTimer, so it covers both passes together
                // with any time spent before an exception.
                this.writer.println("Total time: " + this.getElapsedTime());
                this.writer.println("Objects processed: "
                        + this.getCount());
                this.writer.println("Resources processed: "
                        + this.resourceCount);
                this.writer.println("Users processed: "
                        + userCount);
                this.writer.println("Entitlement values processed: "
                        + this.entitlementValues.get());
                this.writer.println("nrfAssignedResources values"
                        + " processed: "
                        + this.assignedResourceCount.get());
                this.writer.println("Start time: "
                        + this.getStartTimeFormatted());
                this.writer.println("End time: "
                        + LdapUtil.DATE_FORMAT
                                .format(System.currentTimeMillis()));
                writer.close();
            }
            // Always runs, even after an exception, so that buffered modify requests reach the
            // LDIF file.
            try {
                this.ldifWriter.finish();
            } catch (IOException ex) {
                LOG.error("Error closing LDIFWriter, file may be corrupted", ex);
            }
        }
        // Queued after the finally block, so the label shows the final count once both passes have
        // ended.
        this.notifyProgress();

        // The EnableControlTask is queued on the event thread, and only when a button is present.
        if (button != null) {
            SwingUtilities.invokeLater(
                    new EnableControlTask(this));

        }
        return new JobResult(this.getClass().getName(), this.getCount());
    }

    @Override
    public Object call() {
        // Delegates to checkEntitlements; an LDAPException is caught inside it, so this call still
        // returns a JobResult.
        return this.checkEntitlements();
    }
}
