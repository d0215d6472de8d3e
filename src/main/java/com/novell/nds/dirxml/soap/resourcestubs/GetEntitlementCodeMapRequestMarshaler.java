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
public class GetEntitlementCodeMapRequestMarshaler implements Marshaler
{
    /**
     * Mappings
     */
    private static final QName _CODEMAPKEY = new QName("http://www.novell.com/resource/service", "codeMapKey");
    /**
     * Mappings
     */
    private static final QName _TYPE = new QName("http://www.novell.com/resource/service", "type");

    /**
     * Serialize the object.
     * @param os the output Stream
     * @param object the object to serialize.
     */
    public void serialize(OutputStream os, Object object) throws IOException {
        // The cast throws ClassCastException if the object is not a GetEntitlementCodeMapRequest;
        // the caller must pass the matching type.
        GetEntitlementCodeMapRequest obj = (GetEntitlementCodeMapRequest) object;
        // A null codeMapKey is left out of the output entirely, so the reader sees no <codeMapKey>
        // element and leaves the field null.
        if (obj.getCodeMapKey() != null) os.writeObject(obj.getCodeMapKey(), _CODEMAPKEY.getNamespaceURI(), _CODEMAPKEY.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string"); 
        // The type field is a primitive int, so it can never be null and <type> is always written,
        // even when it is 0.
        os.writeObject(new Integer(obj.getType()), _TYPE.getNamespaceURI(), _TYPE.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "int");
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
        if (!GetEntitlementCodeMapRequest.class.isAssignableFrom(javaType)) throw new RuntimeException("can not deserialize "+javaType.getName());

        // Create the object of the specified javaType.
        GetEntitlementCodeMapRequest obj = null;
        // javaType must have a public no-argument constructor; any failure is rethrown as a
        // RuntimeException that names the class.
        try { obj = (GetEntitlementCodeMapRequest) javaType.newInstance(); } catch(Throwable e) { throw new RuntimeException("error instantiating "+javaType.getName()); }
        // The new object is registered with the stream before any child element is read.
        is.setObject(null, obj);

        // Peek at the next element. If the element is <codeMapKey>, then read the element and set the value.
        // No else case necessary since this field is optional.
        QName qname = null;
        String fName = null;
        qname = is.peek();
        String CodeMapKey = null;
        qname = is.peek();
        // Elements must arrive in the same order serialize writes them: an optional <codeMapKey>
        // first, then <type>. If the key is absent, the field stays null.
        if (qname!=null && qname.equals(_CODEMAPKEY)) { 
            CodeMapKey = (String) is.readObject(String.class, _CODEMAPKEY.getNamespaceURI(), _CODEMAPKEY.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
            obj.setCodeMapKey(CodeMapKey);
        }
        // Read the mandatory <type> element and set the value.
        qname = is.peek();
        // This read runs without checking the peeked name, so a message with no <type> element
        // fails here rather than defaulting to 0.
        int Type = ((Integer)is.readObject(Integer.class, _TYPE.getNamespaceURI(), _TYPE.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "int")).intValue();
        obj.setType(Type);
        return obj;
    }

    /**
     * Get the Attributes to write in the start element when serializing the Data Object.
     * @param object The Data Object to serialize.
     */
    public Attribute[] getAttributes(Object object)
    {
        // Returning null means no attributes are written on the start element.
        return null;
    }

    /**
     * Deserialize the Attributes in the start element; this type defines none.
     * @param attributes the Map of Attributes read.
     * @param is the Input Stream to deserialize values from.
     * @param obj the Data Object to set values to.
     */
    private void deserializeAttributes(GetEntitlementCodeMapRequest obj, Map attributes, InputStream is) throws IOException
    {
        String attr = null;
    }

    /**
     * Returns the org.xml.sax attributes as a Map; this type defines none, so the Map is empty.
     */
    private Map readAttributes(Attributes attributes)
    {
        // The SAX attributes are ignored, so the Map returned is always empty.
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
