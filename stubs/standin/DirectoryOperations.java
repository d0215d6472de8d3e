/*
 * Stand-in for the directory's own extended operations the program sends, part of the directory
 * stand-in (DirectoryStandIn): bulk load (LBURP start / operation / end: the operations in a batch
 * are applied to the directory and each one's result is returned by its number), background
 * process trigger (the server entry counts the runs in backgroundProcessRun, "process=count"),
 * and DNS name to X.500 DN (the entry whose dnsName is the name).
 */
package standin;

import com.unboundid.asn1.ASN1Element;
import com.unboundid.asn1.ASN1Integer;
import com.unboundid.asn1.ASN1OctetString;
import com.unboundid.asn1.ASN1Sequence;
import com.unboundid.ldap.listener.InMemoryExtendedOperationHandler;
import com.unboundid.ldap.listener.InMemoryRequestHandler;
import com.unboundid.ldap.protocol.AddRequestProtocolOp;
import com.unboundid.ldap.protocol.DeleteRequestProtocolOp;
import com.unboundid.ldap.protocol.LDAPMessage;
import com.unboundid.ldap.protocol.ModifyDNRequestProtocolOp;
import com.unboundid.ldap.protocol.ModifyRequestProtocolOp;
import com.unboundid.ldap.sdk.Entry;
import com.unboundid.ldap.sdk.ExtendedRequest;
import com.unboundid.ldap.sdk.ExtendedResult;
import com.unboundid.ldap.sdk.Filter;
import com.unboundid.ldap.sdk.LDAPException;
import com.unboundid.ldap.sdk.LDAPResult;
import com.unboundid.ldap.sdk.Modification;
import com.unboundid.ldap.sdk.ModificationType;
import com.unboundid.ldap.sdk.ResultCode;
import com.unboundid.ldap.sdk.SearchScope;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Everything here acts at once with no session state: the start request's value is never read, the
 * end request closes nothing, and operations are applied even when no start came first.
 */
final class DirectoryOperations extends InMemoryExtendedOperationHandler {

    static final String LBURP_START = "2.16.840.1.113719.1.142.100.1";
    static final String LBURP_END = "2.16.840.1.113719.1.142.100.4";
    static final String LBURP_OPERATION = "2.16.840.1.113719.1.142.100.6";
    static final String DNS_TO_X500 = "2.16.840.1.113719.1.27.100.101";
    /** Background processes by request OID 2.16.840.1.113719.1.27.100.N: N = 43, 47, 49, 51, 53, 55. */
    private static final String BACKGROUND = "2.16.840.1.113719.1.27.100.";
    private static final int[] BACKGROUND_NUMBERS = {43, 47, 49, 51, 53, 55};
    private static final String[] BACKGROUND_NAMES = {"backlinker", "janitor", "limber", "skulker", "schema-sync",
            "partition-purge"};
    /** Operations a client may send in one LBURP batch. */
    static final int TRANSACTION_SIZE = 100;

    @Override
    public String getExtendedOperationHandlerName() {
        return "Directory operations (stand-in)";
    }

    @Override
    public List<String> getSupportedExtendedRequestOIDs() {
        List<String> oids = new ArrayList<>(Arrays.asList(LBURP_START, LBURP_END, LBURP_OPERATION, DNS_TO_X500));
        for (int n : BACKGROUND_NUMBERS) {
            oids.add(BACKGROUND + n);
        }
        return oids;
    }

    @Override
    public ExtendedResult processExtendedOperation(InMemoryRequestHandler handler, int messageID, ExtendedRequest request) {
        String oid = request.getOID();
        String replyOid = oid.substring(0, oid.lastIndexOf('.') + 1) + (Integer.parseInt(oid.substring(oid.lastIndexOf('.') + 1)) + 1);
        try {
            byte[] value = request.getValue() == null ? new byte[0] : request.getValue().getValue();
            ASN1Element reply;
            if (oid.equals(LBURP_START)) {
                // The transaction size is always TRANSACTION_SIZE (100) here, whatever the request
                // carries.
                reply = new ASN1Sequence(new ASN1Integer(TRANSACTION_SIZE));
            } else if (oid.equals(LBURP_END)) {
                reply = null;
            } else if (oid.equals(LBURP_OPERATION)) {
                return new ExtendedResult(messageID, ResultCode.SUCCESS, null, null, null, replyOid,
                        new ASN1OctetString(lburp(handler, messageID, value)), null);
            } else if (oid.equals(DNS_TO_X500)) {
                reply = new ASN1OctetString(dnsToX500(handler, ASN1OctetString.decodeAsOctetString(value).stringValue()));
            } else {
                trigger(handler, oid);
                reply = null;
            }
            return new ExtendedResult(messageID, ResultCode.SUCCESS, null, null, null, replyOid,
                    reply == null ? null : new ASN1OctetString(reply.encode()), null);
        } catch (LDAPException e) {
            return new ExtendedResult(messageID, e.getResultCode(), e.getDiagnosticMessage(), e.getMatchedDN(), null,
                    replyOid, null, null);
        } catch (Exception e) {
            return new ExtendedResult(messageID, ResultCode.PROTOCOL_ERROR, "bad request: " + e, null, null, replyOid,
                    null, null);
        }
    }

