/*
 * Converts a ConfigProperty to and from XML as two XML Schema string elements in the role service
 * namespace, configPropertyKey followed by configPropertyValue. Both directions use that fixed
 * order. deserialize reads positionally and ignores the peeked names, so the key element must come
 * first in the stream. Each read value is stored through the matching setter, and the populated
 * object is returned after the second read.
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

public class ConfigPropertyMarshaler implements Marshaler {

    public void serialize(OutputStream os, Object obj) throws IOException {
        ConfigProperty o = (ConfigProperty) obj;

        // The key is written before the value to match the read order in deserialize; both are
        // written even when null, with the null encoding left to the stream.
        os.writeObject(o.getConfigPropertyKey(), _CONFIGPROPERTYKEY.getNamespaceURI(), _CONFIGPROPERTYKEY.getLocalPart(),
                "http://www.w3.org/2001/XMLSchema", "string");
        os.writeObject(o.getConfigPropertyValue(), _CONFIGPROPERTYVALUE.getNamespaceURI(), _CONFIGPROPERTYVALUE.getLocalPart(),
                "http://www.w3.org/2001/XMLSchema", "string");
    }

    public Object deserialize(InputStream is, Class javaType) throws IOException {
        // Accepts ConfigProperty or any subclass, because the object is created from the requested
        // class.
        if (!ConfigProperty.class.isAssignableFrom(javaType)) {
            throw new RuntimeException("can not deserialize " + javaType.getName());
        }

        ConfigProperty o = null;
        try {
            // Needs a public no-argument constructor; any failure is rethrown as a
            // RuntimeException carrying only the type name.
            o = (ConfigProperty) javaType.newInstance();
        } catch (Throwable e) {
            throw new RuntimeException("error instantiating " + javaType.getName());
        }
        // Hands the new object to the input stream before any element is read into it.
        is.setObject(null, o);

        QName qname = null;
        String fName = null;


        qname = is.peek();

        String ConfigPropertyKey = null; 
        // First positional read; it must consume configPropertyKey so that the next read finds the
        // value element.
        ConfigPropertyKey = (String)is.readObject(String.class, _CONFIGPROPERTYKEY.getNamespaceURI(), _CONFIGPROPERTYKEY.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");

        o.setConfigPropertyKey(ConfigPropertyKey);
        
        qname = is.peek();

        String ConfigPropertyValue = null; 
        // Second positional read; a null result is stored as is, so a missing value shows up as a
        // null field and not as an error here.
        ConfigPropertyValue = (String)is.readObject(String.class, _CONFIGPROPERTYVALUE.getNamespaceURI(), _CONFIGPROPERTYVALUE.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");

        o.setConfigPropertyValue(ConfigPropertyValue);
        return o;
    }

    public Attribute[] getAttributes(Object obj) {
        return null;
    }

    private void deserializeAttributes(ConfigProperty o, Map attributes, InputStream is) throws IOException {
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
    private static final QName _CONFIGPROPERTYKEY = new QName("http://www.novell.com/role/service", "configPropertyKey");
    private static final QName _CONFIGPROPERTYVALUE = new QName("http://www.novell.com/role/service", "configPropertyValue");
}
