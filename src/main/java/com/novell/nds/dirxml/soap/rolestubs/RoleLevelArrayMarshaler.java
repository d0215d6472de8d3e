/*
 * Converts a RoleLevelArray to and from its XML form through the binding streams, carrying one
 * optional child element that holds the RoleLevel items. serialize writes that child only when the
 * array is set. deserialize builds a fresh instance and reads the child only when the next
 * element's name matches, so an absent element leaves the field unset.
 */
package com.novell.nds.dirxml.soap.rolestubs;

import com.novell.soa.ws.binding.InputStream;
import com.novell.soa.ws.binding.OutputStream;

import java.util.HashMap;
import java.util.Map;

import javax.xml.namespace.QName;

public class RoleLevelArrayMarshaler
    implements com.novell.soa.ws.binding.Marshaler
{
    /**
     * Its local part is all lower case, unlike the roleLevel element in RoleMarshaler, and the
     * peek test in deserialize compares against it exactly.
     */
    private static final QName _ROLELEVEL;

    public void serialize( OutputStream os, Object object )
        throws java.io.IOException
    {
        RoleLevelArray obj = ( RoleLevelArray )object;
        // A null array writes no element at all, which deserialize then sees as a missing or
        // non-matching next name and skips.
        if ( obj.getRolelevel() != null )
        {
            os.writeObject(
                obj.getRolelevel(),
                _ROLELEVEL.getNamespaceURI(),
                _ROLELEVEL.getLocalPart(),
                "http://www.novell.com/role/service",
                "RoleLevel" );
        }

        return;
    }

    public Object deserialize( InputStream is, Class javaType )
        throws java.io.IOException
    {
        // Role level arrays and any subclass pass; for example String.class fails here with "can
        // not deserialize java.lang.String".
        if ( !( RoleLevelArray.class.isAssignableFrom( javaType ) ) )
        {
            throw new RuntimeException( "can not deserialize " + javaType.getName() );
        }

        RoleLevelArray obj = null;
        try
        {
            // Class.newInstance needs an accessible no-argument constructor; any failure, errors
            // included, is rethrown with a message naming only the class.
            obj = ( RoleLevelArray )javaType.newInstance();
        }
        catch ( Throwable e )
        {
            throw new RuntimeException( "error instantiating " + javaType.getName() );
        }

        is.setObject( null, obj );

        javax.xml.namespace.QName qname = null;
        String fName = null;

        qname = is.peek();

        RoleLevel[] rolelevel = null;
        qname = is.peek();


        // QName equality compares namespace URI and local part, so a null peek (no next element)
        // or an element named roleLevel leaves the array unset.
        if ( qname != null && qname.equals( _ROLELEVEL ) )
        {
            rolelevel = ( RoleLevel[] )is.readObject((RoleLevel[].class),_ROLELEVEL.getNamespaceURI(),_ROLELEVEL.getLocalPart(),"http://www.novell.com/role/service","RoleLevel");
            obj.setRolelevel( rolelevel );
        }

        return obj;
    }

    public com.novell.soa.ws.binding.Attribute[] getAttributes( Object object )
    {
        return null;
    }
    private void deserializeAttributes( RoleLevelArray obj, Map attributes, InputStream is )
        throws java.io.IOException
    {
        String attr = null;

    }
    private Map readAttributes( org.xml.sax.Attributes attributes )
    {
        Map attrs = new HashMap();

        return attrs;

    }

    public String getMechanismType()
    {
        return null;
    }
    static
    {
        _ROLELEVEL = new QName( "http://www.novell.com/role/service", "rolelevel" );
    }

}
