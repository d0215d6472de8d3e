/*
 * Binds a GetRoleLevelsRequest, which carries no fields on the wire, to the SOAP binding layer.
 * serialize writes nothing. deserialize only checks the requested class, creates it through its
 * no-argument constructor, and registers it on the input stream, without reading any element.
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

public class GetRoleLevelsRequestMarshaler implements Marshaler {

    public GetRoleLevelsRequestMarshaler()
    {
    }

    public void serialize(OutputStream os, Object object)
    throws IOException {

    }

    public Object deserialize(InputStream is, Class javaType)
    throws IOException {

        // A class outside the GetRoleLevelsRequest hierarchy fails here with a RuntimeException
        // before anything is created.
        if (GetRoleLevelsRequest.class.isAssignableFrom(javaType) == false) {
            throw new RuntimeException("can not deserialize " + javaType.getName());
        }

        GetRoleLevelsRequest obj = null;

        try {
            // Any instantiation failure becomes a RuntimeException naming the class.
            obj = (GetRoleLevelsRequest) javaType.newInstance();

        }
        catch (Throwable e) {
            throw new RuntimeException("error instantiating " + javaType.getName());
        }

        is.setObject(null, obj);

        return obj;
    }

    public Attribute[] getAttributes(Object object) {

        return null;
     }

    private void deserializeAttributes(GetRoleLevelsRequest obj, Map attributes, InputStream is)
    throws IOException {

    }

    private Map readAttributes(Attributes attributes) {

        Map attrs = new HashMap();

        return attrs;
    }

    public String getMechanismType() {

        return null;
    }
}
