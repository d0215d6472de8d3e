/*
 * Binds GetVersionRequest, a message with no members. serialize writes nothing, and deserialize
 * only checks the requested type, creates an instance and hands it to the stream without reading
 * any element.
 */
package com.novell.nds.dirxml.soap.rolestubs;

import com.novell.soa.ws.binding.Attribute;
import com.novell.soa.ws.binding.InputStream;
import com.novell.soa.ws.binding.Marshaler;
import com.novell.soa.ws.binding.OutputStream;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.xml.sax.Attributes;

public class GetVersionRequestMarshaler
    implements Marshaler
{

    /**
     * Nothing is written, and the argument is not even cast, so any object passes through.
     */
    public void serialize( OutputStream os, Object object )
        throws IOException
    {
        // nothing to serialize
    }

    public Object deserialize( InputStream is, Class javaType )
        throws IOException
    {
        // The type check still runs, so asking for an unrelated class fails before instantiation.
        if( !GetVersionRequest.class.isAssignableFrom( javaType ) ) {
            throw new RuntimeException( "can not deserialize " + javaType.getName() );
        }

        GetVersionRequest obj = null;

        // Creation failures, such as no accessible no-argument constructor, become a
        // RuntimeException naming the class.
        try {
            obj = (GetVersionRequest) javaType.newInstance();
        }
        catch( Throwable e ) {
            throw new RuntimeException( "error instantiating " + javaType.getName() );
        }

        // No element is peeked or read after this, so any content under the message is not
        // consumed here.
        is.setObject( null, obj );


        return obj;
    }

    /**
     * Produces no attributes and returns null rather than an empty array.
     */
    public Attribute[] getAttributes( Object obj ) {
        return null;
    }

    private void deserializeAttributes( GetVersionRequest obj, Map attributes, InputStream is )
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
