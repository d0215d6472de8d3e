/*
 * Converts Entitlement objects to and from XML for the binding layer's Marshaler contract.
 * serialize writes the entitlementDn element and then the entitlementParameters element, both as
 * xsd:string in the role service namespace. deserialize reads them back in that same order into a
 * fresh instance. The two static QNames are the only state and both directions use them read-only,
 * so the element order in serialize and deserialize must be kept in step.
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

public class EntitlementMarshaler implements Marshaler {

    /**
     * Constructor for Entitlement
     */

    public EntitlementMarshaler() {
        // NOP
    }

    //
    // java member names and xml qnames
    //

    private static final QName _ENTITLEMENTDN = new QName("http://www.novell.com/role/service", "entitlementDn");
    private static final QName _ENTITLEMENTPARAMETERS = new QName("http://www.novell.com/role/service", "entitlementParameters");

    public void serialize(OutputStream os, Object object) throws IOException {
        // The cast throws ClassCastException when the binding layer passes anything other than an
        // Entitlement.
        Entitlement obj = (Entitlement)object;

        // Both elements are written with no null check, unlike the optional elements of the
        // request marshalers; the order here must match the read order in deserialize.
        os.writeObject(obj.getEntitlementDn(), _ENTITLEMENTDN.getNamespaceURI(), _ENTITLEMENTDN.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
        os.writeObject(obj.getEntitlementParameters(), _ENTITLEMENTPARAMETERS.getNamespaceURI(), _ENTITLEMENTPARAMETERS.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
    }

    public Object deserialize(InputStream is, Class javaType) throws IOException {
        // Accepts Entitlement or any subclass, so the caller may ask for a more specific type.
        if (!Entitlement.class.isAssignableFrom(javaType)) {
            throw new RuntimeException("can not deserialize " + javaType.getName() );
        }

        Entitlement obj = null;
        try {
            // Needs an accessible no-arg constructor; any failure, checked or not, comes out as a
            // RuntimeException carrying only the class name.
            obj = (Entitlement)javaType.newInstance();
        } catch (Throwable e) {
            throw new RuntimeException("error instantiating " + javaType.getName() );
        }

        is.setObject(null, obj);
        QName qname = null;
        String fName = null;

        // deserialize all elements
        qname = is.peek();

        String entitlementDn = null;

        // Read without a matching check first, so the element is treated as required, and it must
        // come before entitlementParameters in the stream.
        entitlementDn = (String)is.readObject(String.class, _ENTITLEMENTDN.getNamespaceURI(), _ENTITLEMENTDN.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");

        // setter
        obj.setEntitlementDn(entitlementDn);


        qname = is.peek();

        String entitlementParameters = null;

        entitlementParameters = (String)is.readObject(String.class, _ENTITLEMENTPARAMETERS.getNamespaceURI(), _ENTITLEMENTPARAMETERS.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");

        // setter
        obj.setEntitlementParameters(entitlementParameters);


        return obj;
    }

    /**
     * Returns null rather than an empty array, since the type carries no XML attributes.
     */
    public Attribute[] getAttributes(Object object) {
        // no attributes
        return null;
    }

    public String getMechanismType() {
        return null;
    }

    private void deserializeAttributes(Entitlement obj, Map attributes, InputStream is) throws IOException {
        // no attributes
        String attr = null;

    }

    private Map readAttributes(Attributes attributes) {
        Map attrs = new HashMap();
        return attrs;
    }
}
