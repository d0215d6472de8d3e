/*
 * Converts an NrfEntitlementRef to and from four XML Schema string elements in the resource
 * service namespace: entitlementCorrelationId, entitlementDn, entitlementParameters and src.
 * Unlike the wrapper marshalers, serialize writes all four elements even when a value is null.
 * deserialize reads all four unconditionally, in that same fixed order. When a field is added or
 * moved, the write sequence and the read sequence must be kept in the same order.
 */
package com.novell.nds.dirxml.soap.resourcestubs;

import com.novell.soa.ws.binding.Attribute;
import com.novell.soa.ws.binding.InputStream;
import com.novell.soa.ws.binding.Marshaler;
import com.novell.soa.ws.binding.OutputStream;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.xml.namespace.QName;

import org.xml.sax.Attributes;

public class NrfEntitlementRefMarshaler implements Marshaler {

    /**
     * These four element names are shared by serialize and deserialize, so renaming one changes
     * both the output and the input that is expected.
     */
    private static final QName _ENTITLEMENTCORRELATIONID = new QName("http://www.novell.com/resource/service",
            "entitlementCorrelationId");

    private static final QName _ENTITLEMENTDN = new QName("http://www.novell.com/resource/service", "entitlementDn");

    private static final QName _ENTITLEMENTPARAMETERS = new QName("http://www.novell.com/resource/service",
            "entitlementParameters");

    private static final QName _SRC = new QName("http://www.novell.com/resource/service", "src");

    public void serialize(OutputStream os, Object object)
    throws IOException {
        NrfEntitlementRef obj = (NrfEntitlementRef) object;
        // Null values are passed straight to writeObject and not skipped, so the output stream
        // decides how a missing string appears.
        os.writeObject(obj.getEntitlementCorrelationId(), _ENTITLEMENTCORRELATIONID.getNamespaceURI(),
                _ENTITLEMENTCORRELATIONID.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
        os.writeObject(obj.getEntitlementDn(), _ENTITLEMENTDN.getNamespaceURI(), _ENTITLEMENTDN.getLocalPart(),
                "http://www.w3.org/2001/XMLSchema", "string");
        os.writeObject(obj.getEntitlementParameters(), _ENTITLEMENTPARAMETERS.getNamespaceURI(),
                _ENTITLEMENTPARAMETERS.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
        os.writeObject(obj.getSrc(), _SRC.getNamespaceURI(), _SRC.getLocalPart(), "http://www.w3.org/2001/XMLSchema",
                "string");
    }

    public Object deserialize(InputStream is, Class javaType)
    throws IOException {
        // Accepts NrfEntitlementRef or a subclass; any other class throws a RuntimeException.
        if (!NrfEntitlementRef.class.isAssignableFrom(javaType)) {
            throw new RuntimeException("can not deserialize " + javaType.getName());
        }
        NrfEntitlementRef obj = null;
        try {
            // Requires a no-argument constructor. Any failure, including one thrown by the
            // constructor, becomes a RuntimeException without its cause.
            obj = (NrfEntitlementRef) javaType.newInstance();
        } catch (Throwable e) {
            throw new RuntimeException("error instantiating " + javaType.getName());
        }
        is.setObject(null, obj);
        QName qname = null;
        String fieldName = null;
        qname = is.peek();

        String entitlementCorrelationId = null;
        // The correlation id is read first because serialize writes it first, and the read is
        // attempted no matter which name was peeked.
        entitlementCorrelationId = (String) is.readObject(String.class, _ENTITLEMENTCORRELATIONID.getNamespaceURI(),
                _ENTITLEMENTCORRELATIONID.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
        obj.setEntitlementCorrelationId(entitlementCorrelationId);

        qname = is.peek();
        String entitlementDn = null;
        // Second in both sequences, matching the write of the DN.
        entitlementDn = (String) is.readObject(String.class, _ENTITLEMENTDN.getNamespaceURI(),
                _ENTITLEMENTDN.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
        obj.setEntitlementDn(entitlementDn);

        qname = is.peek();
        String entitlementParameters = null;
        // Third in both sequences, matching the write of the parameters.
        entitlementParameters = (String ) is.readObject(String.class, _ENTITLEMENTPARAMETERS.getNamespaceURI(),
                _ENTITLEMENTPARAMETERS.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
        obj.setEntitlementParameters(entitlementParameters);

        qname = is.peek();
        String src = null;
        // Last in both sequences; the object is returned with all four setters applied, whatever
        // values the stream returned.
        src = (String ) is.readObject(String.class, _SRC.getNamespaceURI(), _SRC.getLocalPart(),
                "http://www.w3.org/2001/XMLSchema", "string");
        obj.setSrc(src);
        return obj;
    }

    public Attribute []getAttributes(Object object) {
        return null;
    }

    private void deserializeAttributes(NrfEntitlementRef obj, Map attributes, InputStream is)
    throws IOException {
        String attribute = null;
    }

    private Map readAttributes(Attributes attributes) {
        Map attrs = new HashMap();
        return attrs;
    }

    public String getMechanismType() {
        return null;
    }
}
