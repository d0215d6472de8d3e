/*
 * Maps FindSodByIdRequest to and from a single sodDN child element of XML Schema string type.
 * serialize writes the element only when the DN is non-null. deserialize checks the requested
 * class, creates it through its no-argument constructor and hands it to the stream. It then reads
 * sodDN only if that is the next element peeked, and otherwise leaves the DN null.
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

public class FindSodByIdRequestMarshaler implements Marshaler {
    private static final QName _SODDN = new QName("http://www.novell.com/role/service", "sodDN");
    public void serialize(OutputStream os, Object object) throws IOException {
        FindSodByIdRequest obj = (FindSodByIdRequest) object;
        if (obj.getSodDN() != null) {
            os.writeObject(obj.getSodDN(), _SODDN.getNamespaceURI(), _SODDN.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
        }
    }
    public Object deserialize(InputStream is, Class javaType) throws IOException {
        // Only this request class or a subclass can be produced; any other type fails with a
        // RuntimeException naming it.
        if (!FindSodByIdRequest.class.isAssignableFrom(javaType)) {
            throw new RuntimeException("can not deserialize "+ javaType.getName());
        }
        FindSodByIdRequest obj = null;
        try {
            obj = (FindSodByIdRequest) javaType.newInstance();
        } catch (Throwable e) {
            throw new RuntimeException("error instantiating " + javaType.getName());
        }
        is.setObject(null, obj);
        QName qname = null;
        String fName = null;
        qname = is.peek();
        String SodDN=null;
        qname = is.peek();
        if (qname!=null && qname.equals(_SODDN)) {
            SodDN = (String) is.readObject(String.class,
                _SODDN.getNamespaceURI(), _SODDN.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
            obj.setSodDN(SodDN);
        }
        return obj;
    }
    public Attribute[] getAttributes(Object object) {
        return null;
    }
    private void deserializeAttributes(FindSodByIdRequest obj,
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
