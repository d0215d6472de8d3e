/*
 * Converts a GetResourceRequestStatusByCorrelationIdResponse to and from XML elements for the
 * com.novell.soa.ws.binding Marshaler interface. serialize writes the one result element, typed as
 * ResourceAssignmentRequestStatusArray in the service namespace. deserialize creates a response,
 * registers it with the stream, and reads that element back when it comes next.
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
public class GetResourceRequestStatusByCorrelationIdResponseMarshaler implements Marshaler {
    
    private static final QName _RESULT = new QName( "http://www.novell.com/resource/service", "result" );
    
    @Override
    public void serialize(OutputStream os, Object object) throws IOException {
        // The cast throws ClassCastException for any other type, and a null object fails at the
        // getter with NullPointerException.
        GetResourceRequestStatusByCorrelationIdResponse obj = (GetResourceRequestStatusByCorrelationIdResponse)object;
        
        // A null result writes no element, so the response reads back with a null result.
        if(obj.getResult() != null) {
            // The type name handed to writeObject is the service-namespace array type rather than
            // an XML Schema string.
            os.writeObject(obj.getResult(), _RESULT.getNamespaceURI(), _RESULT.getLocalPart(), "http://www.novell.com/resource/service", "ResourceAssignmentRequestStatusArray");
        }
    }
    
    @Override
    public Object deserialize(InputStream is, Class javaType) throws IOException {
        // A type outside this class hierarchy fails with a RuntimeException that names that type.
        if(!GetResourceRequestStatusByCorrelationIdResponse.class.isAssignableFrom(javaType)) {
            throw new RuntimeException("can not deserialize " + javaType.getName());
        }

        GetResourceRequestStatusByCorrelationIdResponse obj = null;
        try {
            // This needs an accessible no-argument constructor; any failure is rethrown as a
            // RuntimeException carrying only the class name.
            obj = (GetResourceRequestStatusByCorrelationIdResponse)javaType.newInstance();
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
        // When the next element is anything other than result, or there is none, the response is
        // returned with a null result. The cast assumes that readObject yields a
        // ResourceAssignmentRequestStatusArray for that class argument.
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

    private void deserializeAttributes(GetResourceRequestStatusByCorrelationIdResponse obj, Map attributes, InputStream is)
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
