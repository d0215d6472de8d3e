/*
 * Converts a SetAllResourceLocalizedStringsRequest to and from XML for the binding layer, treating
 * all three fields as optional elements. serialize writes resourceDn as an XML Schema string and
 * the two localized arrays as the service's LocalizedValueArray type, skipping any field that is
 * null. deserialize walks the same fixed order, peeking at the next element's qualified name and
 * reading a field only when that name matches, so absent elements leave their fields null. The
 * marshaler holds no instance state beyond its static QName constants.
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

public class SetAllResourceLocalizedStringsRequestMarshaler implements Marshaler {
    
    private static final QName _RESOURCEDN = new QName("http://www.novell.com/resource/service", "resourceDn");
    private static final QName _LOCNAMESTRINGS = new QName("http://www.novell.com/resource/service", "locNameStrings");
    private static final QName _LOCDESCSTRINGS = new QName("http://www.novell.com/resource/service", "locDescStrings");
    
    /**
     * Constructor
     */
    public SetAllResourceLocalizedStringsRequestMarshaler() {
    
    }
    
    public void serialize(OutputStream os, Object object) throws IOException {
        SetAllResourceLocalizedStringsRequest obj = (SetAllResourceLocalizedStringsRequest)object;
        
        // Null fields are skipped rather than written, so a request with only a DN produces a
        // single element.
        if(obj.getResourceDn() != null) {
            os.writeObject(obj.getResourceDn(), _RESOURCEDN.getNamespaceURI(), _RESOURCEDN.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
        }
        
        if(obj.getLocNameStrings() != null) {
            os.writeObject(obj.getLocNameStrings(), _LOCNAMESTRINGS.getNamespaceURI(), _LOCNAMESTRINGS.getLocalPart(), "http://www.novell.com/resource/service", "LocalizedValueArray");
        }
        
        if(obj.getLocDescStrings() != null) {
            os.writeObject(obj.getLocDescStrings(), _LOCDESCSTRINGS.getNamespaceURI(), _LOCDESCSTRINGS.getLocalPart(), "http://www.novell.com/resource/service", "LocalizedValueArray");
        }
    }
    
    public Object deserialize(InputStream is, Class javaType) throws IOException {
        // Rejects any type that is not this request class or a subclass before instantiation.
        if(!SetAllResourceLocalizedStringsRequest.class.isAssignableFrom(javaType))
            throw new RuntimeException("can not deserialize " + javaType.getName());
        
        SetAllResourceLocalizedStringsRequest obj = null;
        
        try {
            // A missing or failing no-argument constructor, or any error it throws, becomes a
            // RuntimeException naming only the class.
            obj = (SetAllResourceLocalizedStringsRequest)javaType.newInstance();
        }
        catch (Throwable e) {
            throw new RuntimeException("error instantiating " + javaType.getName());
        }
        
        
        is.setObject(null, obj);
        
        QName qname = null;
        String fName = null;
        
        qname = is.peek();
        String ResourceDn = null;
        
        qname = is.peek();
        // Matches on the full qualified name. For example, if the input holds only locDescStrings,
        // this check and the one for locNameStrings both fail, those two fields stay null, and the
        // third check reads the array.
        if(qname != null && qname.equals(_RESOURCEDN)) {
            ResourceDn = (String)is.readObject(String.class, _RESOURCEDN.getNamespaceURI(), _RESOURCEDN.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
            obj.setResourceDn(ResourceDn);
        }
        
        qname = is.peek();
        LocalizedValueArray LocNameStrings = null;
        
        qname = is.peek();
        // Each check looks only at the next element, so elements must arrive in the order
        // resourceDn, locNameStrings, locDescStrings; an element that appears out of that order is
        // not matched here.
        if(qname != null && qname.equals(_LOCNAMESTRINGS)) {
            LocNameStrings = (LocalizedValueArray)is.readObject(LocalizedValueArray.class, _LOCNAMESTRINGS.getNamespaceURI(), _LOCNAMESTRINGS.getLocalPart(), "http://www.novell.com/resource/service", "LocalizedValueArray");
            obj.setLocNameStrings(LocNameStrings);
        }
        
        qname = is.peek();
        LocalizedValueArray LocDescStrings = null;
        
        qname = is.peek();
        if(qname != null && qname.equals(_LOCDESCSTRINGS)) {
            LocDescStrings = (LocalizedValueArray)is.readObject(LocalizedValueArray.class, _LOCDESCSTRINGS.getNamespaceURI(), _LOCDESCSTRINGS.getLocalPart(), "http://www.novell.com/resource/service", "LocalizedValueArray");
            obj.setLocDescStrings(LocDescStrings);
        }
        
        
        return obj;
    }
    
    public Attribute[] getAttributes(Object object) {
        return null;
    }
    
    private void deserializeAttributes(SetAllResourceLocalizedStringsRequest obj, Map attributes, InputStream is) throws IOException {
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
