/*
 * Reads and writes a ModifyRoleRequest as a single optional role element typed as the role
 * service's Role. Writing skips a null role. Reading checks the target type, builds and registers
 * an instance, then consumes the next element only when its name matches. Absent input yields a
 * request with no role.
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

public class ModifyRoleRequestMarshaler implements Marshaler
{
    /**
     * The same name is used to write the element and to match it on read.
     */
    private static final QName _ROLE = new QName ("http://www.novell.com/role/service", "role");

    public ModifyRoleRequestMarshaler()
    {
    }

    public void serialize (OutputStream os, Object object) throws IOException
    {
        ModifyRoleRequest obj = (ModifyRoleRequest)object;

        // Only a non-null role produces an element.
        if ( obj.getRole() != null )
        {
            os.writeObject(
                obj.getRole(),
                _ROLE.getNamespaceURI(),
                _ROLE.getLocalPart(),
                "http://www.novell.com/role/service",
                "Role");
        }
    }

    public Object deserialize (InputStream is, Class javaType) throws IOException
    {
        // Guards the cast below, so only ModifyRoleRequest or its subclasses are built.
        if ( !ModifyRoleRequest.class.isAssignableFrom(javaType) )
        {
            throw new RuntimeException("can not deserialize "+javaType.getName());
        }

        ModifyRoleRequest obj = null;

        try
        {
            // Uses the no-argument constructor; any failure surfaces as a RuntimeException without
            // the cause.
            obj = (ModifyRoleRequest)javaType.newInstance();
        }
        catch( Throwable caught )
        {
            throw new RuntimeException("error instantiating "+javaType.getName());
        }

        // Makes the instance known to the stream before its content is read.
        is.setObject(null, obj);

        QName qname = null;
        String fName = null;

        qname = is.peek();
        Role role = null;
        qname = is.peek();
        // An unmatched or missing element is left unread, and the role stays null.
        if ( qname != null && qname.equals(_ROLE) )
        {
            role = (Role)is.readObject(
                Role.class,
               _ROLE.getNamespaceURI(),
               _ROLE.getLocalPart(),
               "http://www.novell.com/role/service",
               "Role");
            obj.setRole(role);
        }
        return obj;
    }

    /**
     * No attributes are emitted for this type.
     */
    public Attribute[] getAttributes (Object object)
    {
        return null;
    }

    private void deserializeAttributes (ModifyRoleRequest obj, Map attributes, InputStream is) throws IOException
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
