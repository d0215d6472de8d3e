/*
 * Converts a DNString to and from XML for the SOAP binding. serialize writes its single dn value
 * as an XML Schema string element in the role service namespace, and deserialize builds a DNString
 * from that element. Both methods use the same _DN name, so a change to one must be mirrored in
 * the other.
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

public class DNStringMarshaler implements Marshaler {

    /**
     * Qualified name of the dn element, shared by serialize and deserialize so that the writer and
     * the reader match.
     */
    private static final QName _DN = new QName("http://www.novell.com/role/service","dn");

    public void serialize(OutputStream os, Object object) throws IOException {
        DNString obj = (DNString) object;

        // The dn is written even when it is null, unlike the optional fields in the request
        // marshalers; how a null is rendered is left to the stream.
        os.writeObject(obj.getDn(),
            _DN.getNamespaceURI(),
            _DN.getLocalPart(),
            "http://www.w3.org/2001/XMLSchema",
            "string"
        );
    }

    public Object deserialize(InputStream is, Class javaType)
        throws IOException
    {

        // Rejects any target type that is not DNString or a subclass, before any instance is
        // created.
        if( !DNString.class.isAssignableFrom(javaType)) {
            throw new RuntimeException("can not deserialize " + javaType.getName());
        }

        DNString obj = null;
        try {
            // Needs a public no-argument constructor; any failure, errors included, is rethrown as
            // a RuntimeException that names the class.
            obj = (DNString)javaType.newInstance();
        }catch( Throwable e){
           throw new RuntimeException("error instantiating "+ javaType.getName());
        }

        is.setObject(null, obj);

        QName qname = null;

        String fName = null;

        qname = is.peek();

        String Dn= null;
        // The dn element is read without first peeking for its name, so it is treated as required
        // here.
        Dn = (String)is.readObject( String.class, _DN.getNamespaceURI(), _DN.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
        obj.setDn(Dn);

        return obj;
    }

    public Attribute[] getAttributes(Object object) {
        // Null here means the type produces no XML attributes.
        return null;
    }

    private void deserializeAttributes( DNString obj,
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
