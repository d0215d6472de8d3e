/*
 * Converts a ModifyRoleAidResponse to and from XML as one optional result element of the role
 * service's Role type. serialize writes it only when a result is set. deserialize checks the
 * requested type, creates an instance and registers it with the stream, then reads the element
 * only if it is next. A missing element yields a response with a null result.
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

public class ModifyRoleAidResponseMarshaler implements Marshaler
{
    /**
     * Element name shared by both directions; if the two disagreed, reads would skip the value.
     */
    private static final QName _RESULT = new QName ("http://www.novell.com/role/service", "result");

    public ModifyRoleAidResponseMarshaler()
    {
    }

    public void serialize (OutputStream os, Object object) throws IOException
    {
        ModifyRoleAidResponse obj = (ModifyRoleAidResponse)object;

        // A null result writes no element at all.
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
        if ( !ModifyRoleAidResponse.class.isAssignableFrom(javaType) )
        {
            throw new RuntimeException("can not deserialize "+javaType.getName());
        }

        ModifyRoleAidResponse obj = null;

        // Reflective construction needs an accessible no-argument constructor; any failure becomes
        // a RuntimeException that carries only the type name.
        try
        {
            obj = (ModifyRoleAidResponse)javaType.newInstance();
        }
        catch( Throwable caught )
        {
            throw new RuntimeException("error instantiating "+javaType.getName());
        }

        // Registers the instance with the stream before child elements are read.
        is.setObject(null, obj);

        QName qname = null;
        String fName = null;

        qname = is.peek();
        Role Result = null;
        qname = is.peek();
        // peek returns null at the end of input, and that is treated like a different element:
        // nothing is read.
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
     * This type has no XML attributes.
     */
    public Attribute[] getAttributes (Object object)
    {
        return null;
    }

    private void deserializeAttributes (ModifyRoleAidResponse obj, Map attributes, InputStream is) throws IOException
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
