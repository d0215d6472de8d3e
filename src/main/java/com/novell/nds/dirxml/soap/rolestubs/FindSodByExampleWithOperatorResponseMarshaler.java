/*
 * Converts FindSodByExampleWithOperatorResponse to and from the binding layer's XML streams.
 * serialize writes the result as a child element named result, typed SodArray. deserialize builds
 * an empty response through the no-argument constructor, then reads that element back only if peek
 * shows it as the next one. The element is optional in both directions: a null result is written
 * as nothing and read back as null.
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

public class FindSodByExampleWithOperatorResponseMarshaler implements Marshaler {
    /**
     * Element name used on both sides. serialize and deserialize must agree on it, or the result
     * is not picked up on read.
     */
    private static final QName _RESULT = new QName("http://www.novell.com/role/service", "result");
    public void serialize(OutputStream os, Object object) throws IOException {
        FindSodByExampleWithOperatorResponse obj = (FindSodByExampleWithOperatorResponse) object;
        if (obj.getResult() != null) {
            os.writeObject(obj.getResult(), _RESULT.getNamespaceURI(), _RESULT.getLocalPart(), "http://www.novell.com/role/service", "SodArray");
        }
    }
    public Object deserialize(InputStream is, Class javaType) throws IOException {
        // Rejects any requested type that is not this response class or a subclass before
        // reflection is attempted.
        if (!FindSodByExampleWithOperatorResponse.class.isAssignableFrom(javaType)) {
            throw new RuntimeException("can not deserialize "+ javaType.getName());
        }
        FindSodByExampleWithOperatorResponse obj = null;
        try {
            obj = (FindSodByExampleWithOperatorResponse) javaType.newInstance();
        } catch (Throwable e) {
            throw new RuntimeException("error instantiating " + javaType.getName());
        }
        is.setObject(null, obj);
        QName qname = null;
        String fName = null;
        qname = is.peek();
        SodArray Result=null;
        qname = is.peek();
        if (qname!=null && qname.equals(_RESULT)) {
            Result = (SodArray) is.readObject(SodArray.class,
                _RESULT.getNamespaceURI(), _RESULT.getLocalPart(), "http://www.novell.com/role/service", "SodArray");
            obj.setResult(Result);
        }
        return obj;
    }
    /**
     * No XML attributes are carried; the result travels only as a child element.
     */
    public Attribute[] getAttributes(Object object) {
        return null;
    }
    private void deserializeAttributes(FindSodByExampleWithOperatorResponse obj,
        Map attributes, InputStream is) throws IOException {
        String attr = null;
    }
    private Map readAttributes(Attributes attributes) {
        Map attrs = new HashMap();
        return attrs;
    }
    public String getMechanismType() {
        return null;
    }
}
