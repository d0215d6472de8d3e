/*
 * Converts CreateResourceAssociationRequest to and from XML with one optional resourceAssociation
 * element. serialize writes the element only when the field is non-null. deserialize builds the
 * requested class, registers it on the stream, and reads the element only if the next element's
 * name matches. An absent element therefore round-trips as a null field.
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

public class CreateResourceAssociationRequestMarshaler implements Marshaler
{
    private static final QName _RESOURCEASSOCIATION = new QName(
            "http://www.novell.com/role/service", "resourceAssociation");


    public void serialize(OutputStream os, Object object) throws IOException
    {
        CreateResourceAssociationRequest obj = (CreateResourceAssociationRequest)object;
        // When the association is null nothing is written, so the request element has no children.
        if (obj.getResourceAssociation() != null)
        {
            os.writeObject(
                    obj.getResourceAssociation(),
                    _RESOURCEASSOCIATION.getNamespaceURI(),
                    _RESOURCEASSOCIATION.getLocalPart(),
                    "http://www.novell.com/role/service",
                    "ResourceAssociation");
        }
    }

    /**
     * Rejects any javaType that is not this request class or a subclass of it. Instantiation then
     * needs an accessible no-argument constructor, and a failure is rethrown as a RuntimeException
     * without its cause.
     */
    public Object deserialize(InputStream is, Class javaType) throws IOException
    {
        if (!CreateResourceAssociationRequest.class.isAssignableFrom(javaType))
        {
            throw new RuntimeException("can not deserialize " + javaType.getName());
        }

        CreateResourceAssociationRequest obj = null;

        try
        {
            obj = (CreateResourceAssociationRequest)javaType.newInstance();
        }
        catch (Throwable t)
        {
            throw new RuntimeException("error instantiating " + javaType.getName());
        }
        is.setObject(null, obj);

        QName qname = null;
        String fName = null;

        qname = is.peek();

        ResourceAssociation resourceAssociation = null;

        qname = is.peek();
        // peek returns the next element's name, and the comparison checks the full QName,
        // namespace included. If the next element differs, or peek returns null, the read is
        // skipped and the field stays null, matching the case where serialize wrote nothing.
        if (qname != null && qname.equals(_RESOURCEASSOCIATION))
        {
            resourceAssociation = (ResourceAssociation)is.readObject(
                    ResourceAssociation.class,
                    _RESOURCEASSOCIATION.getNamespaceURI(),
                    _RESOURCEASSOCIATION.getLocalPart(),
                    "http://www.novell.com/role/service",
                    "ResourceAssociation");
            obj.setResourceAssociation(resourceAssociation);
        }
        return obj;
    }

    public Attribute[] getAttributes(Object object)
    {
        return null;
    }

    private void deserializeAttributes(CreateResourceAssociationRequest obj,
                                       Map attributes,
                                       InputStream is) throws IOException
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
