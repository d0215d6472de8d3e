/*
 * Converts a Category to and from XML as two string elements in the role service namespace,
 * categoryKey followed by categoryLabel, each typed as an XML Schema string. serialize and
 * deserialize use the same fixed order. deserialize reads positionally and never compares the
 * peeked name, so the stream must present the key before the label. Each value is stored through
 * its setter as soon as it is read, and the finished object is returned only after both reads
 * succeed.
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

public class CategoryMarshaler implements Marshaler {

    public void serialize(OutputStream os, Object obj) throws IOException {
        Category o = (Category) obj;

        // Key goes first because deserialize reads the key element before the label; both elements
        // are written even when their value is null.
        os.writeObject(o.getCategoryKey(), _CATEGORYKEY.getNamespaceURI(), _CATEGORYKEY.getLocalPart(),
                "http://www.w3.org/2001/XMLSchema", "string");
        os.writeObject(o.getCategoryLabel(), _CATEGORYLABEL.getNamespaceURI(), _CATEGORYLABEL.getLocalPart(),
                "http://www.w3.org/2001/XMLSchema", "string");
    }

    public Object deserialize(InputStream is, Class javaType) throws IOException {
        // Accepts Category or any subclass; any other class stops here with a RuntimeException
        // naming it.
        if (!Category.class.isAssignableFrom(javaType)) {
            throw new RuntimeException("can not deserialize " + javaType.getName());
        }

        Category o = null;
        try {
            // Needs a public no-argument constructor; any failure is rethrown as a
            // RuntimeException carrying only the type name.
            o = (Category) javaType.newInstance();
        } catch (Throwable e) {
            throw new RuntimeException("error instantiating " + javaType.getName());
        }
        is.setObject(null, o);

        QName qname = null;
        String fName = null;


        qname = is.peek();

        String CategoryKey = null; 
        // First positional read, so it must consume the categoryKey element before the label can
        // be reached.
        CategoryKey = (String)is.readObject(String.class, _CATEGORYKEY.getNamespaceURI(), _CATEGORYKEY.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");

        o.setCategoryKey(CategoryKey);
        
        qname = is.peek();

        String CategoryLabel = null; 
        // Second positional read; if an IOException is thrown here, the key already set on the
        // object is discarded with it because nothing is returned.
        CategoryLabel = (String)is.readObject(String.class, _CATEGORYLABEL.getNamespaceURI(), _CATEGORYLABEL.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");

        o.setCategoryLabel(CategoryLabel);
        return o;
    }

    public Attribute[] getAttributes(Object obj) {
        return null;
    }

    private void deserializeAttributes(Category o, Map attributes, InputStream is) throws IOException {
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
    private static final QName _CATEGORYLABEL = new QName("http://www.novell.com/role/service", "categoryLabel");
}
