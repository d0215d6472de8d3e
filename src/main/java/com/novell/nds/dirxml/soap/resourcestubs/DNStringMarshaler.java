/*
 * Converts a DNString to and from the binding streams as a single dn element of schema type
 * xsd:string in the resource service namespace. The element is written even when the string is
 * null. It is also read without checking the peeked name, so the dn element must come next on the
 * stream.
 */
package com.novell.nds.dirxml.soap.resourcestubs;

import com.novell.soa.ws.binding.InputStream;
import com.novell.soa.ws.binding.Marshaler;
import com.novell.soa.ws.binding.OutputStream;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.xml.sax.Attributes;

public class DNStringMarshaler implements Marshaler {

    private static final javax.xml.namespace.QName _DN  = new javax.xml.namespace.QName("http://www.novell.com/resource/service", "dn");

    public void serialize(OutputStream os, Object object)
    throws java.io.IOException {

        DNString obj = (DNString)object;

          // No null check: a DNString holding a null string still passes that null to writeObject.
          os.writeObject(obj.getDn(), _DN.getNamespaceURI(), _DN.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
    }

    public java.lang.Object deserialize(InputStream is, Class javaType)
    throws java.io.IOException {
        // Rejects, with a RuntimeException, any javaType that is not DNString or a subclass.
        if (DNString.class.isAssignableFrom(javaType) == false) {
            throw new RuntimeException("can not deserialize " + javaType.getName());
        }
        DNString obj = null;
        try {
            obj = (DNString) javaType.newInstance();
        } catch (Throwable e) {
            throw new RuntimeException("error instantiating " + javaType.getName());
        }
        is.setObject(null, obj);
        javax.xml.namespace.QName qname = null;
        java.lang.String fName = null;
                
        qname = is.peek();
        java.lang.String Dn = null;

        // Read unconditionally, so the stream must present dn next; whatever readObject returns,
        // including null, is stored.
        Dn = (java.lang.String) is.readObject(java.lang.String.class, _DN.getNamespaceURI(), _DN.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
        obj.setDn(Dn);
        
    	return obj;
    }

    public com.novell.soa.ws.binding.Attribute [] getAttributes(Object object) {
    	return null;
    }

    private void deserializeAttributes(DNString obj, Map attributes, InputStream is)
    throws IOException {
        java.lang.String attr = null;
    }

    private Map readAttributes(Attributes attributes) {
    	java.util.Map attrs = new HashMap();
    	return attrs;
    }

    public String getMechanismType() {
    	return null;
    }
}
