/*
 * Converts a CategoryKeyArray to and from XML through the binding library's stream interfaces. The
 * whole CategoryKey array is written and read as one optional categorykey child element in the
 * role service namespace. serialize writes the element only when the array is non-null.
 * deserialize fills the array only when the next element carries that exact name, so a round trip
 * of a null array leaves the setter uncalled.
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

public class CategoryKeyArrayMarshaler implements Marshaler {

    /**
     * Writes nothing when the array is null, which makes the element optional on the wire;
     * otherwise the array goes to the stream as one object typed CategoryKey.
     */
    public void serialize(OutputStream os, Object obj) throws IOException {
        CategoryKeyArray o = (CategoryKeyArray) obj;

        if (o.getCategorykey() != null) {
            os.writeObject(o.getCategorykey(), _CATEGORYKEY
                    .getNamespaceURI(), _CATEGORYKEY.getLocalPart(), "http://www.novell.com/role/service",
                    "CategoryKey");
        }
    }

    public Object deserialize(InputStream is, Class javaType) throws IOException {
        // Rejects any requested type that is not CategoryKeyArray or a subclass, because the cast
        // below would fail otherwise.
        if (!CategoryKeyArray.class.isAssignableFrom(javaType)) {
            throw new RuntimeException("can not deserialize " + javaType.getName());
        }

        CategoryKeyArray o = null;
        try {
            // Needs a public no-argument constructor; any failure, including one thrown by that
            // constructor, is rethrown as a RuntimeException carrying only the type name.
            o = (CategoryKeyArray) javaType.newInstance();
        } catch (Throwable e) {
            throw new RuntimeException("error instantiating " + javaType.getName());
        }
        is.setObject(null, o);

        QName qname = null;
        String fName = null;

        qname = is.peek();

        CategoryKey[] Categorykey = null;
        // Only this second lookahead is tested; the name must match both namespace and local part,
        // including the lower-case categorykey.
        qname = is.peek();
        if (qname != null && qname.equals(_CATEGORYKEY)) {
            Categorykey =  (CategoryKey[])(CategoryKey[])is.readObject(CategoryKey[].class, _CATEGORYKEY.getNamespaceURI(), _CATEGORYKEY.getLocalPart(), "http://www.novell.com/role/service", "CategoryKey");
        // Runs only inside the match branch, so when the element is absent or named otherwise,
        // readObject is skipped and the field keeps the value the new instance was created with.
        o.setCategorykey(Categorykey);
        }
        return o;
    }

    public Attribute[] getAttributes(Object obj) {
        return null;
    }

    private void deserializeAttributes(CategoryKeyArray o, Map attributes, InputStream is)
            throws IOException {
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
    private static final QName _CATEGORYKEY = new QName(
            "http://www.novell.com/role/service", "categorykey");
}
