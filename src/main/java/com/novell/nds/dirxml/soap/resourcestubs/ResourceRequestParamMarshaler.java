/*
 * Converts a ResourceRequestParam to and from two XML Schema string elements, name then value, in
 * the resource service namespace. serialize writes both without a null check. deserialize
 * instantiates the requested class through its no-argument constructor and reads the two elements,
 * in the same order, into the setters. The class keeps no instance state.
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

public class ResourceRequestParamMarshaler implements Marshaler {
    
    private static final QName _NAME = new QName("http://www.novell.com/resource/service", "name");
    private static final QName _VALUE = new QName("http://www.novell.com/resource/service", "value");
    
    /**
     * Constructor
     */
    public ResourceRequestParamMarshaler() {
    
    }
    
    public void serialize(OutputStream os, Object object) throws IOException {
        ResourceRequestParam obj = (ResourceRequestParam)object;
        
        // Name is written before value, and deserialize relies on this order because it reads name
        // first without comparing the peeked element name.
        os.writeObject(obj.getName(), _NAME.getNamespaceURI(), _NAME.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
        
        os.writeObject(obj.getValue(), _VALUE.getNamespaceURI(), _VALUE.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
    }
    
    public Object deserialize(InputStream is, Class javaType) throws IOException {
        // Rejects types that are not ResourceRequestParam or a subclass with a RuntimeException
        // naming the type.
        if(!ResourceRequestParam.class.isAssignableFrom(javaType))
            throw new RuntimeException("can not deserialize " + javaType.getName());
        
        ResourceRequestParam obj = null;
        
        try {
            // Failures of the no-argument constructor, including errors, surface as a
            // RuntimeException carrying only the class name.
            obj = (ResourceRequestParam)javaType.newInstance();
        }
        catch (Throwable e) {
            throw new RuntimeException("error instantiating " + javaType.getName());
        }
        
        
        is.setObject(null, obj);
        
        QName qname = null;
        String fName = null;
        
        qname = is.peek();
        String Name = null;
        
        Name = (String)is.readObject(String.class, _NAME.getNamespaceURI(), _NAME.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
        
        obj.setName(Name);
        
        qname = is.peek();
        String Value = null;
        
        Value = (String)is.readObject(String.class, _VALUE.getNamespaceURI(), _VALUE.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
        
        obj.setValue(Value);
        
        
        return obj;
    }
    
    /**
     * Returns null; the parameter's data lives only in child elements.
     */
    public Attribute[] getAttributes(Object object) {
        return null;
    }
    
    private void deserializeAttributes(ResourceRequestParam obj, Map attributes, InputStream is) throws IOException {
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
