/*
 * Converts an NrfEntitlementRefArray to and from XML in the resource service namespace. The whole
 * array is passed to the stream as one object under the element name nrfentitlementref, with
 * element type NrfEntitlementRef. serialize writes nothing when the array is null. deserialize
 * creates the wrapper, registers it on the stream, and reads the array only when the next element
 * has that name, so a missing element leaves the array null.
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

public class NrfEntitlementRefArrayMarshaler implements Marshaler {

    /**
     * Used for both writing and reading, so the two directions always agree on the element name.
     */
    private static final QName _NRFENTITLEMENTREF = new QName("http://www.novell.com/resource/service",
                "nrfentitlementref");

    public void serialize(OutputStream os, Object object)
    throws IOException {
        NrfEntitlementRefArray obj = (NrfEntitlementRefArray) object;
        // The whole array goes to writeObject in a single call, with the per-element type name
        // NrfEntitlementRef, and no loop is run here.
        if (obj.getNrfentitlementref() != null) {
            os.writeObject(obj.getNrfentitlementref(), _NRFENTITLEMENTREF.getNamespaceURI(),
                    _NRFENTITLEMENTREF.getLocalPart(), "http://www.novell.com/resource/service",
                    "NrfEntitlementRef");
        }
    }

    public Object deserialize(InputStream is, Class javaType)
    throws IOException {
        // Only NrfEntitlementRefArray or a subclass may be requested; any other class throws
        // before instantiation.
        if (!NrfEntitlementRefArray.class.isAssignableFrom(javaType)) {
            throw new RuntimeException("can not deserialize " + javaType.getName());
        }
        NrfEntitlementRefArray obj = null;
        try {
            // Needs a no-argument constructor; any failure is rethrown as a RuntimeException
            // without its cause.
            obj = (NrfEntitlementRefArray) javaType.newInstance();
        } catch (Throwable e) {
            throw new RuntimeException("error instantiating " + javaType.getName());
        }
        is.setObject(null, obj);
        QName qname = null;
        String fieldName = null;
        qname = is.peek();

        NrfEntitlementRef []nrfentitlementrefs = null;
        qname = is.peek();
        // When the next element is absent or has a different name, no read is made and the
        // wrapper's array stays null.
        if (qname != null && qname.equals(_NRFENTITLEMENTREF)) {
            // Asking for the array class, with the same namespace, local name and type name that
            // serialize uses, keeps reading symmetric with writing.
            nrfentitlementrefs = (NrfEntitlementRef [])
            is.readObject(NrfEntitlementRef [].class, _NRFENTITLEMENTREF.getNamespaceURI(),
                    _NRFENTITLEMENTREF.getLocalPart(), "http://www.novell.com/resource/service",
                    "NrfEntitlementRef");
            obj.setNrfentitlementref(nrfentitlementrefs);
        }
        return obj;
    }

    public Attribute []getAttributes(Object object) {
        return null;
    }

    private void deserializeAttributes(NrfEntitlementRefArray obj, Map attributes, InputStream is)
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
