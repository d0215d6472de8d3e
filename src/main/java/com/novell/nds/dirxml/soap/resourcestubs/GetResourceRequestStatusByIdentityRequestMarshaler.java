/*
 * Converts a GetResourceRequestStatusByIdentityRequest to and from XML elements for the
 * com.novell.soa.ws.binding Marshaler interface. serialize emits identity and then locale as XML
 * Schema strings and leaves out null fields. deserialize creates a request, registers it with the
 * input stream and picks up those elements in the same order. Both directions use the same QName
 * constants, so the element names written and expected match.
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
public class GetResourceRequestStatusByIdentityRequestMarshaler implements Marshaler {
    
    private static final QName _IDENTITY = new QName( "http://www.novell.com/resource/service", "identity" );
    private static final QName _LOCALE = new QName( "http://www.novell.com/resource/service", "locale" );
    
    @Override
    public void serialize(OutputStream os, Object object) throws IOException {
        // A non-matching object raises ClassCastException, and a null one raises
        // NullPointerException at the first getter.
        GetResourceRequestStatusByIdentityRequest obj = (GetResourceRequestStatusByIdentityRequest)object;
        
        // Because null fields are skipped, an all-null request serializes to no child elements and
        // reads back as an all-null request.
        if(obj.getIdentity() != null) {
            os.writeObject(obj.getIdentity(), _IDENTITY.getNamespaceURI(), _IDENTITY.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
        }
        
        if(obj.getLocale() != null) {
            os.writeObject(obj.getLocale(), _LOCALE.getNamespaceURI(), _LOCALE.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
        }
    }
    
    @Override
    public Object deserialize(InputStream is, Class javaType) throws IOException {
        // Only this request class or its subclasses are accepted; any other type fails with a
        // RuntimeException.
        if(!GetResourceRequestStatusByIdentityRequest.class.isAssignableFrom(javaType)) {
            throw new RuntimeException("can not deserialize " + javaType.getName());
        }

        GetResourceRequestStatusByIdentityRequest obj = null;
        try {
            // Any throwable from instantiation, including one thrown by the constructor, becomes a
            // RuntimeException that names the class.
            obj = (GetResourceRequestStatusByIdentityRequest)javaType.newInstance();
        } catch(Throwable e) {
            throw new RuntimeException("error instantiating " + javaType.getName());
        }

        // must set the target object
        is.setObject(null, obj);
        
        QName qname = null;
        String fName = null;
        
        qname = is.peek();
        String Identity = null;
        qname = is.peek();
        // Identity is taken only when it is the next element; otherwise it stays null and the
        // locale check runs at the same position.
        if(qname != null && qname.equals(_IDENTITY)) {
            Identity = (String)is.readObject(String.class, _IDENTITY.getNamespaceURI(), _IDENTITY.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
            obj.setIdentity( Identity );
        }
        
        qname = is.peek();
        String Locale = null;
        qname = is.peek();
        // Because locale is checked after identity, a stream that lists locale first yields a
        // request with the locale set and the later identity left unread.
        if(qname != null && qname.equals(_LOCALE)) {
            Locale = (String)is.readObject(String.class, _LOCALE.getNamespaceURI(), _LOCALE.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
            obj.setLocale( Locale );
        }
        
        return obj;
    }

    @Override
    public Attribute[] getAttributes(Object object) {
        Attribute [] attributes = null;
        return attributes;
    }

    private void deserializeAttributes(GetResourceRequestStatusByIdentityRequest obj, Map attributes, InputStream is)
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
