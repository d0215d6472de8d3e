/*
 * Handles the delete response, which carries no fields in this binding. serialize writes nothing,
 * and deserialize only creates an empty DeleteResourceAssociationResponse and hands it to the
 * stream. The response type must still pass the type check and have a no-argument constructor.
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

public class DeleteResourceAssociationResponseMarshaler implements Marshaler {


    /**
     * Empty body, because the response has no content to write.
     */
    public void serialize(OutputStream os, Object object) throws IOException {
    }

    public Object deserialize(InputStream is, Class javaType)
        throws IOException
    {

        if( !DeleteResourceAssociationResponse.class.isAssignableFrom(javaType)) {
            throw new RuntimeException("can not deserialize " + javaType.getName());
        }

        DeleteResourceAssociationResponse obj = null;
        try {
            obj = (DeleteResourceAssociationResponse)javaType.newInstance();
        }catch( Throwable e){
           throw new RuntimeException("error instantiating "+ javaType.getName());
        }

        // The new instance is passed to the stream before it is returned; no child elements are
        // read.
        is.setObject(null, obj);

        return obj;
    }

    /**
     * Null means the response produces no XML attributes.
     */
    public Attribute[] getAttributes(Object object) {
        return null;
    }

    private void deserializeAttributes( DeleteResourceAssociationResponse obj,
                                                          Map attributes,
                                                          InputStream is
                                                           )
        throws IOException
    {

        String attr = null;


    }

    private Map readAttributes(Attributes attributes) {
        Map attrs = new HashMap();
        return attrs;
    }

    public String getMechanismType(){
       
       return null;
    }

}
