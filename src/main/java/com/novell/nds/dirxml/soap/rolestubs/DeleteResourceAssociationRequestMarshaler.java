/*
 * Maps DeleteResourceAssociationRequest to and from XML for the SOAP binding. serialize emits a
 * resourceAssociationDn element, typed as the service's DNString, only when the field is set.
 * deserialize creates the request, peeks at the next element and reads the DN only when the name
 * matches. The stream writes and reads the nested DNString itself, using the DNString type name
 * given here.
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

public class DeleteResourceAssociationRequestMarshaler implements Marshaler {

    /**
     * Element name shared by both directions; deserialize compares peeked names against it with
     * QName.equals, which checks both the namespace and the local part.
     */
    private static final QName _RESOURCEASSOCIATIONDN = new QName("http://www.novell.com/role/service","resourceAssociationDn");

    public void serialize(OutputStream os, Object object) throws IOException {
        DeleteResourceAssociationRequest obj = (DeleteResourceAssociationRequest) object;

        // A null DN writes nothing, so the element is optional on the wire.
        if((DNString)obj.getResourceAssociationDn()!= null ) {
           os.writeObject((DNString)obj.getResourceAssociationDn(),
               _RESOURCEASSOCIATIONDN.getNamespaceURI(),
               _RESOURCEASSOCIATIONDN.getLocalPart(),
               "http://www.novell.com/role/service",
               "DNString"
           );
        }
    }

    public Object deserialize(InputStream is, Class javaType)
        throws IOException
    {

        // The target must be this request type or a subclass that has a public no-argument
        // constructor, or a RuntimeException is thrown.
        if( !DeleteResourceAssociationRequest.class.isAssignableFrom(javaType)) {
            throw new RuntimeException("can not deserialize " + javaType.getName());
        }

        DeleteResourceAssociationRequest obj = null;
        try {
            obj = (DeleteResourceAssociationRequest)javaType.newInstance();
        }catch( Throwable e){
           throw new RuntimeException("error instantiating "+ javaType.getName());
        }

        is.setObject(null, obj);

        QName qname = null;

        String fName = null;

        qname = is.peek();

        DNString ResourceAssociationDn = null;

        qname = is.peek();
        // If the next element is absent or has another name, nothing is consumed and the DN stays
        // null, which matches what serialize leaves out for a null field.
        if( qname != null && qname.equals(_RESOURCEASSOCIATIONDN)) {
           ResourceAssociationDn = (DNString)is.readObject( DNString.class, _RESOURCEASSOCIATIONDN.getNamespaceURI(), _RESOURCEASSOCIATIONDN.getLocalPart(), "http://www.novell.com/role/service", "DNString");
           obj.setResourceAssociationDn(ResourceAssociationDn);
        }

        return obj;
    }

    public Attribute[] getAttributes(Object object) {
        return null;
    }

    private void deserializeAttributes( DeleteResourceAssociationRequest obj,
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
