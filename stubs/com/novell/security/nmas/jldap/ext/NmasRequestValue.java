package com.novell.security.nmas.jldap.ext;

import com.novell.ldap.asn1.ASN1Integer;
import com.novell.ldap.asn1.ASN1OctetString;
import com.novell.ldap.asn1.ASN1Sequence;
import com.novell.ldap.asn1.LBEREncoder;

import java.nio.charset.StandardCharsets;

/**
 * Stand-in helper for the NMAS extended requests (outside code that can't be had): encodes a
 * request's fields, in the order given, as one BER SEQUENCE. String and byte[] become OCTET
 * STRING (UTF-8; null an empty one), Integer an INTEGER, int[] a SEQUENCE OF INTEGER.
 */
final class NmasRequestValue {

    /** All request OIDs are this prefix plus an odd number; the reply is the next even one. */
    static final String OID_PREFIX = "2.16.840.1.113719.1.39.42.100.";

    private NmasRequestValue() {
    }

    static byte[] encode(Object... fields) {
        ASN1Sequence seq = new ASN1Sequence();
        for (Object field : fields) {
            if (field instanceof Integer) {
                seq.add(new ASN1Integer((Integer) field));
            } else if (field instanceof int[]) {
                ASN1Sequence ints = new ASN1Sequence();
                for (int i : (int[]) field) {
                    ints.add(new ASN1Integer(i));
                }
                seq.add(ints);
            } else if (field instanceof byte[]) {
                seq.add(new ASN1OctetString((byte[]) field));
            } else {
                String s = field == null ? "" : field.toString();
                seq.add(new ASN1OctetString(s.getBytes(StandardCharsets.UTF_8)));
            }
        }
        return seq.getEncoding(new LBEREncoder());
    }
}
