/*
 * Maps SetAllResourceLocalizedStringsWithCorrelationIdResponse to and from one optional result
 * element, typed as CrudResourceRequestStatus. serialize writes the element only when a result is
 * set. deserialize creates the class by reflection, peeks at the next element name and reads it
 * only if it is result, so an empty response body yields an object with a null result. No
 * attributes are written or read, and getAttributes and getMechanismType both return null.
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

public class SetAllResourceLocalizedStringsWithCorrelationIdResponseMarshaler implements Marshaler{
    private static final QName _RESULT = new QName("http://www.novell.com/resource/service", "result");
    public void serialize(OutputStream os, Object object) throws IOException
    {
        SetAllResourceLocalizedStringsWithCorrelationIdResponse obj = (SetAllResourceLocalizedStringsWithCorrelationIdResponse)object;
        if (obj.getResult() != null) {
            os.writeObject(obj.getResult(), _RESULT.getNamespaceURI(), _RESULT.getLocalPart(), "http://www.novell.com/resource/service", "CrudResourceRequestStatus");
        }
    }

    public Object deserialize(InputStream is, Class javaType) throws IOException
    {
        // Checks the requested type first, so a mismatched class fails before the stream is
        // touched.
        if (!(SetAllResourceLocalizedStringsWithCorrelationIdResponse.class.isAssignableFrom(javaType))) {
            throw new RuntimeException("can not deserialize " + javaType.getName());
        }
        SetAllResourceLocalizedStringsWithCorrelationIdResponse obj = null;
        
        try 
        {
            // Needs a public no-argument constructor. Any failure here becomes a RuntimeException
            // that carries only the class name.
            obj = (SetAllResourceLocalizedStringsWithCorrelationIdResponse)javaType.newInstance();
        }
        catch(Throwable e) {
            throw new RuntimeException("error instantiating " + javaType.getName());
        }
    
        is.setObject(null, obj);
        QName qname = null;
        String fName = null;

        qname = is.peek();
        CrudResourceRequestStatus Result = null;

        qname = is.peek();
        // A null peek means there is no further element, and it is handled like an element with
        // another name: the result stays null.
        if ((qname != null) && qname.equals(_RESULT)) {
            Result = (CrudResourceRequestStatus)is.readObject(CrudResourceRequestStatus.class, _RESULT.getNamespaceURI(), _RESULT.getLocalPart(), "http://www.novell.com/resource/service", "CrudResourceRequestStatus");
            obj.setResult(Result);
        }


        return obj;
    }

    public Attribute[] getAttributes(Object object)
    {
        return null;
    }

    private void deserializeAttributes(SetAllResourceLocalizedStringsWithCorrelationIdResponse obj, Map attributes, InputStream is) throws IOException
    {
    String attr = null;

    }

    private Map readAttributes(Attributes attributes)
    {
    Map attrs = new HashMap();

    return attrs;
    }

    public String getMechanismType() {
        return null;
    }
}
