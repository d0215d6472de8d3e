/*
 * Marshals FlushDriverCacheRequest as a bean with no content. serialize writes nothing, and
 * deserialize only checks the type, creates an instance and passes it to the stream.
 */
package com.novell.nds.dirxml.soap.resourcestubs;

import com.novell.soa.ws.binding.InputStream;
import com.novell.soa.ws.binding.OutputStream;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.xml.sax.Attributes;

public class FlushDriverCacheRequestMarshaler 
    implements com.novell.soa.ws.binding.Marshaler
{


    
    //
    //  serialize the java bean
    //

    public void serialize(
        OutputStream os,
        Object object)
        throws IOException
    {
    }

    //
    //  deserialize the java bean
    //

    public Object deserialize(
        InputStream is,
        Class javaType)
        throws IOException
    {
        // Accepts FlushDriverCacheRequest or a subclass; any other type is rejected with a
        // RuntimeException.
        if (!(FlushDriverCacheRequest.class.isAssignableFrom(javaType)))
        {
            throw(new RuntimeException("can not deserialize "+javaType.getName()));
        }

        FlushDriverCacheRequest obj = null;
        try
        {
            // Reflective creation needs an accessible no-arg constructor; any failure is rethrown
            // as a RuntimeException naming only the class.
            obj = (FlushDriverCacheRequest)javaType.newInstance();
        }
        catch (Throwable e)
        {
            throw(new RuntimeException("error instantiating "+javaType.getName()));
        }

        // No peek or read follows, so this method consumes no child elements from the stream.
        is.setObject(null, obj);
        return(obj);
    }

    //
    //  get the attributes
    //

    public com.novell.soa.ws.binding.Attribute[] getAttributes(
        Object object)
    {
        // Returns null rather than an empty array; no attributes are produced.
        return(null);
    }

    //
    // deserialize the attributes
    //

    private void deserializeAttributes(
        FlushDriverCacheRequest obj,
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
