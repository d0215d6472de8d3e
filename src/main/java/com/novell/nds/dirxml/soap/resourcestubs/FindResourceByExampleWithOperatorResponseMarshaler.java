/*
 * Writes and reads the single optional result element of
 * FindResourceByExampleWithOperatorResponse. serialize writes the element only when the
 * ResourceArray is non-null. deserialize peeks at the next element name and reads it only on an
 * exact match, so when the element is absent the bean's result stays null. Neither attributes nor
 * a mechanism type are provided.
 */
package com.novell.nds.dirxml.soap.resourcestubs;

import com.novell.soa.ws.binding.InputStream;
import com.novell.soa.ws.binding.OutputStream;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.xml.namespace.QName;

import org.xml.sax.Attributes;

public class FindResourceByExampleWithOperatorResponseMarshaler 
    implements com.novell.soa.ws.binding.Marshaler
{

    /**
     * The one element name, used by both serialize and deserialize.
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
        FindResourceByExampleWithOperatorResponse obj = (FindResourceByExampleWithOperatorResponse)object;

        // A null result writes nothing, which produces an empty response body for this bean.
        if (obj.getResult() != null)
        {
            os.writeObject(obj.getResult(),
                _RESULT.getNamespaceURI(),
                _RESULT.getLocalPart(),
                "http://www.novell.com/resource/service",
                "ResourceArray");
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
        // Accepts this class or a subclass; any other type fails before the stream is touched.
        if (!(FindResourceByExampleWithOperatorResponse.class.isAssignableFrom(javaType)))
        {
            throw(new RuntimeException("can not deserialize "+javaType.getName()));
        }

        FindResourceByExampleWithOperatorResponse obj = null;
        try
        {
            // Needs an accessible no-arg constructor; the cause of any failure is dropped from the
            // RuntimeException thrown.
            obj = (FindResourceByExampleWithOperatorResponse)javaType.newInstance();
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
        com.novell.nds.dirxml.soap.resourcestubs.ResourceArray Result = null;
        qname = is.peek();
        // Matches both namespace and local name; any other next element leaves result null and is
        // not consumed here.
        if (qname != null && qname.equals(_RESULT))
        {
            Result = (com.novell.nds.dirxml.soap.resourcestubs.ResourceArray)is.readObject
                    (com.novell.nds.dirxml.soap.resourcestubs.ResourceArray.class, 
                    _RESULT.getNamespaceURI(), 
                    _RESULT.getLocalPart(),
                    "http://www.novell.com/resource/service",
                    "ResourceArray");
            obj.setResult(Result);
        }
        // Returns the bean whether or not a result element was found.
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
        FindResourceByExampleWithOperatorResponse obj,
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
