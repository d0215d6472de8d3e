/*
 * Stand-in part: the password, login data and GAMS extended operations of the directory stand-in
 * (see DirectoryStandIn), which stands for a directory server that can't be had. Requests are
 * those of the stand-in request classes in com.novell.security.nmas.jldap.ext: OID
 * 2.16.840.1.113719.1.39.42.100.N, value a BER SEQUENCE of the fields. Replies: OID 100.(N+1), value
 * SEQUENCE { INTEGER 0, INTEGER result code [, data] }; GAMS replies add INTEGER op and a
 * SEQUENCE of data. Answers come from the stand-in's data: universal passwords and login
 * configurations are kept here per entry; login secrets are written to the entry's
 * sASLoginSecret attribute; policy rules are read from the nspmPasswordPolicy entry the user's
 * nspmPasswordPolicyDN names. Start it with DirectoryStandIn.start(port, new PasswordOperations()).
 */
package standin;

import com.unboundid.asn1.ASN1Element;
import com.unboundid.asn1.ASN1Integer;
import com.unboundid.asn1.ASN1OctetString;
import com.unboundid.asn1.ASN1Sequence;
import com.unboundid.ldap.listener.InMemoryExtendedOperationHandler;
import com.unboundid.ldap.listener.InMemoryRequestHandler;
import com.unboundid.ldap.sdk.DN;
import com.unboundid.ldap.sdk.Entry;
import com.unboundid.ldap.sdk.ExtendedRequest;
import com.unboundid.ldap.sdk.ExtendedResult;
import com.unboundid.ldap.sdk.LDAPException;
import com.unboundid.ldap.sdk.Modification;
import com.unboundid.ldap.sdk.ModificationType;
import com.unboundid.ldap.sdk.ResultCode;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class PasswordOperations extends InMemoryExtendedOperationHandler {

    private static final String PREFIX = "2.16.840.1.113719.1.39.42.100.";

    /** Result codes of the replies (the too-long and policy-violation codes are the stand-in's own). */
    static final int OK = 0;
    static final int NO_SUCH_ENTRY = -601;
    static final int PASSWORD_TOO_SHORT = -216;
    static final int PASSWORD_TOO_LONG = -16000;
    static final int PASSWORD_POLICY_VIOLATION = -16001;
    static final int BAD_OLD_PASSWORD = -669;
    static final int NO_SUCH_VALUE = -602;
    static final int FAILED = -1681;

    /**
     * Universal password status bits, as NMASPwdStatus reads them: enabled (a policy is assigned),
     * set, matches the NDS password (userPassword). No simple password is kept: its word is 0.
     */
    static final int UPWD_ENABLED = 0x01, UPWD_SET = 0x02, UPWD_MATCHES_NDS = 0x08;

    private final Map<DN, String> universalPasswords = new ConcurrentHashMap<>();
    private final Map<String, byte[]> loginConfigs = new ConcurrentHashMap<>();
    private final Map<String, List<Object>> gamsData = new ConcurrentHashMap<>();

    @Override
    public String getExtendedOperationHandlerName() {
        return "PasswordOperations";
    }

    @Override
    public List<String> getSupportedExtendedRequestOIDs() {
        List<String> oids = new ArrayList<>();
        for (int n = 1; n <= 25; n += 2) {
            oids.add(PREFIX + n);
        }
        return oids;
    }

    @Override
    public ExtendedResult processExtendedOperation(InMemoryRequestHandler handler, int messageID,
            ExtendedRequest request) {
        int n = Integer.parseInt(request.getOID().substring(PREFIX.length()));
        List<ASN1Element> data = new ArrayList<>();
        int rc;
        try {
            ASN1Element[] f = ASN1Sequence.decodeAsSequence(request.getValue().getValue()).elements();
            rc = n == 23 ? gams(f, data) : n <= 9 ? loginData(handler, n, f, data) : password(handler, n, f, data);
        } catch (Exception e) {
            rc = FAILED;
        }
        List<ASN1Element> reply = new ArrayList<>();
        reply.add(new ASN1Integer(0));
        reply.add(new ASN1Integer(rc));
        if (rc == OK || n == 23) {
            reply.addAll(data);
        }
        String replyOid = PREFIX + (n + 1);
        return new ExtendedResult(messageID, ResultCode.SUCCESS, null, null, null, replyOid,
                new ASN1OctetString(new ASN1Sequence(reply).encode()), null);
    }

    private static String str(ASN1Element e) {
        return ASN1OctetString.decodeAsOctetString(e).stringValue();
    }

    private static int num(ASN1Element e) throws Exception {
        return ASN1Integer.decodeAsInteger(e).intValue();
    }

    /** Requests 11-21, 25: (loginMethodId, objectDN [, password [, new password]]). */
    private int password(InMemoryRequestHandler handler, int n, ASN1Element[] f, List<ASN1Element> reply)
            throws Exception {
        DN dn = new DN(str(f[1]));
        Entry user = handler.getEntry(dn);
        if (user == null) {
            return NO_SUCH_ENTRY;
        }
        String current = universalPasswords.get(dn);
        switch (n) {
        case 11: // set
        case 21: { // change
            String pwd = str(f[n == 11 ? 2 : 3]);
            if (n == 21 && !str(f[2]).equals(current != null ? current : user.getAttributeValue("userPassword"))) {
                return BAD_OLD_PASSWORD;
            }
            int rc = policyCheck(handler, user, pwd);
            if (rc == OK) {
                universalPasswords.put(dn, pwd);
            }
            return rc;
        }
        case 13: // get
            if (current != null) {
                reply.add(new ASN1OctetString(current));
            }
            return OK;
        case 15: // delete
            return universalPasswords.remove(dn) != null ? OK : NO_SUCH_VALUE;
        case 17: // policy check
            return policyCheck(handler, user, str(f[2]));
        case 19: { // policy DN
            String policyDN = user.getAttributeValue("nspmPasswordPolicyDN");
            if (policyDN == null) {
                return NO_SUCH_VALUE;
            }
            reply.add(new ASN1OctetString(policyDN));
            return OK;
        }
        case 25: { // status
            String nds = user.getAttributeValue("userPassword");
            int upwd = (policy(handler, user) != null ? UPWD_ENABLED : 0)
                    | (current != null ? UPWD_SET : 0)
                    | (current != null && current.equals(nds) ? UPWD_MATCHES_NDS : 0);
            reply.add(new ASN1Integer(upwd));
            reply.add(new ASN1Integer(0));
            return OK;
        }
        default:
            return FAILED;
        }
    }

    private static Entry policy(InMemoryRequestHandler handler, Entry user) throws LDAPException {
        String policyDN = user.getAttributeValue("nspmPasswordPolicyDN");
        return policyDN == null ? null : handler.getEntry(policyDN);
    }

    /** The rules of the user's policy: minimum/maximum length, upper case and numeric counts, excluded words. */
    private static int policyCheck(InMemoryRequestHandler handler, Entry user, String pwd) throws LDAPException {
        Entry policy = policy(handler, user);
        if (policy == null) {
            return OK;
        }
        Integer min = policy.getAttributeValueAsInteger("passwordMinimumLength");
        Integer max = policy.getAttributeValueAsInteger("nspmMaximumLength");
        Integer upper = policy.getAttributeValueAsInteger("nspmMinUpperCaseCharacters");
        Integer digits = policy.getAttributeValueAsInteger("nspmMinNumericCharacters");
        if (min != null && pwd.length() < min) {
            return PASSWORD_TOO_SHORT;
        }
        if (max != null && pwd.length() > max) {
            return PASSWORD_TOO_LONG;
        }
        if (upper != null && pwd.chars().filter(Character::isUpperCase).count() < upper
                || digits != null && pwd.chars().filter(Character::isDigit).count() < digits) {
            return PASSWORD_POLICY_VIOLATION;
        }
        String[] excluded = policy.getAttributeValues("nspmExcludeList");
        for (String word : excluded == null ? new String[0] : excluded) {
            if (pwd.equalsIgnoreCase(word)) {
                return PASSWORD_POLICY_VIOLATION;
            }
        }
        return OK;
    }

    /**
     * Requests 1-9: (dn, sequenceName, methodsByteLen, methods, optionalMethod [, dataLen, data]).
     * A login secret is a value of the entry's sASLoginSecret: the key (sequence name, methods,
     * optional method, NUL-separated), a NUL, then the data.
     */
    private int loginData(InMemoryRequestHandler handler, int n, ASN1Element[] f, List<ASN1Element> reply)
            throws Exception {
        String dn = new DN(str(f[0])).toNormalizedString();
        Entry entry = handler.getEntry(dn);
        if (entry == null) {
            return NO_SUCH_ENTRY;
        }
        StringBuilder key = new StringBuilder(str(f[1])).append('\0');
        for (ASN1Element m : ASN1Sequence.decodeAsSequence(f[3]).elements()) {
            key.append(num(m)).append(',');
        }
        key.append('\0').append(str(f[4]));
        byte[] data = f.length > 6 ? ASN1OctetString.decodeAsOctetString(f[6]).getValue() : null;
        switch (n) {
        case 1:
            loginConfigs.put(dn + '\0' + key, data);
            return OK;
        case 3: {
            byte[] config = loginConfigs.get(dn + '\0' + key);
            if (config == null) {
                return NO_SUCH_VALUE;
            }
            reply.add(new ASN1OctetString(config));
            return OK;
        }
        case 5:
            return loginConfigs.remove(dn + '\0' + key) != null ? OK : NO_SUCH_VALUE;
        default: { // 7 put secret, 9 delete secret
            byte[] prefix = (key + "\0").getBytes(StandardCharsets.UTF_8);
            List<Modification> mods = new ArrayList<>();
            byte[][] values = entry.getAttributeValueByteArrays("sASLoginSecret");
            for (byte[] v : values == null ? new byte[0][] : values) {
                if (v.length >= prefix.length && Arrays.equals(Arrays.copyOf(v, prefix.length), prefix)) {
                    mods.add(new Modification(ModificationType.DELETE, "sASLoginSecret", v));
                }
            }
            if (n == 9 && mods.isEmpty()) {
                return NO_SUCH_VALUE;
            }
            if (n == 7) {
                ByteArrayOutputStream value = new ByteArrayOutputStream();
                value.write(prefix);
                value.write(data);
                mods.add(new Modification(ModificationType.ADD, "sASLoginSecret", value.toByteArray()));
            }
            handler.modifyEntry(dn, mods);
            return OK;
        }
        }
    }

    /**
     * Request 23: (op, fields...). Volume labels (1 set, 2 get), tag labels (3, 4) and ranges
     * (5 authorised, 6 default, 7 reset, 8 get default) are kept here; the scans and HRL
     * operations (9-14) are accepted and find nothing.
     */
    private int gams(ASN1Element[] f, List<ASN1Element> reply) throws Exception {
        int op = num(f[0]);
        List<ASN1Element> data = new ArrayList<>();
        int rc = OK;
        switch (op) {
        case 1:
            gamsData.put("volume\0" + str(f[1]), List.of(num(f[2]), str(f[3])));
            break;
        case 3:
            gamsData.put("tag\0" + str(f[1]) + '\0' + str(f[2]) + '\0' + str(f[3]), List.of(num(f[4]), str(f[5])));
            break;
        case 5:
        case 6:
            gamsData.put((op == 5 ? "auth\0" : "default\0") + str(f[1]), List.of(num(f[2]), str(f[3]), str(f[4])));
            break;
        case 7:
            gamsData.remove("auth\0" + str(f[1]));
            break;
        case 2:
        case 4:
        case 8: {
            String key = op == 2 ? "volume\0" + str(f[1])
                    : op == 4 ? "tag\0" + str(f[1]) + '\0' + str(f[2]) + '\0' + str(f[3]) : "default\0" + str(f[1]);
            List<Object> values = gamsData.get(key);
            if (values == null) {
                rc = NO_SUCH_VALUE;
                break;
            }
            for (Object v : values) {
                data.add(v instanceof Integer ? new ASN1Integer((Integer) v) : new ASN1OctetString((String) v));
            }
            break;
        }
        default:
            break;
        }
        reply.add(new ASN1Integer(op));
        reply.add(new ASN1Sequence(data));
        return rc;
    }
}
