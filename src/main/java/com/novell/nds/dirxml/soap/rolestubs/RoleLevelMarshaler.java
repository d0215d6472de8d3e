/*
 * Maps a RoleLevel to and from XML as four child elements, container, description, level and name,
 * each tagged with an XML Schema simple type. serialize and deserialize handle them in the same
 * fixed order, and deserialize reads each one without testing its name. The stream must therefore
 * present all four in exactly that order, and adding or reordering a field means changing both
 * methods and the static name table together.
 */
package com.novell.nds.dirxml.soap.rolestubs;

import com.novell.soa.ws.binding.InputStream;
import com.novell.soa.ws.binding.OutputStream;

import java.util.HashMap;
import java.util.Map;

import javax.xml.namespace.QName;

public class RoleLevelMarshaler
    implements com.novell.soa.ws.binding.Marshaler
{
    /**
     * Element names in the role service namespace, all assigned in the static block at the end of
     * the class.
     */
    private static final QName _CONTAINER;
    private static final QName _DESCRIPTION;
    private static final QName _LEVEL;
    private static final QName _NAME;

    public void serialize( OutputStream os, Object object )
        throws java.io.IOException
    {
        RoleLevel obj = ( RoleLevel )object;
        // Each value goes out with its element name plus a type name in the XML Schema namespace,
        // string here and long for level.
        os.writeObject(
            obj.getContainer(),
            _CONTAINER.getNamespaceURI(),
            _CONTAINER.getLocalPart(),
            "http://www.w3.org/2001/XMLSchema",
            "string" );
        os.writeObject(
            obj.getDescription(),
            _DESCRIPTION.getNamespaceURI(),
            _DESCRIPTION.getLocalPart(),
            "http://www.w3.org/2001/XMLSchema",
            "string" );
        // level is a primitive long, boxed so it can be passed as an object and tagged as
        // xsd:long.
        os.writeObject(
            new Long( obj.getLevel() ),
            _LEVEL.getNamespaceURI(),
            _LEVEL.getLocalPart(),
            "http://www.w3.org/2001/XMLSchema",
            "long" );
        os.writeObject(
            obj.getName(),
            _NAME.getNamespaceURI(),
            _NAME.getLocalPart(),
            "http://www.w3.org/2001/XMLSchema",
            "string" );

        return;
    }

    public Object deserialize( InputStream is, Class javaType )
        throws java.io.IOException
    {
        // Only RoleLevel or a subclass is accepted; for example String.class is rejected with "can
        // not deserialize java.lang.String".
        if ( !( RoleLevel.class.isAssignableFrom( javaType ) ) )
        {
            throw new RuntimeException( "can not deserialize " + javaType.getName() );
        }

        RoleLevel obj = null;
        try
        {
            // Needs an accessible no-argument constructor; any Throwable becomes a
            // RuntimeException whose message holds only the class name.
            obj = ( RoleLevel )javaType.newInstance();
        }
        catch ( Throwable e )
        {
            throw new RuntimeException( "error instantiating " + javaType.getName() );
        }

        // The empty instance is handed to the stream before any of its children are read.
        is.setObject( null, obj );

        javax.xml.namespace.QName qname = null;
        String fName = null;

        qname = is.peek();

        String container = null;
        // The read order container, description, level, name must match the write order in
        // serialize, since no read is guarded by the peeked name.
        container = ( String )is.readObject((String.class),_CONTAINER.getNamespaceURI(),_CONTAINER.getLocalPart(),"http://www.w3.org/2001/XMLSchema","string");
        obj.setContainer( container );

        qname = is.peek();

        String description = null;
        description = ( String )is.readObject((String.class),_DESCRIPTION.getNamespaceURI(),_DESCRIPTION.getLocalPart(),"http://www.w3.org/2001/XMLSchema","string");
        obj.setDescription( description );

        qname = is.peek();

        // The boxed result is unwrapped with longValue, so a null from readObject would end in
        // NullPointerException instead of a zero level.
        long level = ( ( Long )is.readObject((Long.class),_LEVEL.getNamespaceURI(),_LEVEL.getLocalPart(),"http://www.w3.org/2001/XMLSchema","long") ).longValue();
        obj.setLevel( level );

        qname = is.peek();

        String name = null;
        name = ( String )is.readObject((String.class),_NAME.getNamespaceURI(),_NAME.getLocalPart(),"http://www.w3.org/2001/XMLSchema","string");
        obj.setName( name );

        // The returned object has had all four setters called, whatever values the stream
        // produced.
        return obj;
    }

    public com.novell.soa.ws.binding.Attribute[] getAttributes( Object object )
    {
        // Returns null, so no XML attributes are supplied for a RoleLevel element.
        return null;
    }
    private void deserializeAttributes( RoleLevel obj, Map attributes, InputStream is )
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
    /**
     * Runs at class load, so the four names exist before any serialize or deserialize call uses
     * them.
     */
    static
    {
        _CONTAINER = new QName( "http://www.novell.com/role/service", "container" );
        _DESCRIPTION = new QName( "http://www.novell.com/role/service", "description" );
        _LEVEL = new QName( "http://www.novell.com/role/service", "level" );
        _NAME = new QName( "http://www.novell.com/role/service", "name" );
    }

}
