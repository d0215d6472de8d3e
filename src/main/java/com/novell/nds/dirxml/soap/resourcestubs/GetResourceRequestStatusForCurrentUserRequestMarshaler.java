/*
 * Converts a GetResourceRequestStatusForCurrentUserRequest to and from XML elements for the
 * com.novell.soa.ws.binding Marshaler interface. serialize writes the locale as an XML Schema
 * string when it is set. deserialize creates a request, registers it with the input stream and
 * reads the locale back if it is the next element.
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

/**
 * This class is used internally by SOA in order to marshal this
 * class to and from a stream.
 */
public class GetResourceRequestStatusForCurrentUserRequestMarshaler implements Marshaler {
    
    private static final QName _LOCALE = new QName( "http://www.novell.com/resource/service", "locale" );
    
    @Override
    public void serialize(OutputStream os, Object object) throws IOException {
        // The cast throws ClassCastException for any other type, and a null object fails at the
        // getter with NullPointerException.
        GetResourceRequestStatusForCurrentUserRequest obj = (GetResourceRequestStatusForCurrentUserRequest)object;
        
        // A null locale writes nothing, which deserialize turns back into a null locale.
        if(obj.getLocale() != null) {
            os.writeObject(obj.getLocale(), _LOCALE.getNamespaceURI(), _LOCALE.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
        }
    }
    
    @Override
    public Object deserialize(InputStream is, Class javaType) throws IOException {
        // Only this request class or its subclasses are accepted; any other type fails with a
        // RuntimeException.
        if(!GetResourceRequestStatusForCurrentUserRequest.class.isAssignableFrom(javaType)) {
            throw new RuntimeException("can not deserialize " + javaType.getName());
        }

        GetResourceRequestStatusForCurrentUserRequest obj = null;
        try {
            // This needs an accessible no-argument constructor; any throwable is rethrown as a
            // RuntimeException carrying only the class name.
            obj = (GetResourceRequestStatusForCurrentUserRequest)javaType.newInstance();
        } catch(Throwable e) {
            throw new RuntimeException("error instantiating " + javaType.getName());
        }

        // must set the target object
        is.setObject(null, obj);
        
        QName qname = null;
        String fName = null;
        
        qname = is.peek();
        String Locale = null;
        qname = is.peek();
        // Any other next element, or none at all, leaves the locale null.
        if(qname != null && qname.equals(_LOCALE)) {
            Locale = (String)is.readObject(String.class, _LOCALE.getNamespaceURI(), _LOCALE.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
            obj.setLocale( Locale );
        }
        
        return obj;
    }

    @Override
    public Attribute[] getAttributes(Object object) {
        // No XML attributes are supplied for this type; its only field travels as a child element.
        Attribute [] attributes = null;
        return attributes;
    }

    private void deserializeAttributes(GetResourceRequestStatusForCurrentUserRequest obj, Map attributes, InputStream is)
            throws IOException
    {
        String attr = null;
    
    }
    
    private Map readAttributes(Attributes attributes) {
        Map attrs = new HashMap();
        
        return attrs;
    }

    @Override
    public String getMechanismType() {
        return null;
    }
    
}