    /**
     * Request: SEQUENCE { INTEGER sequence number, SEQUENCE { operation [, controls] } ... }. Each
     * operation (add, delete, modify, modify DN) is applied; reply: one
     * SEQUENCE { INTEGER operation number (1-based), [0] result text } per operation,
     * "resultCode message" as text.
     */
    private static byte[] lburp(InMemoryRequestHandler h, int messageID, byte[] value) throws Exception {
        ASN1Element[] parts = ASN1Sequence.decodeAsSequence(value).elements();
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        // parts[0], the batch sequence number, is never checked, so batches are applied in the
        // order they arrive and a repeated or skipped number passes unnoticed.
        for (int i = 1; i < parts.length; i++) {
            // Only element 0 of each operation sequence is used, so any controls sent with an
            // operation are dropped and apply() passes an empty control list.
            ASN1Element op = ASN1Sequence.decodeAsSequence(parts[i]).elements()[0];
            LDAPResult result = apply(h, messageID, op);
            String text = result.getResultCode().intValue() + " " + result.getResultCode().getName()
                    + (result.getDiagnosticMessage() == null ? "" : ": " + result.getDiagnosticMessage());
            // The result is sent as text of the form "resultCode name: message" (for example "32
            // no such object: ..."), not as a full LDAP result with matched DN or referrals.
            out.write(new ASN1Sequence(new ASN1Integer(i), new ASN1OctetString((byte) 0x80, text)).encode());
        }
        return out.toByteArray();
    }

    private static LDAPResult apply(InMemoryRequestHandler h, int messageID, ASN1Element op) throws LDAPException {
        List<com.unboundid.ldap.sdk.Control> none = Collections.emptyList();
        LDAPMessage m;
        switch (op.getType()) {
            case LDAPMessage.PROTOCOL_OP_TYPE_ADD_REQUEST:
                m = h.processAddRequest(messageID, AddRequestProtocolOp.decodeProtocolOp(op), none);
                return m.getAddResponseProtocolOp().toLDAPResult();
            case LDAPMessage.PROTOCOL_OP_TYPE_DELETE_REQUEST:
                m = h.processDeleteRequest(messageID, DeleteRequestProtocolOp.decodeProtocolOp(op), none);
                return m.getDeleteResponseProtocolOp().toLDAPResult();
            case LDAPMessage.PROTOCOL_OP_TYPE_MODIFY_REQUEST:
                m = h.processModifyRequest(messageID, ModifyRequestProtocolOp.decodeProtocolOp(op), none);
                return m.getModifyResponseProtocolOp().toLDAPResult();
            case LDAPMessage.PROTOCOL_OP_TYPE_MODIFY_DN_REQUEST:
                m = h.processModifyDNRequest(messageID, ModifyDNRequestProtocolOp.decodeProtocolOp(op), none);
                return m.getModifyDNResponseProtocolOp().toLDAPResult();
            default:
                return new LDAPResult(messageID, ResultCode.PROTOCOL_ERROR, "not an update operation", null, (String[]) null, null);
        }
    }

    private static String dnsToX500(InMemoryRequestHandler h, String name) throws LDAPException {
        List<com.unboundid.ldap.sdk.ReadOnlyEntry> found = h.search("", SearchScope.SUB,
                Filter.createEqualityFilter("dnsName", name));
        if (found.isEmpty()) {
            throw new LDAPException(ResultCode.NO_SUCH_OBJECT, "no entry for DNS name " + name);
        }
        return found.get(0).getDN();
    }

    /**
     * No process runs here: the only effect is the counter on the server entry, so "janitor=2"
     * becomes "janitor=3" on the next janitor request.
     */
    private static void trigger(InMemoryRequestHandler h, String oid) throws LDAPException {
        int n = Integer.parseInt(oid.substring(BACKGROUND.length()));
        String name = BACKGROUND_NAMES[Arrays.binarySearch(BACKGROUND_NUMBERS, n)];
        Entry server = h.getEntry(DirectoryStandIn.SERVER_DN);
        int count = 0;
        String old = null;
        for (String v : server.getAttributeValues("backgroundProcessRun") == null ? new String[0]
                : server.getAttributeValues("backgroundProcessRun")) {
            if (v.startsWith(name + "=")) {
                old = v;
                count = Integer.parseInt(v.substring(name.length() + 1));
            }
        }
        List<Modification> mods = new ArrayList<>();
        if (old != null) {
            mods.add(new Modification(ModificationType.DELETE, "backgroundProcessRun", old));
        }
        mods.add(new Modification(ModificationType.ADD, "backgroundProcessRun", name + "=" + (count + 1)));
        h.modifyEntry(DirectoryStandIn.SERVER_DN, mods);
    }
}
