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
public class GetRefreshStatusResponseMarshaler implements Marshaler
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
        GetRefreshStatusResponse obj = (GetRefreshStatusResponse) object;
        // A null result produces no element at all, and deserialize then leaves the field null.
        if (obj.getResult() != null) os.writeObject(obj.getResult(), _RESULT.getNamespaceURI(), _RESULT.getLocalPart(), "http://www.novell.com/resource/service", "CodeMapRefreshStatusArray"); 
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
        if (!GetRefreshStatusResponse.class.isAssignableFrom(javaType)) throw new RuntimeException("can not deserialize "+javaType.getName());

        // Create the object of the specified javaType.
        GetRefreshStatusResponse obj = null;
        // javaType must have a public no-argument constructor; any failure is rethrown as a
        // RuntimeException.
        try { obj = (GetRefreshStatusResponse) javaType.newInstance(); } catch(Throwable e) { throw new RuntimeException("error instantiating "+javaType.getName()); }
        is.setObject(null, obj);

        // Peek at the next element. If the element is <result>, then read the element and set the value.
        QName qname = null;
        String fName = null;
        qname = is.peek();
        CodeMapRefreshStatusArray Result = null;
        qname = is.peek();
        // A missing <result> element leaves the result null rather than causing an error.
        if (qname!=null && qname.equals(_RESULT)) { 
            Result = (CodeMapRefreshStatusArray) is.readObject(CodeMapRefreshStatusArray.class, _RESULT.getNamespaceURI(), _RESULT.getLocalPart(), "http://www.novell.com/resource/service", "CodeMapRefreshStatusArray");
            obj.setResult(Result);
        }
        // Only the optional <result> element is consumed.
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
    private void deserializeAttributes(GetRefreshStatusResponse obj, Map attributes, InputStream is) throws IOException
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
