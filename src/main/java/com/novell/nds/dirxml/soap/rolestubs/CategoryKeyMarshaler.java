/*
 * Converts a CategoryKey to and from XML by writing and reading its single string value as one
 * categoryKey element, typed as an XML Schema string, in the role service namespace. Unlike the
 * array marshaler, deserialize does not test the peeked element name before reading, so the
 * element must be next in the stream.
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

public class CategoryKeyMarshaler implements Marshaler {

    public void serialize(OutputStream os, Object obj) throws IOException {
        CategoryKey o = (CategoryKey) obj;

        // Written even when getCategoryKey returns null; how a null string appears in the output
        // is left to the stream.
        os.writeObject(o.getCategoryKey(), _CATEGORYKEY.getNamespaceURI(), _CATEGORYKEY.getLocalPart(),
                "http://www.w3.org/2001/XMLSchema", "string");
    }

    public Object deserialize(InputStream is, Class javaType) throws IOException {
        // Accepts CategoryKey or any subclass, since the instance is created from the requested
        // class itself.
        if (!CategoryKey.class.isAssignableFrom(javaType)) {
            throw new RuntimeException("can not deserialize " + javaType.getName());
        }

        CategoryKey o = null;
        try {
            // Needs a public no-argument constructor; any failure is rethrown as a
            // RuntimeException carrying only the type name.
            o = (CategoryKey) javaType.newInstance();
        } catch (Throwable e) {
            throw new RuntimeException("error instantiating " + javaType.getName());
        }
        // Hands the new object to the input stream before its value is read.
        is.setObject(null, o);

        QName qname = null;
        String fName = null;


        qname = is.peek();

        String CategoryKey = null; 
        // Reads positionally without checking the peek result; whatever readObject returns, null
        // included, is passed to the setter.
        CategoryKey = (String)is.readObject(String.class, _CATEGORYKEY.getNamespaceURI(), _CATEGORYKEY.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");

        o.setCategoryKey(CategoryKey);
        return o;
    }

    public Attribute[] getAttributes(Object obj) {
        return null;
    }

    private void deserializeAttributes(CategoryKey o, Map attributes, InputStream is) throws IOException {
        String attr = null;
    }

    private Map readAttributes(Attributes attributes) {
        Map attrs = new HashMap();
        return attrs;
    }

    public String getMechanismType() {
        return null;
    }

    // static fields
    private static final QName _CATEGORYKEY = new QName("http://www.novell.com/role/service", "categoryKey");
}
