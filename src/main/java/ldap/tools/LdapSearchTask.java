/*
 * Runs one BatchOperations action as a SwingWorker: it either replays an LDIF file against the
 * connection, or runs one asynchronous search and turns each entry found into output (a password
 * check, a script command, an LDIF record, or an LDIF, XDS or CSV export). doInBackground chooses
 * the attributes to request from the action, writes any header, then reads the search queue,
 * calling process for each entry and reporting each through BatchOperations.onEntryProcessed.
 * Output goes to the file if one was given, otherwise to the status area when toScreen is set.
 * count and writer are shared with done(), which closes the file, shows the summary and re-enables
 * the controls on the event thread.
 */
package ldap.tools;

import biz.elnomex.c2.common.LdifChangeType;

import com.novell.ldap.LDAPAttribute;
import com.novell.ldap.LDAPConnection;
import com.novell.ldap.LDAPEntry;
import com.novell.ldap.LDAPException;
import com.novell.ldap.LDAPExtendedResponse;
import com.novell.ldap.LDAPMessage;
import com.novell.ldap.LDAPMessageQueue;
import com.novell.ldap.LDAPResponse;
import com.novell.ldap.LDAPSearchQueue;
import com.novell.ldap.LDAPSearchResult;
import com.novell.ldap.util.LDIFReader;
import com.novell.nds.dirxml.ldap.CheckObjectPasswordRequest;
import com.novell.nds.dirxml.ldap.CheckObjectPasswordResponse;
import com.novell.nds.dirxml.ldap.DirXMLExtensions;
import com.novell.security.nmas.mgmt.PwdJLdapTransport;
import com.unboundid.ldap.sdk.Entry;
import com.unboundid.ldap.sdk.Modification;
import com.unboundid.ldap.sdk.ModificationType;
import com.unboundid.ldif.LDIFAddChangeRecord;
import com.unboundid.ldif.LDIFDeleteChangeRecord;
import com.unboundid.ldif.LDIFModifyChangeRecord;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.SwingWorker;

import org.apache.commons.lang3.time.StopWatch;

/**
 * BatchOperations' worker: runs the chosen action on every entry the filter finds (or, for an
 * LDIF import, on every record of the file) and writes the output to the file or the status
 * area.
 */
class LdapSearchTask extends SwingWorker<Integer, Void> {

    /** Timeout of a password check, seconds. */
    private static final int CHECK_TIMEOUT = 60;

    private final BatchOperations ops;
    private final LDAPConnection connection;
    private final String driverDn;
    private final String filter;
    private final BatchAction action;
    private final File file;
    private final boolean toScreen;
    /**
     * Started at the beginning of doInBackground and stopped in done(), so the summary time covers
     * the whole run, including a cancelled one.
     */
    private final StopWatch stopWatch = new StopWatch();
    /**
     * Stays null for the LDIF import and when no file was chosen; output() and done() both check
     * for that.
     */
    private PrintWriter writer;
    /**
     * The attribute names the user asked for, without the two class attributes the XDS export adds
     * to the request; both CSV columns and XDS attributes follow this order.
     */
    private String[] columns;
    /**
     * Written on the worker thread and read in done(); it counts only entries or records that
     * completed without an LDAPException.
     */
    private int count = 0;

    LdapSearchTask(BatchOperations ops, LDAPConnection connection, String driverDn, String filter, BatchAction action, File file,
            SearchMode searchMode, boolean toScreen) {
        this.ops = ops;
        this.connection = connection;
        this.driverDn = driverDn;
        this.filter = filter;
        this.action = action;
        this.file = file;
        this.toScreen = toScreen;
    }

