/*
 * Moves a DNStringArray to and from the binding streams as the dnstring element in the resource
 * service namespace, typed with the DNString schema type. The whole array is passed to writeObject
 * and read back as the DNString[] class, so each element is handled by the streams. serialize
 * leaves out the element for a null array. deserialize sets the array only when the next peeked
 * name is dnstring.
 */
package com.novell.nds.dirxml.soap.resourcestubs;

import com.novell.soa.ws.binding.InputStream;
import com.novell.soa.ws.binding.Marshaler;
import com.novell.soa.ws.binding.OutputStream;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.xml.sax.Attributes;

public class DNStringArrayMarshaler implements Marshaler {

    private static final javax.xml.namespace.QName _DNSTRING  = new javax.xml.namespace.QName("http://www.novell.com/resource/service", "dnstring");

    public void serialize(OutputStream os, Object object)
    throws java.io.IOException {

        DNStringArray obj = (DNStringArray)object;

        // A null array writes nothing, and deserialize then leaves the array null; an empty array
        // is still passed to writeObject.
        if (obj.getDnstring() != null) {
          os.writeObject(obj.getDnstring(), _DNSTRING.getNamespaceURI(), _DNSTRING.getLocalPart(), "http://www.novell.com/resource/service", "DNString");
        }
    }

    public java.lang.Object deserialize(InputStream is, Class javaType)
    throws java.io.IOException {
        if (DNStringArray.class.isAssignableFrom(javaType) == false) {
            throw new RuntimeException("can not deserialize " + javaType.getName());
        }
        DNStringArray obj = null;
        try {
            // javaType must have a usable no-argument constructor; failures are rethrown as a
            // RuntimeException.
            obj = (DNStringArray) javaType.newInstance();
        } catch (Throwable e) {
            throw new RuntimeException("error instantiating " + javaType.getName());
        }
        is.setObject(null, obj);
        javax.xml.namespace.QName qname = null;
        java.lang.String fName = null;
                
        qname = is.peek();
        com.novell.nds.dirxml.soap.resourcestubs.DNString[] Dnstring = null;

        qname = is.peek();
        // For any other next name, including a null peek, the array stays null.
        if (qname != null && qname.equals(_DNSTRING)) {
            Dnstring = (com.novell.nds.dirxml.soap.resourcestubs.DNString[]) is.readObject(com.novell.nds.dirxml.soap.resourcestubs.DNString[].class, _DNSTRING.getNamespaceURI(), _DNSTRING.getLocalPart(), "http://www.novell.com/resource/service", "DNString");
            obj.setDnstring(Dnstring);
        }
    	return obj;
    }

    public com.novell.soa.ws.binding.Attribute [] getAttributes(Object object) {
    	return null;
    }

    private void deserializeAttributes(DNStringArray obj, Map attributes, InputStream is)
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
