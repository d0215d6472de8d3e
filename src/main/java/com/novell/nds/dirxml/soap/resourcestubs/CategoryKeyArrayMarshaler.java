/*
 * Converts a CategoryKeyArray to and from XML through the Marshaler interface. serialize writes
 * the CategoryKey array as entries named categorykey, typed as the service's CategoryKey type.
 * deserialize builds the target by reflection and reads the array only when the next element
 * carries that name. The stream handles each CategoryKey entry itself, given CategoryKey[].class.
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

public class CategoryKeyArrayMarshaler implements Marshaler {
    /**
     * The entry name is categorykey with a lowercase k, unlike the categoryKey element that
     * CategoryKeyMarshaler writes inside each key.
     */
    private static final QName _CATEGORYKEY = new QName("http://www.novell.com/resource/service", "categorykey");

    public void serialize(OutputStream os, Object object) throws IOException {
        CategoryKeyArray obj = (CategoryKeyArray)object;
        // A null array produces no output, so it reads back as null.
        if(obj.getCategorykey() != null) {
           os.writeObject(obj.getCategorykey(), _CATEGORYKEY.getNamespaceURI(), _CATEGORYKEY.getLocalPart(), "http://www.novell.com/resource/service", "CategoryKey");
        }
    }

    public Object deserialize(InputStream is, Class javaType) throws IOException {
        String fName = null;  
        // Only CategoryKeyArray or a subclass is accepted.
        if(!CategoryKeyArray.class.isAssignableFrom(javaType)) {
            throw new RuntimeException("can not deserialize " + javaType.getName());
        }
        
        CategoryKeyArray obj = null;
        try {
            // Needs an accessible no-argument constructor; any failure becomes a RuntimeException
            // without the original cause.
            obj = (CategoryKeyArray)javaType.newInstance();
        } catch(Throwable e) {
            throw new RuntimeException("error instantiating " + javaType.getName());
        }
        is.setObject(null, obj);
        
        QName qname = null;
        qname = is.peek();
        
        CategoryKey[] Categorykey = null;
        qname = is.peek();
        // If the next element is absent or has another name, the array stays null.
        if(qname != null && qname.equals(_CATEGORYKEY)) {
           Categorykey = (CategoryKey[]) is.readObject(CategoryKey[].class, _CATEGORYKEY.getNamespaceURI(), _CATEGORYKEY.getLocalPart(), "http://www.novell.com/resource/service", "CategoryKey");
           obj.setCategorykey(Categorykey);
        }
        return obj;
    }

    public Attribute[] getAttributes(Object object) {
        return null;
    }

    public String getMechanismType() {
        return null;
    }

    private void deserializeAttributes(CategoryKeyArray obj, Map attributes, InputStream is) throws IOException {
        String fName = null;  
    }

    private Map readAttributes(Attributes attributes) {
        Map attrs = new HashMap();
        return attrs;
    }

}
