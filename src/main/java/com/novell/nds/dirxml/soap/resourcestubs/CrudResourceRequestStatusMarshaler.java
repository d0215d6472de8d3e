/*
 * Writes and reads a CrudResourceRequestStatus as five elements in a fixed order: dn, error,
 * errorCode, guid and status, all in the resource service namespace. Every field is written
 * without a null check and read without checking the peeked name first. deserialize therefore
 * relies on the stream presenting the elements in the same order serialize produced them. The dn
 * element uses the DNString schema type from the service namespace, the three strings use
 * xsd:string and the flag uses xsd:boolean.
 */
package com.novell.nds.dirxml.soap.resourcestubs;

import com.novell.soa.ws.binding.InputStream;
import com.novell.soa.ws.binding.Marshaler;
import com.novell.soa.ws.binding.OutputStream;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.xml.sax.Attributes;

public class CrudResourceRequestStatusMarshaler implements Marshaler {

    /**
     * Element names for the five fields; serialize and deserialize must agree on each namespace
     * and local part.
     */
    private static final javax.xml.namespace.QName _DN  = new javax.xml.namespace.QName("http://www.novell.com/resource/service", "dn");
    private static final javax.xml.namespace.QName _ERROR  = new javax.xml.namespace.QName("http://www.novell.com/resource/service", "error");
    private static final javax.xml.namespace.QName _ERRORCODE  = new javax.xml.namespace.QName("http://www.novell.com/resource/service", "errorCode");
    private static final javax.xml.namespace.QName _GUID  = new javax.xml.namespace.QName("http://www.novell.com/resource/service", "guid");
    private static final javax.xml.namespace.QName _STATUS  = new javax.xml.namespace.QName("http://www.novell.com/resource/service", "status");

    public void serialize(OutputStream os, Object object)
    throws java.io.IOException {

        CrudResourceRequestStatus obj = (CrudResourceRequestStatus)object;

          // Written even when getDn returns null; how a null value is encoded is left to the
          // output stream.
          os.writeObject(obj.getDn(), _DN.getNamespaceURI(), _DN.getLocalPart(), "http://www.novell.com/resource/service", "DNString");

          os.writeObject(obj.getError(), _ERROR.getNamespaceURI(), _ERROR.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");

          os.writeObject(obj.getErrorCode(), _ERRORCODE.getNamespaceURI(), _ERRORCODE.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");

          os.writeObject(obj.getGuid(), _GUID.getNamespaceURI(), _GUID.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");

          // getStatus returns a primitive boolean, which is boxed to Boolean for the Object
          // parameter.
          os.writeObject(obj.getStatus(), _STATUS.getNamespaceURI(), _STATUS.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "boolean");
    }

    public java.lang.Object deserialize(InputStream is, Class javaType)
    throws java.io.IOException {
        if (CrudResourceRequestStatus.class.isAssignableFrom(javaType) == false) {
            throw new RuntimeException("can not deserialize " + javaType.getName());
        }
        CrudResourceRequestStatus obj = null;
        try {
            // Needs a no-argument constructor on javaType; any failure becomes a RuntimeException
            // that names the class but drops the cause.
            obj = (CrudResourceRequestStatus) javaType.newInstance();
        } catch (Throwable e) {
            throw new RuntimeException("error instantiating " + javaType.getName());
        }
        is.setObject(null, obj);
        javax.xml.namespace.QName qname = null;
        java.lang.String fName = null;
                
        qname = is.peek();
        com.novell.nds.dirxml.soap.resourcestubs.DNString Dn = null;

        // Read unconditionally in field order: the dn element must come first, then error,
        // errorCode, guid and status.
        Dn = (com.novell.nds.dirxml.soap.resourcestubs.DNString) is.readObject(com.novell.nds.dirxml.soap.resourcestubs.DNString.class, _DN.getNamespaceURI(), _DN.getLocalPart(), "http://www.novell.com/resource/service", "DNString");
        obj.setDn(Dn);
        
        qname = is.peek();
        java.lang.String Error = null;

        Error = (java.lang.String) is.readObject(java.lang.String.class, _ERROR.getNamespaceURI(), _ERROR.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
        obj.setError(Error);
        
        qname = is.peek();
        java.lang.String ErrorCode = null;

        ErrorCode = (java.lang.String) is.readObject(java.lang.String.class, _ERRORCODE.getNamespaceURI(), _ERRORCODE.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
        obj.setErrorCode(ErrorCode);
        
        qname = is.peek();
        java.lang.String Guid = null;

        Guid = (java.lang.String) is.readObject(java.lang.String.class, _GUID.getNamespaceURI(), _GUID.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
        obj.setGuid(Guid);
        
        qname = is.peek();
        boolean Status;

        // readObject must return a non-null Boolean here, because unboxing a null into the
        // primitive throws NullPointerException.
        Status = (java.lang.Boolean) is.readObject(java.lang.Boolean.class, _STATUS.getNamespaceURI(), _STATUS.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "boolean");
        obj.setStatus(Status);
    	// Returns the same instance that was registered through setObject, now with all five
    	// fields set from the stream.
    	return obj;
    }

    public com.novell.soa.ws.binding.Attribute [] getAttributes(Object object) {
    	return null;
    }

    private void deserializeAttributes(CrudResourceRequestStatus obj, Map attributes, InputStream is)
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
