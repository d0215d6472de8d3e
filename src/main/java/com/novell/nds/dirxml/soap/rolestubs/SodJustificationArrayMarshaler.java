/*
 * Converts a SodJustificationArray to and from XML under the binding framework's Marshaler
 * contract. On write, the wrapped array becomes a single sodjustification element in the role
 * service namespace with schema type SodJustification, and a null array writes nothing. On read,
 * the target type is checked and instantiated, handed to the stream with setObject, and then
 * filled from the next element only when that element is sodjustification. serialize and
 * deserialize must agree on this one name and schema type, because deserialize matches on the name
 * alone.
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

public class SodJustificationArrayMarshaler
    implements Marshaler
{
    /**
     * Compared against the peeked name with QName.equals, which checks namespace URI and local
     * part, so a sodjustification element in another namespace is not read.
     */
    private static final QName _SODJUSTIFICATION = new QName("http://www.novell.com/role/service", "sodjustification");

    public void serialize(OutputStream os, Object object)
        throws IOException
    {
        SodJustificationArray obj = (SodJustificationArray)object;
        // Omitting the element for a null array pairs with the name check in deserialize, which
        // then leaves the field null.
        if (obj.getSodjustification() != null) {
            os.writeObject(obj.getSodjustification(), _SODJUSTIFICATION.getNamespaceURI(), _SODJUSTIFICATION.getLocalPart(), "http://www.novell.com/role/service", "SodJustification");
        }
    }

    public Object deserialize(InputStream is, Class javaType)
        throws IOException
    {
        // Rejecting unrelated classes here keeps the cast on the next reflective instance from
        // failing.
        if (!SodJustificationArray.class.isAssignableFrom(javaType)) {
            throw new RuntimeException("can not deserialize " + javaType.getName());
        }
        SodJustificationArray obj = null;
        try {
            // Uses the requested class rather than always SodJustificationArray, so a subclass
            // passed as javaType comes back as that subclass.
            obj = (SodJustificationArray)javaType.newInstance();
        } catch (Throwable e) {
            throw new RuntimeException("error instantiating " + javaType.getName());
        }
        is.setObject(null, obj);
        QName qname = null;
        String fName = null;
        qname = is.peek();
        SodJustification[] Sodjustification = null;
        qname = is.peek();
        // If the stream is at its end or a different element follows, nothing is consumed and the
        // returned instance keeps a null array.
        if (qname != null && qname.equals(_SODJUSTIFICATION)) {
            Sodjustification = (SodJustification[])is.readObject(SodJustification[].class, _SODJUSTIFICATION.getNamespaceURI(), _SODJUSTIFICATION.getLocalPart(), "http://www.novell.com/role/service", "SodJustification");
            obj.setSodjustification(Sodjustification);
        }
        return obj;
    }

    public Attribute[] getAttributes(Object object)
    {
        return null;
    }

    private void deserializeAttributes(SodJustificationArray obj, Map attributes, InputStream is)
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
