/*
 * Converts a LongArray to and from its XML form for the binding layer's Marshaler interface.
 * serialize writes the long array as one element in the role service namespace, typed as XML
 * Schema long. deserialize creates the requested class, registers it with the input stream, and
 * reads that element back only when it is the next one. A missing array on either side leaves the
 * field null.
 */
package com.novell.nds.dirxml.soap.rolestubs;

import com.novell.soa.ws.binding.Attribute;
import com.novell.soa.ws.binding.InputStream;
import com.novell.soa.ws.binding.Marshaler;
import com.novell.soa.ws.binding.OutputStream;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.xml.namespace.QName;

import org.xml.sax.Attributes;

public class LongArrayMarshaler implements Marshaler
{
    /**
     * Qualified name of the element that holds the array; both directions use its namespace and
     * local part, so written and read names match.
     */
    private static final QName _LONG = new QName ("http://www.novell.com/role/service", "long");

    public LongArrayMarshaler ()
    {
    }

    public void serialize (OutputStream os, Object object) throws IOException
    {
        LongArray obj = (LongArray)object;

        // A null array writes nothing, so deserialize finds no matching element and leaves the
        // field null.
        if ( obj.getLong() != null )
        {
            os.writeObject(
                obj.getLong(),
                _LONG.getNamespaceURI(),
                _LONG.getLocalPart(),
                "http://www.w3.org/2001/XMLSchema",
                "long");
        }

    }

    public Object deserialize (InputStream is, Class javaType) throws IOException
    {
        // Rejects any type that is not LongArray or a subclass before reflection creates it.
        if ( !LongArray.class.isAssignableFrom(javaType) )
        {
            throw new RuntimeException("can not deserialize "+javaType.getName());
        }

        LongArray obj = null;

        try
        {
            obj = (LongArray)javaType.newInstance();
        }
        catch( Throwable caught )
        {
            throw new RuntimeException("error instantiating "+javaType.getName());
        }

        // Registers the new instance with the stream before any child element is read.
        is.setObject(null, obj);

        QName qname = null;
        String fName = null;

        qname = is.peek();
        long[] Long = null;
        qname = is.peek();
        // The element is optional: if the next element has another name, or the input has ended
        // and peek returns null, nothing is consumed.
        if ( qname != null && qname.equals(_LONG) )
        {
            Long = (long[])is.readObject(
                long[].class,
               _LONG.getNamespaceURI(),
               _LONG.getLocalPart(),
               "http://www.w3.org/2001/XMLSchema",
               "long");
            obj.setLong(Long);
        }
        return obj;
    }

    /**
     * Returns null, so the element carries no XML attributes.
     */
    public Attribute[] getAttributes (Object object)
    {
        return null;
    }

    private void deserializeAttributes (LongArray obj, Map attributes, InputStream is) throws IOException
    {
        String attr = null;
    }

    private Map readAttributes (Attributes attributes)
    {
        Map attrs = new HashMap();
        return attrs;
    }

    public String getMechanismType ()
    {
        return (null);
    }
}
