/*
 * Converts an NrfServiceException to and from XML as a reason element typed as an XML Schema
 * string. Unlike the optional fields in the sibling marshalers, the reason is written even when
 * null. It is also read without first checking the next element's name, so the input is expected
 * to contain it.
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

public class NrfServiceExceptionMarshaler implements Marshaler
{
    /**
     * Element name for the reason, used in both directions.
     */
    private static final QName _REASON = new QName ("http://www.novell.com/role/service", "reason");

    public NrfServiceExceptionMarshaler()
    {
    }

    public void serialize (OutputStream os, Object object) throws IOException
    {
        NrfServiceException obj = (NrfServiceException)object;

        // Written in every case; how a null reason is encoded is left to the output stream.
        os.writeObject(
            obj.getReason(),
            _REASON.getNamespaceURI(),
            _REASON.getLocalPart(),
            "http://www.w3.org/2001/XMLSchema",
            "string");
    }

    public Object deserialize (InputStream is, Class javaType) throws IOException
    {
        // Only NrfServiceException or a subclass can be built.
        if ( !NrfServiceException.class.isAssignableFrom(javaType) )
        {
            throw new RuntimeException("can not deserialize "+javaType.getName());
        }

        NrfServiceException obj = null;

        try
        {
            // Reflective construction; any failure becomes a RuntimeException that names the type.
            obj = (NrfServiceException)javaType.newInstance();
        }
        catch( Throwable caught )
        {
            throw new RuntimeException("error instantiating "+javaType.getName());
        }

        // Registers the instance before its content is read.
        is.setObject(null, obj);

        QName qname = null;
        String fName = null;

        qname = is.peek();
        String Reason = null;
        // The peeked name above is never compared, so the stream alone decides what happens when
        // the next element is different or missing.
        Reason = (String)is.readObject(
           String.class,
           _REASON.getNamespaceURI(),
           _REASON.getLocalPart(),
           "http://www.w3.org/2001/XMLSchema",
           "string");
        obj.setReason(Reason);
        return obj;
    }

    /**
     * No attributes for this type.
     */
    public Attribute[] getAttributes (Object object)
    {
        return null;
    }

    private void deserializeAttributes (NrfServiceException obj, Map attributes, InputStream is) throws IOException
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
