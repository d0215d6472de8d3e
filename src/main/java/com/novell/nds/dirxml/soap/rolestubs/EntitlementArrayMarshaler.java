/*
 * Maps EntitlementArray to and from XML using one entitlement element name and the service's
 * Entitlement type. serialize passes the whole array to the stream and writes nothing when the
 * array is null. deserialize creates the wrapper, peeks at the next element and reads an
 * Entitlement[] only when the name is entitlement, the same pattern as
 * DynamicParameterArrayMarshaler.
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

public class EntitlementArrayMarshaler implements Marshaler {

    /**
     * Peeked QNames are compared against this name, so both the role service namespace and the
     * local part must match.
     */
    private static final QName _ENTITLEMENT = new QName("http://www.novell.com/role/service","entitlement");

    public void serialize(OutputStream os, Object object) throws IOException {
        EntitlementArray obj = (EntitlementArray) object;

        // Skipping a null array keeps the element optional; deserialize leaves the field null when
        // the element is absent.
        if((Entitlement[])obj.getEntitlement()!= null ) {
           os.writeObject((Entitlement[])obj.getEntitlement(),
               _ENTITLEMENT.getNamespaceURI(),
               _ENTITLEMENT.getLocalPart(),
               "http://www.novell.com/role/service",
               "Entitlement"
           );
        }
    }

    public Object deserialize(InputStream is, Class javaType)
        throws IOException
    {

        // The target must be EntitlementArray or a subclass with a no-argument constructor.
        if( !EntitlementArray.class.isAssignableFrom(javaType)) {
            throw new RuntimeException("can not deserialize " + javaType.getName());
        }

        EntitlementArray obj = null;
        try {
            obj = (EntitlementArray)javaType.newInstance();
        }catch( Throwable e){
           throw new RuntimeException("error instantiating "+ javaType.getName());
        }

        is.setObject(null, obj);

        QName qname = null;

        String fName = null;

        qname = is.peek();

        Entitlement[] entitlements = null;

        qname = is.peek();
        // With no matching element nothing is read, and the result holds a null array rather than
        // an empty one.
        if( qname != null && qname.equals(_ENTITLEMENT)) {
           entitlements = (Entitlement[])is.readObject( Entitlement[].class, _ENTITLEMENT.getNamespaceURI(), _ENTITLEMENT.getLocalPart(), "http://www.novell.com/role/service", "Entitlement");
           obj.setEntitlement(entitlements);
        }

        return obj;
    }

    /**
     * Null means this type produces no XML attributes.
     */
    public Attribute[] getAttributes(Object object) {
        return null;
    }

    private void deserializeAttributes( EntitlementArray obj,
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

    /**
     * Returns null, as every marshaler in this package does.
     */
    public String getMechanismType(){
       
       return null;
    }

}
