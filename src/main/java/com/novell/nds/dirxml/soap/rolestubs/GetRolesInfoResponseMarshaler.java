/*
 * Converts GetRolesInfoResponse to and from the binding streams, mapping its one field to a result
 * element typed RoleInfoArray. serialize writes that element only when the result is set.
 * deserialize builds a fresh instance and reads the element back only when it is the next one in
 * the stream. A missing element leaves the result null, so the two methods round-trip each other.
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

public class GetRolesInfoResponseMarshaler
    implements Marshaler
{

    /**
     * Element name shared by serialize and deserialize, so changing it changes both what is
     * written and what is matched on reading.
     */
    private static final QName _RESULT =
        new QName( "http://www.novell.com/role/service", "result" );

    public void serialize( OutputStream os, Object object )
        throws IOException
    {
        GetRolesInfoResponse obj = (GetRolesInfoResponse) object;

        // serialize each member here

        if( obj.getResult() != null ) {
            // A null result writes no element at all, and deserialize then reads that back as
            // null.
            os.writeObject( obj.getResult(),
                            _RESULT.getNamespaceURI(),
                            _RESULT.getLocalPart(),
                            "http://www.novell.com/role/service",
                            "RoleInfoArray" );
        }
    }

    public Object deserialize( InputStream is, Class javaType )
        throws IOException
    {
        // Rejects any requested type that is neither this class nor a subclass, before trying to
        // create it.
        if( !GetRolesInfoResponse.class.isAssignableFrom( javaType ) ) {
            throw new RuntimeException( "can not deserialize " + javaType.getName() );
        }

        GetRolesInfoResponse obj = null;

        // Any failure to create the instance, for example a class with no accessible no-argument
        // constructor, is rethrown as a RuntimeException naming the class.
        try {
            obj = (GetRolesInfoResponse) javaType.newInstance();
        }
        catch( Throwable e ) {
            throw new RuntimeException( "error instantiating " + javaType.getName() );
        }

        // Hands the new instance to the stream before any member is read.
        is.setObject( null, obj );

        QName qname   = null;
        String fName  = null;

        // read each member here!

        qname = is.peek();
        RoleInfoArray Result = null;
        qname = is.peek();
        // Only peeks first, so if the next element has another name, nothing is consumed and the
        // result stays null.
        if( qname != null && qname.equals( _RESULT )) {
            Result = (RoleInfoArray) is.readObject( RoleInfoArray.class,
                                                    _RESULT.getNamespaceURI(),
                                                    _RESULT.getLocalPart(),
                                                    "http://www.novell.com/role/service",
                                                    "RoleInfoArray" );

            obj.setResult( Result );
        }


        // Returns the instance even when no result element was found.
        return obj;
    }

    public Attribute[] getAttributes( Object obj ) {
        return null;
    }

    private void deserializeAttributes( GetRolesInfoResponse obj, Map attributes, InputStream is )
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
