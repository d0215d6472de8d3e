/*
 * Writes and reads FindSodByIdResponse as one optional result child element typed Sod. serialize
 * omits the element when the result is null. deserialize verifies the target class, instantiates
 * it reflectively and gives it to the stream. It then peeks: only a next element named result is
 * read and stored, so any other or absent element leaves the result null.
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

public class FindSodByIdResponseMarshaler implements Marshaler {
    /**
     * Shared by serialize and deserialize. If the written and peeked names did not match, every
     * read result would stay null.
     */
    private static final QName _RESULT = new QName("http://www.novell.com/role/service", "result");
    public void serialize(OutputStream os, Object object) throws IOException {
        FindSodByIdResponse obj = (FindSodByIdResponse) object;
        if (obj.getResult() != null) {
            os.writeObject(obj.getResult(), _RESULT.getNamespaceURI(), _RESULT.getLocalPart(), "http://www.novell.com/role/service", "Sod");
        }
    }
    public Object deserialize(InputStream is, Class javaType) throws IOException {
        if (!FindSodByIdResponse.class.isAssignableFrom(javaType)) {
            throw new RuntimeException("can not deserialize "+ javaType.getName());
        }
        FindSodByIdResponse obj = null;
        try {
            obj = (FindSodByIdResponse) javaType.newInstance();
        } catch (Throwable e) {
            throw new RuntimeException("error instantiating " + javaType.getName());
        }
        // The empty response is handed to the stream before its child element is consumed.
        is.setObject(null, obj);
        QName qname = null;
        String fName = null;
        qname = is.peek();
        Sod Result=null;
        qname = is.peek();
        if (qname!=null && qname.equals(_RESULT)) {
            Result = (Sod) is.readObject(Sod.class,
                _RESULT.getNamespaceURI(), _RESULT.getLocalPart(), "http://www.novell.com/role/service", "Sod");
            obj.setResult(Result);
        }
        return obj;
    }
    /**
     * Returns null, so no XML attributes are written for this type.
     */
    public Attribute[] getAttributes(Object object) {
        return null;
    }
    private void deserializeAttributes(FindSodByIdResponse obj,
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
