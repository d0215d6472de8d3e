package com.novell.nds.dirxml.soap.resourcestubs;

import com.novell.soa.ws.binding.Attribute;
import com.novell.soa.ws.binding.InputStream;
import com.novell.soa.ws.binding.Marshaler;
import com.novell.soa.ws.binding.OutputStream;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.xml.sax.Attributes;

/**
 * This class is used to serialize or deserialize when this data object is transported over SOAP.
 * 
 */
public class GetResourceAssignmentsForCurrentUserRequestMarshaler implements Marshaler
{
    /**
     * Serialize the object.
     * @param os the output Stream
     * @param object the object to serialize.
     */
    public void serialize(OutputStream os, Object object) throws IOException {
        // This request type has no fields, so nothing is written and the element stays empty.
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
        if (!GetResourceAssignmentsForCurrentUserRequest.class.isAssignableFrom(javaType)) throw new RuntimeException("can not deserialize "+javaType.getName());

        // Create the object of the specified javaType.
        GetResourceAssignmentsForCurrentUserRequest obj = null;
        // javaType must have a public no-argument constructor; any failure is rethrown as a
        // RuntimeException that names the class.
        try { obj = (GetResourceAssignmentsForCurrentUserRequest) javaType.newInstance(); } catch(Throwable e) { throw new RuntimeException("error instantiating "+javaType.getName()); }
        // No child elements are read; any content inside the request element is left in the
        // stream.
        is.setObject(null, obj);
        // The returned object is always empty.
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
    private void deserializeAttributes(GetResourceAssignmentsForCurrentUserRequest obj, Map attributes, InputStream is) throws IOException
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
