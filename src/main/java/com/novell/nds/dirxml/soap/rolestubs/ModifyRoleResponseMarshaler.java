/*
 * Maps a ModifyRoleResponse to and from one optional result element typed as the role service's
 * Role. serialize emits the element only for a non-null result. deserialize checks and creates the
 * requested type, registers it with the stream, and reads the element only when peeking shows the
 * expected name. Otherwise the result stays null.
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

public class ModifyRoleResponseMarshaler implements Marshaler
{
    /**
     * Shared element name; serialize and deserialize must agree on it for values to round-trip.
     */
    private static final QName _RESULT = new QName ("http://www.novell.com/role/service", "result");

    public ModifyRoleResponseMarshaler()
    {
    }

    public void serialize (OutputStream os, Object object) throws IOException
    {
        ModifyRoleResponse obj = (ModifyRoleResponse)object;

        // A null result is omitted rather than written empty.
        if ( obj.getResult() != null )
        {
            os.writeObject(
                obj.getResult(),
                _RESULT.getNamespaceURI(),
                _RESULT.getLocalPart(),
                "http://www.novell.com/role/service",
                "Role");
        }
    }

    public Object deserialize (InputStream is, Class javaType) throws IOException
    {
        // Types outside the ModifyRoleResponse hierarchy are refused before reflection.
        if ( !ModifyRoleResponse.class.isAssignableFrom(javaType) )
        {
            throw new RuntimeException("can not deserialize "+javaType.getName());
        }

        ModifyRoleResponse obj = null;

        try
        {
            obj = (ModifyRoleResponse)javaType.newInstance();
        }
        catch( Throwable caught )
        {
            throw new RuntimeException("error instantiating "+javaType.getName());
        }

        // The instance is registered with the stream before its children are read.
        is.setObject(null, obj);

        QName qname = null;
        String fName = null;

        qname = is.peek();
        Role Result = null;
        qname = is.peek();
        // Null from peek means there is no next element; both that and a different name leave the
        // stream untouched.
        if ( qname != null && qname.equals(_RESULT) )
        {
            Result = (Role)is.readObject(
                Role.class,
               _RESULT.getNamespaceURI(),
               _RESULT.getLocalPart(),
               "http://www.novell.com/role/service",
               "Role");
            obj.setResult(Result);
        }
        return obj;
    }

    /**
     * Returns null, so no XML attributes are written.
     */
    public Attribute[] getAttributes (Object object)
    {
        return null;
    }

    private void deserializeAttributes (ModifyRoleResponse obj, Map attributes, InputStream is) throws IOException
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
