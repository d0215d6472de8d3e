/*
 * Converts Container objects to and from XML in the role service namespace. serialize writes
 * associatedRoles, entityKey, identityType and roleAssignments, in that order. deserialize builds
 * an instance of the requested class, registers it on the input stream, and reads the same four
 * elements in the same order, storing each one through its setter. The two methods must keep their
 * element order and type names in step.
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

public class ContainerMarshaler implements Marshaler
{
    /**
     * Each constant supplies the element's namespace URI and local name to both serialize and
     * deserialize, so the written names and the expected names cannot differ.
     */
    private static final QName _ASSOCIATEDROLES = new QName(
            "http://www.novell.com/role/service", "associatedRoles");

    private static final QName _ENTITYKEY = new QName(
            "http://www.novell.com/role/service", "entityKey");

    private static final QName _IDENTITYTYPE = new QName(
            "http://www.novell.com/role/service", "identityType");

    private static final QName _ROLEASSIGNMENTS = new QName(
            "http://www.novell.com/role/service", "roleAssignments");


    /**
     * Writes all four fields with no null check. Only entityKey is typed as xsd:string; the other
     * three carry role-service type names (DNStringArray, IdentityType and RoleAssignmentArray).
     */
    public void serialize(OutputStream os, Object object) throws IOException
    {
        // A non-Container argument fails here with ClassCastException, and a null one fails at the
        // first getter.
        Container obj = (Container)object;
        os.writeObject(
                obj.getAssociatedRoles(),
                _ASSOCIATEDROLES.getNamespaceURI(),
                _ASSOCIATEDROLES.getLocalPart(),
                "http://www.novell.com/role/service",
                "DNStringArray");
        os.writeObject(
                obj.getEntityKey(),
                _ENTITYKEY.getNamespaceURI(),
                _ENTITYKEY.getLocalPart(),
                "http://www.w3.org/2001/XMLSchema",
                "string");
        os.writeObject(
                obj.getIdentityType(),
                _IDENTITYTYPE.getNamespaceURI(),
                _IDENTITYTYPE.getLocalPart(),
                "http://www.novell.com/role/service",
                "IdentityType");
        os.writeObject(
                obj.getRoleAssignments(),
                _ROLEASSIGNMENTS.getNamespaceURI(),
                _ROLEASSIGNMENTS.getLocalPart(),
                "http://www.novell.com/role/service",
                "RoleAssignmentArray");
    }

    /**
     * Rejects any javaType that is not Container or a subclass of it, before touching the stream.
     */
    public Object deserialize(InputStream is, Class javaType) throws IOException
    {
        if (!Container.class.isAssignableFrom(javaType))
        {
            throw new RuntimeException("can not deserialize " + javaType.getName());
        }

        Container obj = null;

        try
        {
            // Requires an accessible no-argument constructor. Any failure becomes a
            // RuntimeException that names the class but does not attach the cause.
            obj = (Container)javaType.newInstance();
        }
        catch (Throwable t)
        {
            throw new RuntimeException("error instantiating " + javaType.getName());
        }
        // The new, empty object is given to the stream before its child elements are read.
        is.setObject(null, obj);

        QName qname = null;
        String fName = null;

        qname = is.peek();

        DNStringArray AssociatedRoles = null;
        // Elements are read in the same order serialize writes them, and each call states both the
        // element name and the schema type it expects.
        AssociatedRoles = (DNStringArray)is.readObject(
                DNStringArray.class,
                _ASSOCIATEDROLES.getNamespaceURI(),
                _ASSOCIATEDROLES.getLocalPart(),
                "http://www.novell.com/role/service",
                "DNStringArray");
        obj.setAssociatedRoles(AssociatedRoles);
        qname = is.peek();

        String EntityKey = null;
        EntityKey = (String)is.readObject(
                String.class,
                _ENTITYKEY.getNamespaceURI(),
                _ENTITYKEY.getLocalPart(),
                "http://www.w3.org/2001/XMLSchema",
                "string");
        obj.setEntityKey(EntityKey);
        qname = is.peek();

        IdentityType identityType = null;
        identityType = (IdentityType)is.readObject(
                IdentityType.class,
                _IDENTITYTYPE.getNamespaceURI(),
                _IDENTITYTYPE.getLocalPart(),
                "http://www.novell.com/role/service",
                "IdentityType");
        obj.setIdentityType(identityType);
        qname = is.peek();

        RoleAssignmentArray RoleAssignments = null;
        RoleAssignments = (RoleAssignmentArray)is.readObject(
                RoleAssignmentArray.class,
                _ROLEASSIGNMENTS.getNamespaceURI(),
                _ROLEASSIGNMENTS.getLocalPart(),
                "http://www.novell.com/role/service",
                "RoleAssignmentArray");
        obj.setRoleAssignments(RoleAssignments);

        // The returned object has all four setters applied, and any of them may have received
        // null.
        return obj;
    }

    public Attribute[] getAttributes(Object object)
    {
        return null;
    }

    private void deserializeAttributes(Container obj,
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
