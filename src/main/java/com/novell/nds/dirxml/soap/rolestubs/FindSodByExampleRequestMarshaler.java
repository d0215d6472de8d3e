/*
 * Writes and reads FindSodByExampleRequest as XML with one optional sod element of the service's
 * Sod type. serialize omits the element when no Sod is set. deserialize peeks at the next element
 * name and reads a Sod only when it matches, so an empty request round-trips with a null Sod. Both
 * directions use the static sod QName.
 */
package com.novell.nds.dirxml.soap.rolestubs;

import com.novell.soa.ws.binding.Attribute;
import com.novell.soa.ws.binding.InputStream;
import com.novell.soa.ws.binding.Marshaler;
import com.novell.soa.ws.binding.OutputStream;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.xml.namespace.QName;

import org.xml.sax.Attributes;

public class FindSodByExampleRequestMarshaler implements Marshaler {

    /**
     * Constructor for FindSodByExampleRequest
     */

    public FindSodByExampleRequestMarshaler() {
        // NOP
    }

    //
    // java member names and xml qnames
    //

    private static final QName _SOD = new QName("http://www.novell.com/role/service", "sod");

    public void serialize(OutputStream os, Object object) throws IOException {
        // Any other type fails here with ClassCastException.
        FindSodByExampleRequest obj = (FindSodByExampleRequest)object;

        // optional element, skipped when null
        if (obj.getSod() != null) {
            os.writeObject(obj.getSod(), _SOD.getNamespaceURI(), _SOD.getLocalPart(), "http://www.novell.com/role/service", "Sod");
        }
    }

    public Object deserialize(InputStream is, Class javaType) throws IOException {
        // Accepts this request type or a subclass.
        if (!FindSodByExampleRequest.class.isAssignableFrom(javaType)) {
            throw new RuntimeException("can not deserialize " + javaType.getName() );
        }

        FindSodByExampleRequest obj = null;
        try {
            // Needs an accessible no-arg constructor; any failure becomes a RuntimeException
            // carrying only the class name.
            obj = (FindSodByExampleRequest)javaType.newInstance();
        } catch (Throwable e) {
            throw new RuntimeException("error instantiating " + javaType.getName() );
        }

        is.setObject(null, obj);
        QName qname = null;
        String fName = null;

        // deserialize all elements
        qname = is.peek();

        com.novell.nds.dirxml.soap.rolestubs.Sod sod = null;

        // peek for Sod
        qname = is.peek();
        // Matches on namespace URI and local part; no element, or a different one, leaves the Sod
        // null.
        if (qname == null || !qname.equals(_SOD)) {
            // skip this element

        } else {
            sod = (com.novell.nds.dirxml.soap.rolestubs.Sod)is.readObject(com.novell.nds.dirxml.soap.rolestubs.Sod.class, _SOD.getNamespaceURI(), _SOD.getLocalPart(), "http://www.novell.com/role/service", "Sod");

            // setter
            obj.setSod(sod);
        }


        return obj;
    }

    /**
     * Returns null, not an empty array: the type has no XML attributes.
     */
    public Attribute[] getAttributes(Object object) {
        // no attributes
        return null;
    }

    public String getMechanismType() {
        return null;
    }

    private void deserializeAttributes(FindSodByExampleRequest obj, Map attributes, InputStream is) throws IOException {
        // no attributes
        String attr = null;

    }

    private Map readAttributes(Attributes attributes) {
        Map attrs = new HashMap();
        return attrs;
    }
}
