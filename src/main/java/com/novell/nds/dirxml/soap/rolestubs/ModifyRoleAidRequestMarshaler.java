/*
 * Converts a ModifyRoleAidRequest to and from XML. serialize writes the role as a Role-typed
 * element, then the correlation id as an XML Schema string, each only when non-null. deserialize
 * reads them back in the same order. Each read peeks at the next element name and consumes it only
 * on a match, so either element may be missing. Because the role is checked first, input with the
 * two elements in reverse order leaves the role unset.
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

public class ModifyRoleAidRequestMarshaler implements Marshaler
{
    /**
     * Element name for the Role field; each call names its type separately as the role service's
     * Role type.
     */
    private static final QName _ROLE = new QName ("http://www.novell.com/role/service", "role");
    /**
     * Element name for the correlation id, typed as an XML Schema string.
     */
    private static final QName _CORRELATIONID = new QName ("http://www.novell.com/role/service", "correlationId");

    public ModifyRoleAidRequestMarshaler()
    {
    }

    public void serialize (OutputStream os, Object object) throws IOException
    {
        ModifyRoleAidRequest obj = (ModifyRoleAidRequest)object;

        // Null fields are skipped entirely rather than written as empty elements.
        if ( obj.getRole() != null )
        {
            os.writeObject(
                obj.getRole(),
                _ROLE.getNamespaceURI(),
                _ROLE.getLocalPart(),
                "http://www.novell.com/role/service",
                "Role");
        }
        if ( obj.getCorrelationId() != null )
        {
            os.writeObject(
                obj.getCorrelationId(),
                _CORRELATIONID.getNamespaceURI(),
                _CORRELATIONID.getLocalPart(),
                "http://www.w3.org/2001/XMLSchema",
                "string");
        }
    }

    public Object deserialize (InputStream is, Class javaType) throws IOException
    {
        // Accepts ModifyRoleAidRequest or a subclass; any other type fails with an unchecked
        // exception.
        if ( !ModifyRoleAidRequest.class.isAssignableFrom(javaType) )
        {
            throw new RuntimeException("can not deserialize "+javaType.getName());
        }

        ModifyRoleAidRequest obj = null;

        // Any failure in reflective construction, such as a subclass without an accessible
        // no-argument constructor, is rethrown as a RuntimeException that names the type; the
        // original cause is not attached.
        try
        {
            obj = (ModifyRoleAidRequest)javaType.newInstance();
        }
        catch( Throwable caught )
        {
            throw new RuntimeException("error instantiating "+javaType.getName());
        }

        // Binds the fresh instance to the stream before its children are read.
        is.setObject(null, obj);

        QName qname = null;
        String fName = null;

        qname = is.peek();
        Role role = null;
        qname = is.peek();
        // Reads the role only when the next element is named role; otherwise the stream stays put
        // for the correlation id check.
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
        qname = is.peek();
        String CorrelationId = null;
        qname = is.peek();
        // Same peek-then-read pattern; after this step, unmatched trailing elements are left
        // unread.
        if ( qname != null && qname.equals(_CORRELATIONID) )
        {
            CorrelationId = (String)is.readObject(
                String.class,
               _CORRELATIONID.getNamespaceURI(),
               _CORRELATIONID.getLocalPart(),
               "http://www.w3.org/2001/XMLSchema",
               "string");
            obj.setCorrelationId(CorrelationId);
        }
        return obj;
    }

    /**
     * No XML attributes are produced for this type.
     */
    public Attribute[] getAttributes (Object object)
    {
        return null;
    }

    private void deserializeAttributes (ModifyRoleAidRequest obj, Map attributes, InputStream is) throws IOException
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
