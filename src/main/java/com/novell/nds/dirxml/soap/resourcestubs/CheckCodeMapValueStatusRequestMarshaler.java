/*
 * Converts a CheckCodeMapValueStatusRequest to and from XML through the Marshaler interface. Each
 * field is an optional XML Schema string element: entitilementDN, connectionName and codeMapValue,
 * in that order. serialize skips every null field. deserialize creates the target by reflection
 * and then, for each field in that same order, reads the element only when it is the next one in
 * the stream. A field whose element is missing stays null.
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

public class CheckCodeMapValueStatusRequestMarshaler implements Marshaler {
    /**
     * These names are shared by serialize and deserialize. The element is spelled entitilementDN,
     * so any change to the spelling must be made on both sides.
     */
    private static final QName _ENTITILEMENTDN = new QName("http://www.novell.com/resource/service", "entitilementDN");
    private static final QName _CONNECTIONNAME = new QName("http://www.novell.com/resource/service", "connectionName");
    private static final QName _CODEMAPVALUE = new QName("http://www.novell.com/resource/service", "codeMapValue");

    public void serialize(OutputStream os, Object object) throws IOException {
        CheckCodeMapValueStatusRequest obj = (CheckCodeMapValueStatusRequest)object;
        // Null fields are left out of the output entirely, and deserialize then leaves them null,
        // so null values are preserved when written and read back.
        if(obj.getEntitilementDN() != null) {
           os.writeObject(obj.getEntitilementDN(), _ENTITILEMENTDN.getNamespaceURI(), _ENTITILEMENTDN.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
        }
        if(obj.getConnectionName() != null) {
           os.writeObject(obj.getConnectionName(), _CONNECTIONNAME.getNamespaceURI(), _CONNECTIONNAME.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
        }
        if(obj.getCodeMapValue() != null) {
           os.writeObject(obj.getCodeMapValue(), _CODEMAPVALUE.getNamespaceURI(), _CODEMAPVALUE.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
        }
    }

    public Object deserialize(InputStream is, Class javaType) throws IOException {
        String fName = null;  
        // Only CheckCodeMapValueStatusRequest or a subclass is accepted.
        if(!CheckCodeMapValueStatusRequest.class.isAssignableFrom(javaType)) {
            throw new RuntimeException("can not deserialize " + javaType.getName());
        }
        
        CheckCodeMapValueStatusRequest obj = null;
        try {
            // Needs an accessible no-argument constructor; any failure becomes a RuntimeException
            // with only the class name.
            obj = (CheckCodeMapValueStatusRequest)javaType.newInstance();
        } catch(Throwable e) {
            throw new RuntimeException("error instantiating " + javaType.getName());
        }
        is.setObject(null, obj);
        
        QName qname = null;
        qname = is.peek();
        
        String EntitilementDN = null;
        qname = is.peek();
        // The fields are matched strictly in declaration order. For example, if codeMapValue
        // arrives before connectionName, the first two checks fail and codeMapValue is read, but
        // the connectionName element that follows is never read here.
        if(qname != null && qname.equals(_ENTITILEMENTDN)) {
           EntitilementDN = (String) is.readObject(String.class, _ENTITILEMENTDN.getNamespaceURI(), _ENTITILEMENTDN.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
           obj.setEntitilementDN(EntitilementDN);
        }
        qname = is.peek();
        
        String ConnectionName = null;
        qname = is.peek();
        // When entitilementDN was absent, the same element is peeked at again here, so a stream
        // holding only connectionName and codeMapValue still fills those two fields.
        if(qname != null && qname.equals(_CONNECTIONNAME)) {
           ConnectionName = (String) is.readObject(String.class, _CONNECTIONNAME.getNamespaceURI(), _CONNECTIONNAME.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
           obj.setConnectionName(ConnectionName);
        }
        qname = is.peek();
        
        String CodeMapValue = null;
        qname = is.peek();
        // This is the last optional field; deserialize returns after it without consuming any
        // further elements.
        if(qname != null && qname.equals(_CODEMAPVALUE)) {
           CodeMapValue = (String) is.readObject(String.class, _CODEMAPVALUE.getNamespaceURI(), _CODEMAPVALUE.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
           obj.setCodeMapValue(CodeMapValue);
        }
        return obj;
    }

    public Attribute[] getAttributes(Object object) {
        return null;
    }

    public String getMechanismType() {
        return null;
    }

    private void deserializeAttributes(CheckCodeMapValueStatusRequest obj, Map attributes, InputStream is) throws IOException {
        String fName = null;  
    }

    private Map readAttributes(Attributes attributes) {
        Map attrs = new HashMap();
        return attrs;
    }

}
