/*
 * Converts a RemoveResourceRequest to and from XML for the com.novell.soa.ws binding layer,
 * covering its single optional resourceDn element. serialize emits the DN only when it is set, and
 * deserialize creates an empty request and sets the DN only if the next element is named
 * resourceDn, so a request with a null DN comes back with a null DN.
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

public class RemoveResourceRequestMarshaler implements Marshaler
{
    /**
     * Shared by serialize and deserialize so that the element name written and the one expected on
     * reading cannot drift apart.
     */
    private static final QName _RESOURCEDN = new QName("http://www.novell.com/resource/service", "resourceDn");

    public void serialize(OutputStream os, Object object) throws IOException
    {
        RemoveResourceRequest obj = (RemoveResourceRequest)object;

        // A null DN produces no element at all, so the reader must treat resourceDn as optional.
        if (obj.getResourceDn() != null)
            os.writeObject(obj.getResourceDn(), _RESOURCEDN.getNamespaceURI(), _RESOURCEDN.getLocalPart(), "http://www.novell.com/resource/service", "DNString");
    }

    public Object deserialize(InputStream is, Class javaType) throws IOException
    {
        // Rejects any requested type that is neither RemoveResourceRequest nor one of its
        // subclasses.
        if (!RemoveResourceRequest.class.isAssignableFrom(javaType))
            throw new RuntimeException("can not deserialize " + javaType.getName());

        RemoveResourceRequest obj = null;

        try
        {
            // Relies on a public no-argument constructor; any failure while instantiating is
            // rethrown as a RuntimeException carrying the type name.
            obj = (RemoveResourceRequest)javaType.newInstance();
        }
        catch (Throwable e)
        {
            throw new RuntimeException("error instantiating " + javaType.getName());
        }
        is.setObject(null, obj);

        QName qname = null;
        String fName = null;


        // reading ResourceDn element of type DNString
        qname = is.peek();
        DNString ResourceDn = null;


        qname = is.peek();
        // Both namespace and local name must match _RESOURCEDN; a missing or differently named
        // element leaves the DN null and nothing is read.
        if ( (qname != null) && qname.equals(_RESOURCEDN) )
        {
            ResourceDn = (DNString)is.readObject(DNString.class, _RESOURCEDN.getNamespaceURI(), _RESOURCEDN.getLocalPart(), "http://www.novell.com/resource/service", "DNString");
            obj.setResourceDn(ResourceDn);
        }

        return obj;
    }

    public Attribute[] getAttributes(Object object)
    {
        return null;
    }

    private void deserializeAttributes(RemoveResourceRequest obj, Map attributes, InputStream is) throws IOException
    {
        String attr = null;

    }

    private Map readAttributes(Attributes attributes)
    {
         Map attrs = new HashMap();


         return attrs;
    }

    public String getMechanismType() { return null; }
}
