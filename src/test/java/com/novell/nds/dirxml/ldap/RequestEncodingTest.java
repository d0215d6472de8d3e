/*
 * Checks that a SetNamedPasswordRequest carries its extension id and encodes DN, name, description
 * and password as BER octet strings in that order.
 */
package com.novell.nds.dirxml.ldap;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.novell.ldap.asn1.ASN1OctetString;
import com.novell.ldap.asn1.LBERDecoder;

class RequestEncodingTest {

    /**
     * Decodes BER elements one after another until the input is used up; an element that is not an
     * octet string fails the cast.
     */
    private static List<String> decode(byte[] value) throws Exception {
        LBERDecoder decoder = new LBERDecoder();
        ByteArrayInputStream in = new ByteArrayInputStream(value);
        List<String> fields = new ArrayList<>();
        while (in.available() > 0) {
            fields.add(((ASN1OctetString) decoder.decode(in)).stringValue());
        }
        return fields;
    }

    @Test
    void namedPasswordRequestEncodesItsFieldsInOrder() throws Exception {
        SetNamedPasswordRequest request = new SetNamedPasswordRequest(
            "cn=Driver,cn=Set,o=acme", "dbpass", "database account", "s3cret".toCharArray());

        // The id is OID_BASE with "75" appended as text.
        assertEquals(DirXMLExtensions.OID_BASE + "75", request.getID());
        assertEquals(List.of("cn=Driver,cn=Set,o=acme", "dbpass", "database account", "s3cret"),
            decode(request.getValue()));
    }
}
