/*
 * Converts a GetResourceRequestStatusByIdentityResponse to and from XML elements for the
 * com.novell.soa.ws.binding Marshaler interface. serialize writes the single result element when a
 * result is set. deserialize creates a response, registers it with the input stream, and reads the
 * result element back only if it comes next. The one QName constant serves both directions, so the
 * written and matched element names agree.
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
public class GetResourceRequestStatusByIdentityResponseMarshaler implements Marshaler {
    
    private static final QName _RESULT = new QName( "http://www.novell.com/resource/service", "result" );
    
    @Override
    public void serialize(OutputStream os, Object object) throws IOException {
        // The cast throws ClassCastException for any other type, and a null object fails at the
        // getter with NullPointerException.
        GetResourceRequestStatusByIdentityResponse obj = (GetResourceRequestStatusByIdentityResponse)object;
        
        if(obj.getResult() != null) {
            // The array is written under the result element with its service-namespace type name,
            // not as an XML Schema string; a null result writes nothing at all.
            os.writeObject(obj.getResult(), _RESULT.getNamespaceURI(), _RESULT.getLocalPart(), "http://www.novell.com/resource/service", "ResourceAssignmentRequestStatusArray");
        }
    }
    
    @Override
    public Object deserialize(InputStream is, Class javaType) throws IOException {
        if(!GetResourceRequestStatusByIdentityResponse.class.isAssignableFrom(javaType)) {
            // A type outside this class hierarchy is refused with a RuntimeException that names
            // it.
            throw new RuntimeException("can not deserialize " + javaType.getName());
        }

        GetResourceRequestStatusByIdentityResponse obj = null;
        try {
            // This needs an accessible no-argument constructor; any throwable is rethrown as a
            // RuntimeException carrying only the class name.
            obj = (GetResourceRequestStatusByIdentityResponse)javaType.newInstance();
        } catch(Throwable e) {
            throw new RuntimeException("error instantiating " + javaType.getName());
        }

        // must set the target object
        is.setObject(null, obj);
        
        QName qname = null;
        String fName = null;
        
        qname = is.peek();
        ResourceAssignmentRequestStatusArray Result = null;
        qname = is.peek();
        // A missing next element, or one with a different name, returns the response with its
        // result left null.
        if(qname != null && qname.equals(_RESULT)) {
            Result = (ResourceAssignmentRequestStatusArray)is.readObject(ResourceAssignmentRequestStatusArray.class, _RESULT.getNamespaceURI(), _RESULT.getLocalPart(), "http://www.novell.com/resource/service", "ResourceAssignmentRequestStatusArray");
            obj.setResult( Result );
        }
        
        return obj;
    }

    @Override
    public Attribute[] getAttributes(Object object) {
        Attribute [] attributes = null;
        return attributes;
    }

    private void deserializeAttributes(GetResourceRequestStatusByIdentityResponse obj, Map attributes, InputStream is)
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
