/*
 * Converts a CreateResourceRequest to and from the binding layer's streams, using one element
 * named resource in the resource service namespace. serialize writes that element only when a
 * Resource is set. deserialize builds the target class with its no-argument constructor and
 * registers it on the input stream. It then reads the element only if the next peeked name
 * matches. No attributes are carried: getAttributes and getMechanismType both return null.
 */
package com.novell.nds.dirxml.soap.resourcestubs;

import com.novell.soa.ws.binding.InputStream;
import com.novell.soa.ws.binding.Marshaler;
import com.novell.soa.ws.binding.OutputStream;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.xml.sax.Attributes;

public class CreateResourceRequestMarshaler implements Marshaler {

    /**
     * Element name shared by serialize and deserialize; both must use the same namespace and local
     * part for a written request to be read back.
     */
    private static final javax.xml.namespace.QName _RESOURCE  = new javax.xml.namespace.QName("http://www.novell.com/resource/service", "resource");

    public void serialize(OutputStream os, Object object)
    throws java.io.IOException {

        CreateResourceRequest obj = (CreateResourceRequest)object;

        // A null Resource writes nothing. deserialize then finds no matching element and returns a
        // request whose Resource is null.
        if (obj.getResource() != null) {
          os.writeObject(obj.getResource(), _RESOURCE.getNamespaceURI(), _RESOURCE.getLocalPart(), "http://www.novell.com/resource/service", "Resource");
        }
    }

    public java.lang.Object deserialize(InputStream is, Class javaType)
    throws java.io.IOException {
        // javaType may be this class or a subclass; any other class fails here with a
        // RuntimeException rather than an IOException.
        if (CreateResourceRequest.class.isAssignableFrom(javaType) == false) {
            throw new RuntimeException("can not deserialize " + javaType.getName());
        }
        CreateResourceRequest obj = null;
        try {
            // Needs a no-argument constructor; any failure, including a checked exception, is
            // rethrown as a RuntimeException that names the class but drops the cause.
            obj = (CreateResourceRequest) javaType.newInstance();
        } catch (Throwable e) {
            throw new RuntimeException("error instantiating " + javaType.getName());
        }
        is.setObject(null, obj);
        javax.xml.namespace.QName qname = null;
        java.lang.String fName = null;
                
        qname = is.peek();
        com.novell.nds.dirxml.soap.resourcestubs.Resource Resource = null;

        qname = is.peek();
        // Reads only when the next element is resource; for any other name, or a null peek, the
        // object is returned with a null Resource.
        if (qname != null && qname.equals(_RESOURCE)) {
            Resource = (com.novell.nds.dirxml.soap.resourcestubs.Resource) is.readObject(com.novell.nds.dirxml.soap.resourcestubs.Resource.class, _RESOURCE.getNamespaceURI(), _RESOURCE.getLocalPart(), "http://www.novell.com/resource/service", "Resource");
            obj.setResource(Resource);
        }
    	return obj;
    }

    public com.novell.soa.ws.binding.Attribute [] getAttributes(Object object) {
    	return null;
    }

    private void deserializeAttributes(CreateResourceRequest obj, Map attributes, InputStream is)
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
