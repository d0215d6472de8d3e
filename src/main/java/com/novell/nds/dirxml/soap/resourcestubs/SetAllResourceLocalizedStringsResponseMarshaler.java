/*
 * Converts SetAllResourceLocalizedStringsResponse to and from the binding layer's XML streams by
 * writing or reading one optional element named result, typed as CrudResourceRequestStatus.
 * serialize leaves out the element when the result is null. deserialize leaves the result null
 * when the next element is not result. So a null value round-trips as an absent element.
 * Attributes play no part: getAttributes and getMechanismType return null.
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

public class SetAllResourceLocalizedStringsResponseMarshaler implements Marshaler{
    /**
     * The same qualified element name writes the result and recognizes it on reading, so changing
     * it changes both directions at once.
     */
    private static final QName _RESULT = new QName("http://www.novell.com/resource/service", "result");
    public void serialize(OutputStream os, Object object) throws IOException
    {
        SetAllResourceLocalizedStringsResponse obj = (SetAllResourceLocalizedStringsResponse)object;
        if (obj.getResult() != null) {
            os.writeObject(obj.getResult(), _RESULT.getNamespaceURI(), _RESULT.getLocalPart(), "http://www.novell.com/resource/service", "CrudResourceRequestStatus");
        }
    }

    public Object deserialize(InputStream is, Class javaType) throws IOException
    {
        // Rejects any requested type that is not this response class or a subclass, before
        // anything is read from the stream.
        if (!(SetAllResourceLocalizedStringsResponse.class.isAssignableFrom(javaType))) {
            throw new RuntimeException("can not deserialize " + javaType.getName());
        }
        SetAllResourceLocalizedStringsResponse obj = null;
        
        try 
        {
            // Creating the object by reflection needs a public no-argument constructor. Any
            // failure, including an exception thrown by that constructor, is rethrown as a
            // RuntimeException that carries only the type name.
            obj = (SetAllResourceLocalizedStringsResponse)javaType.newInstance();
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
        // This only peeks at the next element. When that element has another name, it stays unread
        // for the caller.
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

    private void deserializeAttributes(SetAllResourceLocalizedStringsResponse obj, Map attributes, InputStream is) throws IOException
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