    @Override
    protected Integer doInBackground() throws Exception {
        stopWatch.start();
        try {
            // The import returns before the writer is opened, so done() neither closes a file nor
            // prints "Written to file" for it.
            if (action == BatchAction.ACTION_LDIF_IMPORT) {
                importLdif();
                return count;
            }
            if (file != null) {
                writer = new PrintWriter(file, StandardCharsets.UTF_8.name());
            }
            String[] attributes = LdapUtil.DEFAULT_ATTRIBUTES;
            // These actions need only each entry's DN, as does an LDIF delete record, so no
            // attributes are fetched.
            if (action == BatchAction.ACTION_CHECK_PASSWORDS || action == BatchAction.ACTION_SCRIPT
                    || (action == BatchAction.ACTION_LDIF && ops.getChangeType() == LdifChangeType.LDIF_DELETE_REQUEST)) {
                attributes = LdapUtil.NO_ATTRIBUTES;
            } else if (ops.attributesBox.getSelectedItem() != null) {
                String[] names = LdapUtil.splitAttributes(ops.attributesBox.getSelectedItem().toString());
                // Text made only of separators gives no names and keeps the default of all user
                // attributes.
                if (names.length > 0) {
                    attributes = names;
                }
            }
            // Taken before the XDS extension below, so the class attributes are requested but are
            // not written as XDS attributes unless the user listed them.
            columns = attributes;
            if (action == BatchAction.ACTION_CSV_EXPORT) {
                // CSV header row: "dn" then each requested name, separated by ';' like the data
                // rows process writes.
                output("dn;" + String.join(";", columns));
            } else if (action == BatchAction.ACTION_XDS_EXPORT) {
                output("<nds dtdversion=\"4.0\"><input>");
                // the class name of each event
                attributes = Arrays.copyOf(attributes, attributes.length + 2);
                attributes[attributes.length - 2] = "objectClass";
                attributes[attributes.length - 1] = "structuralObjectClass";
            } else if (action == BatchAction.ACTION_CHECK_PASSWORDS) {
                DirXMLExtensions.initialize();
            }
            LDAPSearchQueue queue = LdapUtil.asyncSearch(connection, ops.searchBase, ops.scope, filter, attributes, false, null);
            LDAPMessage message;
            // Cancellation is checked before each wait on the queue; a cancel while getResponse
            // blocks takes effect when the next message arrives.
            while (!isCancelled() && (message = queue.getResponse()) != null) {
                if (message instanceof LDAPSearchResult) {
                    process(((LDAPSearchResult) message).getEntry());
                    BatchOperations.onEntryProcessed(ops, ++count);
                } else if (message instanceof LDAPResponse) {
                    LDAPResponse response = (LDAPResponse) message;
                    if (response.getResultCode() != LDAPException.SUCCESS) {
                        status("\nSearch ended with: " + response.getResultCode() + " " + response.getErrorMessage());
                    }
                    break;
                }
            }
            if (isCancelled()) {
                // Tells the server to stop sending results for the search that is still open.
                connection.abandon(queue);
                status("\nCancelled after " + count + " entries.");
            }
            if (action == BatchAction.ACTION_XDS_EXPORT) {
                output("</input></nds>");
            }
        } catch (Exception e) {
            BatchOperations.LOGGER.error("Batch {} failed", action, e);
            status("\nError: " + e);
        }
        return count;
    }

    /** Runs the action on one entry. */
    private void process(LDAPEntry entry) throws Exception {
        String dn = entry.getDN();
        switch (action) {
            case ACTION_CHECK_PASSWORDS:
                output(dn + ";" + checkPassword(dn));
                break;
            case ACTION_SCRIPT:
                // String.valueOf turns a null command into "null", which falls to the unsupported
                // branch instead of throwing; the match ignores case and surrounding spaces.
                if ("DeleteUniversalPassword".equalsIgnoreCase(String.valueOf(ops.scriptCommand).trim())) {
                    new PwdJLdapTransport(connection).deletePwd("", dn);
                    output("Deleted universal password: " + dn);
                } else {
                    output("Unsupported script command " + ops.scriptCommand + ": " + dn);
                }
                break;
            case ACTION_LDIF:
                output(ldifFragment(toEntry(entry), ops.getChangeType()));
                break;
            case ACTION_LDIF_EXPORT:
                output(toEntry(entry).toLDIFString());
                break;
            case ACTION_XDS_EXPORT:
                output(xds(entry));
                break;
            case ACTION_CSV_EXPORT:
                StringBuilder line = new StringBuilder(LdapUtil.escape(dn));
                for (String column : columns) {
                    // Several values are joined with '|' before escaping; values "a" and "b;c"
                    // give the field "a|b;c", which escape then quotes because it holds ';'.
                    line.append(';').append(LdapUtil.escape(String.join("|", LdapUtil.getAttributeValues(entry, column))));
                }
                output(line.toString());
                break;
            default:
                break;
        }
    }

