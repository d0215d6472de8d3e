/*
 * Maps GetUserRequest onto one userDN element typed as an XML Schema string. serialize writes it
 * only when the DN is set. deserialize creates a fresh instance and reads the element only when it
 * is the next one in the stream. A request with no DN therefore travels as no element and comes
 * back with a null DN.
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

public class GetUserRequestMarshaler
    implements Marshaler
{

    /**
     * Element name shared by both directions, so writer and reader must agree on it.
     */
    private static final QName _USERDN =
        new QName( "http://www.novell.com/role/service", "userDN" );

    public void serialize( OutputStream os, Object object )
        throws IOException
    {
        GetUserRequest obj = (GetUserRequest) object;

        // serialize each member here

        if( obj.getUserDN() != null ) {
            // Skipped for a null DN, so nothing is written and the reader leaves the DN null.
            os.writeObject( obj.getUserDN(),
                            _USERDN.getNamespaceURI(),
                            _USERDN.getLocalPart(),
                            "http://www.w3.org/2001/XMLSchema",
                            "string" );
        }
    }

    public Object deserialize( InputStream is, Class javaType )
        throws IOException
    {
        // Refuses a requested type that is not this class or a subclass.
        if( !GetUserRequest.class.isAssignableFrom( javaType ) ) {
            throw new RuntimeException( "can not deserialize " + javaType.getName() );
        }

        GetUserRequest obj = null;

        // Any creation failure, for example no accessible no-argument constructor, becomes a
        // RuntimeException naming the class.
        try {
            obj = (GetUserRequest) javaType.newInstance();
        }
        catch( Throwable e ) {
            throw new RuntimeException( "error instantiating " + javaType.getName() );
        }

        // Hands the instance to the stream before the member is read.
        is.setObject( null, obj );

        QName qname   = null;
        String fName  = null;

        // read each member here!

        qname = is.peek();
        String UserDN = null;
        qname = is.peek();
        // Reads only if the next element is userDN, and otherwise consumes nothing and leaves the
        // DN null.
        if( qname != null && qname.equals( _USERDN )) {
            UserDN = (String) is.readObject( String.class,
                                             _USERDN.getNamespaceURI(),
                                             _USERDN.getLocalPart(),
                                             "http://www.w3.org/2001/XMLSchema",
                                             "string" );

            obj.setUserDN( UserDN );
        }


        return obj;
    }

    public Attribute[] getAttributes( Object obj ) {
        return null;
    }

    private void deserializeAttributes( GetUserRequest obj, Map attributes, InputStream is )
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
