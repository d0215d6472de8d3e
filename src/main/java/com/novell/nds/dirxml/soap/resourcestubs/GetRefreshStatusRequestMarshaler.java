package com.novell.nds.dirxml.soap.resourcestubs;

import com.novell.soa.ws.binding.Attribute;
import com.novell.soa.ws.binding.InputStream;
import com.novell.soa.ws.binding.Marshaler;
import com.novell.soa.ws.binding.OutputStream;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.xml.namespace.QName;

import org.xml.sax.Attributes;

/**
 * This class is used to serialize or deserialize when this data object is transported over SOAP.
 * 
 */
public class GetRefreshStatusRequestMarshaler implements Marshaler
{
    /**
     * Mappings
     */
    private static final QName _ENTITLEMENTDN = new QName("http://www.novell.com/resource/service", "entitlementDN");

    /**
     * Serialize the object.
     * @param os the output Stream
     * @param object the object to serialize.
     */
    public void serialize(OutputStream os, Object object) throws IOException {
        GetRefreshStatusRequest obj = (GetRefreshStatusRequest) object;
        // When the DN is null no <entitlementDN> element is written, and deserialize leaves the
        // field null to match.
        if (obj.getEntitlementDN() != null) os.writeObject(obj.getEntitlementDN(), _ENTITLEMENTDN.getNamespaceURI(), _ENTITLEMENTDN.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string"); 
        return;
    }

    /**
     * Deserialize the Input Stream into the Data Object.
     * @param is the Input Stream to deserialize.
     * @param javaType the Java Class to deserialize the string into.
     */
    public Object deserialize(InputStream is, Class javaType) throws IOException
    {
        // Throw an exception if the class is not valid for deserialization
        if (!GetRefreshStatusRequest.class.isAssignableFrom(javaType)) throw new RuntimeException("can not deserialize "+javaType.getName());

        // Create the object of the specified javaType.
        GetRefreshStatusRequest obj = null;
        // javaType must have a public no-argument constructor; any failure is wrapped in a
        // RuntimeException.
        try { obj = (GetRefreshStatusRequest) javaType.newInstance(); } catch(Throwable e) { throw new RuntimeException("error instantiating "+javaType.getName()); }
        is.setObject(null, obj);

        // Peek at the next element. If the element is <entitlementDN>, then read the element and set the value.
        // No else case necessary since this field is optional.
        QName qname = null;
        String fName = null;
        qname = is.peek();
        String EntitlementDN = null;
        qname = is.peek();
        // The field is optional: a missing or differently named element leaves it null, and
        // nothing is consumed from the stream.
        if (qname!=null && qname.equals(_ENTITLEMENTDN)) { 
            EntitlementDN = (String) is.readObject(String.class, _ENTITLEMENTDN.getNamespaceURI(), _ENTITLEMENTDN.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
            obj.setEntitlementDN(EntitlementDN);
        }
        // Only <entitlementDN> is looked for; any other element is left unread for the caller.
        return obj;
    }

    /**
     * Get the Attributes to write in the start element when serializing the Data Object.
     * @param object The Data Object to serialize.
     */
    public Attribute[] getAttributes(Object object)
    {
        return null;
    }

    /**
     * Deserialize the Attributes in the start element; this type defines none.
     * @param attributes the Map of Attributes read.
     * @param is the Input Stream to deserialize values from.
     * @param obj the Data Object to set values to.
     */
    private void deserializeAttributes(GetRefreshStatusRequest obj, Map attributes, InputStream is) throws IOException
    {
        String attr = null;
    }

    /**
     * Returns the org.xml.sax attributes as a Map; this type defines none, so the Map is empty.
     */
    private Map readAttributes(Attributes attributes)
    {
        Map attrs = new HashMap();
        return attrs;
    }

    /**
     * Get the Mechanism Type supported by the Marshaler.
     */
    public String getMechanismType()
    {
        return null;
    }
    
}
