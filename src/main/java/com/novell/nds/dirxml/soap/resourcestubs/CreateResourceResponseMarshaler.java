/*
 * Maps CreateResourceResponse to and from the binding streams as one optional element, result,
 * typed as an XML Schema string. serialize skips the element when the result is null. deserialize
 * instantiates the requested class, registers it with the input stream, and fills in the result
 * only when the next peeked name is result. No attributes or mechanism type are supplied; both of
 * those getters return null.
 */
package com.novell.nds.dirxml.soap.resourcestubs;

import com.novell.soa.ws.binding.InputStream;
import com.novell.soa.ws.binding.Marshaler;
import com.novell.soa.ws.binding.OutputStream;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.xml.sax.Attributes;

public class CreateResourceResponseMarshaler implements Marshaler {

    private static final javax.xml.namespace.QName _RESULT  = new javax.xml.namespace.QName("http://www.novell.com/resource/service", "result");

    public void serialize(OutputStream os, Object object)
    throws java.io.IOException {

        CreateResourceResponse obj = (CreateResourceResponse)object;

        if (obj.getResult() != null) {
          // The last two arguments name the schema type, here xsd:string, which is separate from
          // the element's own namespace given in the first pair.
          os.writeObject(obj.getResult(), _RESULT.getNamespaceURI(), _RESULT.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
        }
    }

    public java.lang.Object deserialize(InputStream is, Class javaType)
    throws java.io.IOException {
        if (CreateResourceResponse.class.isAssignableFrom(javaType) == false) {
            throw new RuntimeException("can not deserialize " + javaType.getName());
        }
        CreateResourceResponse obj = null;
        try {
            // Needs an accessible no-argument constructor on javaType; CreateResourceResponse has
            // one, and any failure is rethrown without the original exception.
            obj = (CreateResourceResponse) javaType.newInstance();
        } catch (Throwable e) {
            throw new RuntimeException("error instantiating " + javaType.getName());
        }
        is.setObject(null, obj);
        javax.xml.namespace.QName qname = null;
        java.lang.String fName = null;
                
        qname = is.peek();
        java.lang.String Result = null;

        qname = is.peek();
        // A missing result element leaves getResult null rather than failing, which matches
        // serialize leaving out a null result.
        if (qname != null && qname.equals(_RESULT)) {
            Result = (java.lang.String) is.readObject(java.lang.String.class, _RESULT.getNamespaceURI(), _RESULT.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
            obj.setResult(Result);
        }
    	return obj;
    }

    public com.novell.soa.ws.binding.Attribute [] getAttributes(Object object) {
    	return null;
    }

    private void deserializeAttributes(CreateResourceResponse obj, Map attributes, InputStream is)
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