    /** Result of the driver's password check of the object. */
    private String checkPassword(String dn) throws LDAPException {
        // The driver's display name, not its DN, goes into the request; CHECK_TIMEOUT is passed as
        // seconds.
        LDAPExtendedResponse response = connection.extendedOperation(
                new CheckObjectPasswordRequest(dn, null, 2, CHECK_TIMEOUT, LdapUtil.displayName(driverDn)));
        if (response.getResultCode() != LDAPException.SUCCESS) {
            return "Error: " + response.getResultCode() + " " + response.getErrorMessage();
        }
        // When the library did not decode the reply into its response class, the first integer of
        // the reply's BER sequence is read instead.
        int result = response instanceof CheckObjectPasswordResponse ? ((CheckObjectPasswordResponse) response).getResult()
                : ((com.novell.ldap.asn1.ASN1Integer) ((com.novell.ldap.asn1.ASN1Sequence) new com.novell.ldap.asn1.LBERDecoder()
                        .decode(response.getValue())).get(0)).intValue();
        // Any non-zero result counts as a mismatch and is shown with its number, for example
        // "Password does not match (1)".
        return result == 0 ? "Password matches" : "Password does not match (" + result + ")";
    }

    /**
     * Copies each attribute as raw bytes, so binary values survive the change of library without
     * passing through a string.
     */
    static Entry toEntry(LDAPEntry entry) {
        Entry result = new Entry(entry.getDN());
        for (Object object : entry.getAttributeSet()) {
            LDAPAttribute attribute = (LDAPAttribute) object;
            result.addAttribute(attribute.getName(), attribute.getByteValueArray());
        }
        return result;
    }

    /** LDIF record of the entry for the change type. */
    static String ldifFragment(Entry entry, LdifChangeType type) {
        ModificationType modType;
        switch (type) {
            case LDIF_ADD_REQUEST:
                return new LDIFAddChangeRecord(entry).toLDIFString();
            case LDIF_DELETE_REQUEST:
                return new LDIFDeleteChangeRecord(entry.getDN()).toLDIFString();
            case LDIF_MODIFY_REQUEST_ADD:
                modType = ModificationType.ADD;
                break;
            case LDIF_MODIFY_REQUEST_REPLACE:
                modType = ModificationType.REPLACE;
                break;
            case LDIF_MODIFY_REQUEST_DELETE:
                modType = ModificationType.DELETE;
                break;
            default:
                // Any other change type writes the entry as a plain content record.
                return entry.toLDIFString();
        }
        List<Modification> mods = new ArrayList<>();
        for (com.unboundid.ldap.sdk.Attribute attribute : entry.getAttributes()) {
            mods.add(new Modification(modType, attribute.getName(), attribute.getValueByteArrays()));
        }
        // An entry read with no attributes, for example one searched with NO_ATTRIBUTES, has
        // nothing to modify and becomes an LDIF comment line instead.
        if (mods.isEmpty()) {
            return "# " + entry.getDN() + ": no attributes\n";
        }
        return new LDIFModifyChangeRecord(entry.getDN(), mods).toLDIFString();
    }

