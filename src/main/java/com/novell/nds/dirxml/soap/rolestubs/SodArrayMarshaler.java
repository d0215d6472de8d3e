/*
 * Converts a SodArray to and from XML under the binding framework's Marshaler contract. serialize
 * writes the wrapped Sod array as one element named sod in the role service namespace, with schema
 * type Sod, and writes nothing when the array is null. deserialize creates the target instance by
 * reflection and registers it with the input stream. It reads a Sod array only when the next
 * element has that same name, so a null array survives a round trip as null.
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

public class SodArrayMarshaler
    implements Marshaler
{
    /**
     * serialize and deserialize both use this element name, so renaming it on one side only would
     * break round trips.
     */
    private static final QName _SOD = new QName("http://www.novell.com/role/service", "sod");

    public void serialize(OutputStream os, Object object)
        throws IOException
    {
        SodArray obj = (SodArray)object;
        if (obj.getSod() != null) {
            os.writeObject(obj.getSod(), _SOD.getNamespaceURI(), _SOD.getLocalPart(), "http://www.novell.com/role/service", "Sod");
        }
    }

    public Object deserialize(InputStream is, Class javaType)
        throws IOException
    {
        // javaType may be SodArray or any subclass of it; any other class is rejected before
        // instantiation.
        if (!SodArray.class.isAssignableFrom(javaType)) {
            throw new RuntimeException("can not deserialize " + javaType.getName());
        }
        SodArray obj = null;
        try {
            // Needs an accessible no-arg constructor; any Throwable thrown here is rethrown as a
            // RuntimeException that keeps only the class name.
            obj = (SodArray)javaType.newInstance();
        } catch (Throwable e) {
            throw new RuntimeException("error instantiating " + javaType.getName());
        }
        is.setObject(null, obj);
        QName qname = null;
        String fName = null;
        qname = is.peek();
        Sod[] sods = null;
        qname = is.peek();
        // peek returns null when no element follows; in that case setSod is never called and the
        // array stays as the constructor left it.
        if (qname != null && qname.equals(_SOD)) {
            sods = (Sod[])(Sod[])is.readObject(Sod[].class, _SOD.getNamespaceURI(), _SOD.getLocalPart(), "http://www.novell.com/role/service", "Sod");
            obj.setSod(sods);
        }
        return obj;
    }

    public Attribute[] getAttributes(Object object)
    {
        return null;
    }

    private void deserializeAttributes(SodArray obj, Map attributes, InputStream is)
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
