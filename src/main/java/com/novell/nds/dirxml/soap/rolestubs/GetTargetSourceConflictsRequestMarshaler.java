/*
 * Maps GetTargetSourceConflictsRequest onto sourceRoleDN and targetRoleDN elements, each typed as
 * an XML Schema string. serialize writes source then target and skips any null field. deserialize
 * creates a fresh instance and reads the fields back in that same order, checking each with a peek
 * before reading. Because each check looks only at the next element, the reader depends on the
 * writer's order.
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

public class GetTargetSourceConflictsRequestMarshaler
    implements Marshaler
{

    /**
     * The two element names are shared by serialize and deserialize, so each decides both what is
     * written and what is matched on reading.
     */
    private static final QName _SOURCEROLEDN =
        new QName( "http://www.novell.com/role/service", "sourceRoleDN" );
    private static final QName _TARGETROLEDN =
        new QName( "http://www.novell.com/role/service", "targetRoleDN" );

    public void serialize( OutputStream os, Object object )
        throws IOException
    {
        GetTargetSourceConflictsRequest obj = (GetTargetSourceConflictsRequest) object;

        // serialize each member here

        if( obj.getSourceRoleDN() != null ) {
            // Source is written first, which is the order deserialize expects.
            os.writeObject( obj.getSourceRoleDN(),
                            _SOURCEROLEDN.getNamespaceURI(),
                            _SOURCEROLEDN.getLocalPart(),
                            "http://www.w3.org/2001/XMLSchema",
                            "string" );
        }

        // Written only when set, so a request with both DNs null produces no child elements.
        if( obj.getTargetRoleDN() != null ) {
            os.writeObject( obj.getTargetRoleDN(),
                            _TARGETROLEDN.getNamespaceURI(),
                            _TARGETROLEDN.getLocalPart(),
                            "http://www.w3.org/2001/XMLSchema",
                            "string" );
        }
    }

    public Object deserialize( InputStream is, Class javaType )
        throws IOException
    {
        // Rejects a requested type that is neither this class nor a subclass.
        if( !GetTargetSourceConflictsRequest.class.isAssignableFrom( javaType ) ) {
            throw new RuntimeException( "can not deserialize " + javaType.getName() );
        }

        GetTargetSourceConflictsRequest obj = null;

        // Any creation failure, such as no accessible no-argument constructor, becomes a
        // RuntimeException naming the class.
        try {
            obj = (GetTargetSourceConflictsRequest) javaType.newInstance();
        }
        catch( Throwable e ) {
            throw new RuntimeException( "error instantiating " + javaType.getName() );
        }

        // Hands the instance to the stream before the members are read.
        is.setObject( null, obj );

        QName qname   = null;
        String fName  = null;

        // read each member here!

        qname = is.peek();
        String SourceRoleDN = null;
        qname = is.peek();
        // Example: if targetRoleDN arrives first, this check fails and nothing is consumed. The
        // target check below then reads it, and a sourceRoleDN after it is never read, so the
        // source stays null.
        if( qname != null && qname.equals( _SOURCEROLEDN )) {
            SourceRoleDN = (String) is.readObject( String.class,
                                                   _SOURCEROLEDN.getNamespaceURI(),
                                                   _SOURCEROLEDN.getLocalPart(),
                                                   "http://www.w3.org/2001/XMLSchema",
                                                   "string" );

            obj.setSourceRoleDN( SourceRoleDN );
        }

        qname = is.peek();
        String TargetRoleDN = null;
        qname = is.peek();
        // If this element is absent, the target stays null, as the no-argument constructor left
        // it.
        if( qname != null && qname.equals( _TARGETROLEDN )) {
            TargetRoleDN = (String) is.readObject( String.class,
                                                   _TARGETROLEDN.getNamespaceURI(),
                                                   _TARGETROLEDN.getLocalPart(),
                                                   "http://www.w3.org/2001/XMLSchema",
                                                   "string" );

            obj.setTargetRoleDN( TargetRoleDN );
        }


        // Fields whose elements were missing come back as null instead of causing an error.
        return obj;
    }

    public Attribute[] getAttributes( Object obj ) {
        return null;
    }

    private void deserializeAttributes( GetTargetSourceConflictsRequest obj, Map attributes, InputStream is )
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
