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
public class GetResourceAssignmentsForCurrentUserResponseMarshaler implements Marshaler
{
    /**
     * Mappings
     */
    private static final QName _RESULT = new QName("http://www.novell.com/resource/service", "result");

    /**
     * Serialize the object.
     * @param os the output Stream
     * @param object the object to serialize.
     */
    public void serialize(OutputStream os, Object object) throws IOException {
        GetResourceAssignmentsForCurrentUserResponse obj = (GetResourceAssignmentsForCurrentUserResponse) object;
        // A null result is skipped, so an absent <result> element on reading means null.
        if (obj.getResult() != null) os.writeObject(obj.getResult(), _RESULT.getNamespaceURI(), _RESULT.getLocalPart(), "http://www.novell.com/resource/service", "ResourceAssignmentArray"); 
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
        if (!GetResourceAssignmentsForCurrentUserResponse.class.isAssignableFrom(javaType)) throw new RuntimeException("can not deserialize "+javaType.getName());

        // Create the object of the specified javaType.
        GetResourceAssignmentsForCurrentUserResponse obj = null;
        // javaType must have a public no-argument constructor; any failure becomes a
        // RuntimeException that names the class.
        try { obj = (GetResourceAssignmentsForCurrentUserResponse) javaType.newInstance(); } catch(Throwable e) { throw new RuntimeException("error instantiating "+javaType.getName()); }
        is.setObject(null, obj);

        // Peek at the next element. If the element is <result>, then read the element and set the value.
        QName qname = null;
        String fName = null;
        qname = is.peek();
        ResourceAssignmentArray Result = null;
        qname = is.peek();
        // <result> is optional: if the peeked name differs, the field stays null and nothing is
        // consumed.
        if (qname!=null && qname.equals(_RESULT)) { 
            Result = (ResourceAssignmentArray) is.readObject(ResourceAssignmentArray.class, _RESULT.getNamespaceURI(), _RESULT.getLocalPart(), "http://www.novell.com/resource/service", "ResourceAssignmentArray");
            obj.setResult(Result);
        }
        // Any element after <result> is left in the stream for the caller.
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
    private void deserializeAttributes(GetResourceAssignmentsForCurrentUserResponse obj, Map attributes, InputStream is) throws IOException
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
