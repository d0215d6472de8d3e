/*
 * Converts a GetResourceRequestStatusByCorrelationIdRequest to and from XML elements for the
 * com.novell.soa.ws.binding Marshaler interface. serialize writes the correlation id and then the
 * locale as XML Schema strings, and skips any field that is null. deserialize creates a fresh
 * request, registers it with the input stream, then reads those two elements in the same order.
 * Both directions use the same QName constants, so the element names written and the names matched
 * always agree.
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
public class GetResourceRequestStatusByCorrelationIdRequestMarshaler implements Marshaler {
    
    /**
     * Both request fields are named in the service namespace, and renaming one changes the written
     * XML and the element that deserialize matches.
     */
    private static final QName _CORRELATIONID = new QName( "http://www.novell.com/resource/service", "correlationId" );
    private static final QName _LOCALE = new QName( "http://www.novell.com/resource/service", "locale" );
    
    @Override
    public void serialize(OutputStream os, Object object) throws IOException {
        // The cast throws ClassCastException for any other type, and a null object fails at the
        // first getter with NullPointerException.
        GetResourceRequestStatusByCorrelationIdRequest obj = (GetResourceRequestStatusByCorrelationIdRequest)object;
        
        // A null field writes no element, so when read back deserialize finds no match and leaves
        // the field null.
        if(obj.getCorrelationId() != null) {
            os.writeObject(obj.getCorrelationId(), _CORRELATIONID.getNamespaceURI(), _CORRELATIONID.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
        }
        
        if(obj.getLocale() != null) {
            os.writeObject(obj.getLocale(), _LOCALE.getNamespaceURI(), _LOCALE.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
        }
    }
    
    @Override
    public Object deserialize(InputStream is, Class javaType) throws IOException {
        if(!GetResourceRequestStatusByCorrelationIdRequest.class.isAssignableFrom(javaType)) {
            throw new RuntimeException("can not deserialize " + javaType.getName());
        }

        GetResourceRequestStatusByCorrelationIdRequest obj = null;
        try {
            // newInstance needs an accessible no-argument constructor, and any throwable from it
            // is rethrown as a RuntimeException whose message names only the class.
            obj = (GetResourceRequestStatusByCorrelationIdRequest)javaType.newInstance();
        } catch(Throwable e) {
            throw new RuntimeException("error instantiating " + javaType.getName());
        }

        // must set the target object
        is.setObject(null, obj);
        
        QName qname = null;
        String fName = null;
        
        qname = is.peek();
        String CorrelationId = null;
        qname = is.peek();
        // The correlation id is taken only when it is the next element; otherwise it stays null
        // and the locale check runs at the same position.
        if(qname != null && qname.equals(_CORRELATIONID)) {
            CorrelationId = (String)is.readObject(String.class, _CORRELATIONID.getNamespaceURI(), _CORRELATIONID.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
            obj.setCorrelationId( CorrelationId );
        }
        
        qname = is.peek();
        String Locale = null;
        qname = is.peek();
        // Matching is positional: if a stream puts locale first, the locale is set but a later
        // correlationId element is never read before returning.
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

    private void deserializeAttributes(GetResourceRequestStatusByCorrelationIdRequest obj, Map attributes, InputStream is)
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
