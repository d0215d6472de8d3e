/*
 * Converts a CategoryKey to and from XML through the Marshaler interface as a single categoryKey
 * element holding an XML Schema string. serialize writes that element, and deserialize creates the
 * target by reflection and fills it from the same element.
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

public class CategoryKeyMarshaler implements Marshaler {
    private static final QName _CATEGORYKEY = new QName("http://www.novell.com/resource/service", "categoryKey");

    public void serialize(OutputStream os, Object object) throws IOException {
        CategoryKey obj = (CategoryKey)object;
        // The key is written even when it is null; no presence check is made, unlike the array
        // marshalers.
        os.writeObject(obj.getCategoryKey(), _CATEGORYKEY.getNamespaceURI(), _CATEGORYKEY.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
    }

    public Object deserialize(InputStream is, Class javaType) throws IOException {
        String fName = null;  
        // Accepts CategoryKey or a subclass; any other type is rejected before instantiation.
        if(!CategoryKey.class.isAssignableFrom(javaType)) {
            throw new RuntimeException("can not deserialize " + javaType.getName());
        }
        
        CategoryKey obj = null;
        try {
            // Any failure in reflective creation is rethrown unchecked, carrying only the class
            // name.
            obj = (CategoryKey)javaType.newInstance();
        } catch(Throwable e) {
            throw new RuntimeException("error instantiating " + javaType.getName());
        }
        is.setObject(null, obj);
        
        QName qname = null;
        qname = is.peek();
        
        String categoryKey = null;
            // Read without checking the peeked name, so the categoryKey element must be next in
            // the stream.
            categoryKey = (String) is.readObject(String.class, _CATEGORYKEY.getNamespaceURI(), _CATEGORYKEY.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
            obj.setCategoryKey(categoryKey);

        return obj;
    }

    public Attribute[] getAttributes(Object object) {
        return null;
    }

    public String getMechanismType() {
        return null;
    }

    private void deserializeAttributes(CategoryKey obj, Map attributes, InputStream is) throws IOException {
        String fName = null;  
    }

    private Map readAttributes(Attributes attributes) {
        Map attrs = new HashMap();
        return attrs;
    }

}
