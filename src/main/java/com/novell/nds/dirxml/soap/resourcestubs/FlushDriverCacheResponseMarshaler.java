/*
 * Writes and reads the optional result element of FlushDriverCacheResponse as an xsd:string.
 * serialize omits the element when the result is null. deserialize peeks at the next element name
 * and reads only on an exact QName match, so a missing element yields a bean whose result is null.
 * Neither attributes nor a mechanism type are provided.
 */
package com.novell.nds.dirxml.soap.resourcestubs;

import com.novell.soa.ws.binding.InputStream;
import com.novell.soa.ws.binding.OutputStream;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.xml.namespace.QName;

import org.xml.sax.Attributes;

public class FlushDriverCacheResponseMarshaler 
    implements com.novell.soa.ws.binding.Marshaler
{

    /**
     * The element name shared by both directions; it must match the name the peek in deserialize
     * compares against.
     */
    private static final QName _RESULT =
        new QName("http://www.novell.com/resource/service", "result");
    
    //
    //  serialize the java bean
    //

    public void serialize(
        OutputStream os,
        Object object)
        throws IOException
    {
        FlushDriverCacheResponse obj = (FlushDriverCacheResponse)object;

        // A null result writes no element, which deserialize then sees as an absent element.
        if (obj.getResult() != null)
        {
            os.writeObject(obj.getResult(),
                _RESULT.getNamespaceURI(),
                _RESULT.getLocalPart(),
                "http://www.w3.org/2001/XMLSchema",
                "string");
        }
    }

    //
    //  deserialize the java bean
    //

    public Object deserialize(
        InputStream is,
        Class javaType)
        throws IOException
    {
        // Accepts this class or a subclass; other types are rejected before any input is read.
        if (!(FlushDriverCacheResponse.class.isAssignableFrom(javaType)))
        {
            throw(new RuntimeException("can not deserialize "+javaType.getName()));
        }

        FlushDriverCacheResponse obj = null;
        try
        {
            // Needs an accessible no-arg constructor; the RuntimeException thrown on failure keeps
            // only the class name.
            obj = (FlushDriverCacheResponse)javaType.newInstance();
        }
        catch (Throwable e)
        {
            throw(new RuntimeException("error instantiating "+javaType.getName()));
        }

        is.setObject(null, obj);
        QName qname = null;
        String fName = null;

        //
        //  next field
        //

        qname = is.peek();
        String Result = null;
        qname = is.peek();
        // Reads only when the next element is exactly the result QName; otherwise nothing is
        // consumed and the result stays null.
        if (qname != null && qname.equals(_RESULT))
        {
            Result = (String)is.readObject(
                    String.class, 
                    _RESULT.getNamespaceURI(), 
                    _RESULT.getLocalPart(),
                    "http://www.w3.org/2001/XMLSchema",
                    "string");
            obj.setResult(Result);
        }
        // Returns the bean whether or not the element was present.
        return(obj);
    }

    //
    //  get the attributes
    //

    public com.novell.soa.ws.binding.Attribute[] getAttributes(
        Object object)
    {
        return(null);
    }

    //
    // deserialize the attributes
    //

    private void deserializeAttributes(
        FlushDriverCacheResponse obj,
        Map attributes,
        InputStream is)
        throws IOException
    {
        String attr = null;
    }

    //
    //  extract attributes from SAX Attributes object
    //

    private Map readAttributes(
        Attributes attributes)
    {
        Map attrs = new HashMap();
        return(attrs);
    }

    //
    //  return the mechanism type
    //

    public String getMechanismType()
    {
        return(null);
    }
}
