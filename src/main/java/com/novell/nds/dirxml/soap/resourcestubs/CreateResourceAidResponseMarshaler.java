/*
 * Converts a CreateResourceAidResponse to and from an optional result element of XML Schema string
 * type. serialize writes the element only when the result is non-null. deserialize creates the
 * instance, registers it with the stream, and reads result only when the next peeked element has
 * exactly that qualified name.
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

public class CreateResourceAidResponseMarshaler implements Marshaler {

    /**
     * Compared whole against the peeked name, and split into namespace URI and local part for each
     * write and read.
     */
    private static final QName _RESULT = new QName("http://www.novell.com/resource/service", "result");
            
    public void serialize(OutputStream os, Object object) throws IOException {
        CreateResourceAidResponse obj = (CreateResourceAidResponse) object;
        if (obj.getResult() != null) {
            os.writeObject(obj.getResult(), _RESULT.getNamespaceURI(), _RESULT.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
        }
    }

    public Object deserialize(InputStream is, Class javaType) throws IOException {
        // Only CreateResourceAidResponse or a subclass of it may be requested.
        if (!CreateResourceAidResponse.class.isAssignableFrom(javaType)) {
            throw new RuntimeException("can not deserialize " + javaType.getName());
        }
        CreateResourceAidResponse obj = null;
        try {
            // Needs the bean's no-argument constructor. Any Throwable is rethrown with only the
            // class name.
            obj = (CreateResourceAidResponse) javaType.newInstance();
        } catch (Throwable e) {
            throw new RuntimeException("error instantiating " + javaType.getName());
        }
        is.setObject(null, obj);
        javax.xml.namespace.QName qname = null;
        java.lang.String fName = null;
        qname = is.peek();
        String Result = null;
        qname = is.peek();
        // When peek yields null or another name, nothing is read and the result stays null,
        // mirroring serialize's skip of a null result.
        if (qname != null) {
            if (qname.equals(_RESULT)) {
                Result = (String) is.readObject(String.class, _RESULT.getNamespaceURI(), _RESULT.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
                obj.setResult(Result);
            }
        }
        return obj;
    }

    /**
     * Declares no XML attributes for this type.
     */
    public Attribute[] getAttributes(Object object) {
        return null;
    }

    private void deserializeAttributes(CreateResourceAidResponse obj, Map attributes, InputStream is) throws IOException {
        String attr = null;
    }

    private Map readAttributes(Attributes attributes) {
        Map attrs = new HashMap();
        return attrs;
    }

    /**
     * No mechanism type is reported.
     */
    public String getMechanismType() {
        return null;
    }
}
