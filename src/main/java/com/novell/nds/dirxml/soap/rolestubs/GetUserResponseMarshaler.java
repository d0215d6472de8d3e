/*
 * Converts GetUserResponse to and from the binding streams as one result element typed User.
 * serialize writes the element only for a non-null result. deserialize creates a fresh instance
 * and sets the result only when the next element in the stream has that name, so a reply without
 * it comes back with a null result.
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

public class GetUserResponseMarshaler
    implements Marshaler
{

    /**
     * Element name used to write the result and to recognise it when reading.
     */
    private static final QName _RESULT =
        new QName( "http://www.novell.com/role/service", "result" );

    public void serialize( OutputStream os, Object object )
        throws IOException
    {
        GetUserResponse obj = (GetUserResponse) object;

        // serialize each member here

        if( obj.getResult() != null ) {
            // A null result is omitted rather than written empty.
            os.writeObject( obj.getResult(),
                            _RESULT.getNamespaceURI(),
                            _RESULT.getLocalPart(),
                            "http://www.novell.com/role/service",
                            "User" );
        }
    }

    public Object deserialize( InputStream is, Class javaType )
        throws IOException
    {
        // Stops before creating anything if the requested type is not this class or a subclass.
        if( !GetUserResponse.class.isAssignableFrom( javaType ) ) {
            throw new RuntimeException( "can not deserialize " + javaType.getName() );
        }

        GetUserResponse obj = null;

        // Any creation failure, such as no accessible no-argument constructor, is rethrown as a
        // RuntimeException naming the class.
        try {
            obj = (GetUserResponse) javaType.newInstance();
        }
        catch( Throwable e ) {
            throw new RuntimeException( "error instantiating " + javaType.getName() );
        }

        // Hands the new instance to the stream before its member is read.
        is.setObject( null, obj );

        QName qname   = null;
        String fName  = null;

        // read each member here!

        qname = is.peek();
        User Result = null;
        qname = is.peek();
        // The peek consumes nothing, so another element is left in place and the result stays
        // null.
        if( qname != null && qname.equals( _RESULT )) {
            Result = (User) is.readObject( User.class,
                                           _RESULT.getNamespaceURI(),
                                           _RESULT.getLocalPart(),
                                           "http://www.novell.com/role/service",
                                           "User" );

            obj.setResult( Result );
        }


        return obj;
    }

    public Attribute[] getAttributes( Object obj ) {
        return null;
    }

    private void deserializeAttributes( GetUserResponse obj, Map attributes, InputStream is )
        throws IOException {
        String attr = null;
    }

    private Map readAttributes( Attributes attributes ) {
        Map attrs = new HashMap();

        return attrs;
    }

    public String getMechanismType() {
        return null;
    }
}
