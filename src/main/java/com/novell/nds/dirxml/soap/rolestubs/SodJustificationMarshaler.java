/*
 * Converts a SodJustification to and from two XML Schema string elements in the role service
 * namespace: justification first, then sodDN. serialize writes both elements on every call,
 * passing null values on to the stream. deserialize reads them back in that same order, one
 * readObject call per field, without first checking the peeked name. Because of this, the two
 * writes in serialize and the two reads in deserialize must keep the same order.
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

public class SodJustificationMarshaler
    implements Marshaler
{
    /**
     * Local names are case-sensitive: the element is sodDN, although the Java property is SodDN.
     */
    private static final QName _JUSTIFICATION = new QName("http://www.novell.com/role/service", "justification");
    private static final QName _SODDN = new QName("http://www.novell.com/role/service", "sodDN");

    public void serialize(OutputStream os, Object object)
        throws IOException
    {
        SodJustification obj = (SodJustification)object;
        // Unlike the array marshalers, this does no null check, so what happens to a null field
        // depends on the stream's writeObject.
        os.writeObject(obj.getJustification(), _JUSTIFICATION.getNamespaceURI(), _JUSTIFICATION.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
        os.writeObject(obj.getSodDN(), _SODDN.getNamespaceURI(), _SODDN.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
    }

    public Object deserialize(InputStream is, Class javaType)
        throws IOException
    {
        if (!SodJustification.class.isAssignableFrom(javaType)) {
            throw new RuntimeException("can not deserialize " + javaType.getName());
        }
        SodJustification obj = null;
        try {
            // Reflective creation needs an accessible no-arg constructor in javaType.
            obj = (SodJustification)javaType.newInstance();
        } catch (Throwable e) {
            throw new RuntimeException("error instantiating " + javaType.getName());
        }
        is.setObject(null, obj);
        QName qname = null;
        String fName = null;
        qname = is.peek();
        String Justification = null;
        // Reads justification first, matching the write order in serialize; each value is set on
        // obj before the next element is read.
        Justification = (String)is.readObject(String.class, _JUSTIFICATION.getNamespaceURI(), _JUSTIFICATION.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
        obj.setJustification(Justification);
        qname = is.peek();
        String SodDN = null;
        // Reads the second child, sodDN, and stores it directly as a plain string.
        SodDN = (String)is.readObject(String.class, _SODDN.getNamespaceURI(), _SODDN.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
        obj.setSodDN(SodDN);
        return obj;
    }

    public Attribute[] getAttributes(Object object)
    {
        return null;
    }

    private void deserializeAttributes(SodJustification obj, Map attributes, InputStream is)
        throws IOException
    {
        String attr = null;
    }

    private Map readAttributes(Attributes attributes)
    {
        Map attrs = new HashMap();
        return attrs;
    }

    public String getMechanismType()
    {
        return null;
    }
}