    /**
     * The entry as an XDS add event: its requested attributes in the order asked for (all of them
     * for * or +), the class name from its structural (or last) object class.
     */
    private String xds(LDAPEntry entry) {
        String objectClass = LdapUtil.getAttributeValue(entry, "structuralObjectClass");
        String[] classes = LdapUtil.getAttributeValues(entry, "objectClass");
        if (objectClass == null && classes.length > 0) {
            // Without a structural class, the last objectClass value is used: "top", "person",
            // "inetOrgPerson" give "inetOrgPerson"; with neither attribute the class name is
            // empty.
            objectClass = classes[classes.length - 1];
        }
        StringBuilder sb = new StringBuilder("<add class-name=\"").append(LdapUtil.escapeXml(objectClass == null ? "" : objectClass))
                .append("\" src-dn=\"").append(LdapUtil.escapeXml(entry.getDN())).append("\">");
        List<LDAPAttribute> attributes = new ArrayList<>();
        // Asking for "*" or "+" writes every attribute the entry came back with, the two added
        // class attributes included; otherwise only the requested ones it has, in the requested
        // order.
        if (Arrays.asList(columns).contains("*") || Arrays.asList(columns).contains("+")) {
            for (Object object : entry.getAttributeSet()) {
                attributes.add((LDAPAttribute) object);
            }
        } else {
            for (String column : columns) {
                if (entry.getAttribute(column) != null) {
                    attributes.add(entry.getAttribute(column));
                }
            }
        }
        for (LDAPAttribute attribute : attributes) {
            sb.append("<add-attr attr-name=\"").append(LdapUtil.escapeXml(attribute.getName())).append("\">");
            // Values are written as strings and XML-escaped; attribute quotes use double quotes,
            // which escapeXml covers.
            for (String value : attribute.getStringValueArray()) {
                sb.append("<value>").append(LdapUtil.escapeXml(value)).append("</value>");
            }
            sb.append("</add-attr>");
        }
        return sb.append("</add>").toString();
    }

    /** Sends every record of the LDIF file. */
    private void importLdif() throws Exception {
        status("\nImporting: " + file.getPath());
        try (InputStream in = new FileInputStream(file)) {
            LDIFReader reader = new LDIFReader(in);
            LDAPMessage message;
            // Records are read and sent one at a time, so cancelling stops before the next record
            // and leaves the earlier ones applied.
            while (!isCancelled() && (message = reader.readMessage()) != null) {
                try {
                    if (message instanceof LDAPSearchResult) {
                        // A content record is added with the synchronous add, which throws on a
                        // non-success result.
                        connection.add(((LDAPSearchResult) message).getEntry());
                    } else {
                        LDAPMessageQueue queue = connection.sendRequest(message, null);
                        // Waits for the single response to this request before reading the next
                        // record, keeping the records in file order.
                        LDAPResponse response = (LDAPResponse) queue.getResponse();
                        if (response.getResultCode() != LDAPException.SUCCESS) {
                            // Turning a failed response into an exception lets both record kinds
                            // share the catch below.
                            throw new LDAPException(response.getErrorMessage(), response.getResultCode(),
                                    response.getErrorMessage(), response.getMatchedDN());
                        }
                    }
                    BatchOperations.onEntryProcessed(ops, ++count);
                } catch (LDAPException e) {
                    BatchOperations.LOGGER.error("LDIF record failed", e);
                    // A failed record is reported and skipped; count+1 is one more than the
                    // records that have succeeded so far. Read or parse errors are not caught here
                    // and end the import through doInBackground's catch.
                    status("\nRecord " + (count + 1) + " failed: " + e.resultCodeToString() + " " + e.getLDAPErrorMessage());
                }
            }
        }
    }

    private void output(String text) {
        // A file takes precedence over the screen; with neither, the text is dropped.
        if (writer != null) {
            writer.println(text);
        } else if (toScreen) {
            status("\n" + text);
        }
    }

    private void status(String text) {
        // Called from the worker thread as well as from done().
        ops.statusArea.append(text);
    }

    @Override
    protected void done() {
        // Closing flushes the PrintWriter; without it the file could stay incomplete.
        if (writer != null) {
            writer.close();
            ops.statusArea.append("\nWritten to file: " + file.getPath());
        }
        stopWatch.stop();
        ops.showSummary(stopWatch.getTime(), stopWatch.toString(), count);
        ops.scrollStatusToEnd();
        // Restores the run button's label, which the caller may have changed while the task ran.
        ops.runButton.setText(action.getLabel());
        BatchOperations.onControlsEnabled(ops, true);
    }
}
