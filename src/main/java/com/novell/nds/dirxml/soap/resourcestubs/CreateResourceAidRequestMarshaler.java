/*
 * Converts a CreateResourceAidRequest to and from an optional resource element, with the service's
 * Resource schema type, followed by an optional correlationId string. serialize skips any null
 * field. deserialize creates and registers the instance, then peeks at the next element and reads
 * a field only when its name matches. The resource test runs before the correlationId test, which
 * matches the write order. If correlationId arrives first, it is read and a resource element after
 * it is left unread by this method.
 */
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

public class CreateResourceAidRequestMarshaler implements Marshaler {

    /**
     * Matched against peeked names with QName.equals, so both namespace URI and local part must
     * agree.
     */
    private static final QName _RESOURCE = new QName("http://www.novell.com/resource/service", "resource");
            
    private static final QName _CORRELATIONID = new QName("http://www.novell.com/resource/service", "correlationId");
            
    public void serialize(OutputStream os, Object object) throws IOException {
        CreateResourceAidRequest obj = (CreateResourceAidRequest) object;
        // A null field produces no element, and deserialize then leaves that field null.
        if (obj.getResource() != null) {
            os.writeObject(obj.getResource(), _RESOURCE.getNamespaceURI(), _RESOURCE.getLocalPart(), "http://www.novell.com/resource/service", "Resource");
        }
        if (obj.getCorrelationId() != null) {
            os.writeObject(obj.getCorrelationId(), _CORRELATIONID.getNamespaceURI(), _CORRELATIONID.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
        }
    }

    /**
     * Rejects any requested class that is neither CreateResourceAidRequest nor a subclass of it.
     */
    public Object deserialize(InputStream is, Class javaType) throws IOException {
        if (!CreateResourceAidRequest.class.isAssignableFrom(javaType)) {
            throw new RuntimeException("can not deserialize " + javaType.getName());
        }
        CreateResourceAidRequest obj = null;
        try {
            // Any Throwable from reflective creation is rethrown with only the class name.
            obj = (CreateResourceAidRequest) javaType.newInstance();
        } catch (Throwable e) {
            throw new RuntimeException("error instantiating " + javaType.getName());
        }
        // Registers the instance with the stream before reading its fields.
        is.setObject(null, obj);
        javax.xml.namespace.QName qname = null;
        java.lang.String fName = null;
        qname = is.peek();
        Resource resource = null;
        qname = is.peek();
        // Example: if the input holds only correlationId, this test fails without reading, so the
        // resource stays null and the correlationId test below picks the element up.
        if (qname != null) {
            if (qname.equals(_RESOURCE)) {
                resource = (Resource) is.readObject(Resource.class, _RESOURCE.getNamespaceURI(), _RESOURCE.getLocalPart(), "http://www.novell.com/resource/service", "Resource");
                obj.setResource(resource);
            }
        }
        qname = is.peek();
        String CorrelationId = null;
        // Peeked again so the test sees the element after a consumed resource, or the same element
        // if resource was skipped.
        qname = is.peek();
        if (qname != null) {
            if (qname.equals(_CORRELATIONID)) {
                CorrelationId = (String) is.readObject(String.class, _CORRELATIONID.getNamespaceURI(), _CORRELATIONID.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
                obj.setCorrelationId(CorrelationId);
            }
        }
        return obj;
    }

    /**
     * Declares no XML attributes for this type.
     */
    public Attribute[] getAttributes(Object object) {
        return null;
    }

    private void deserializeAttributes(CreateResourceAidRequest obj, Map attributes, InputStream is) throws IOException {
        String attr = null;
    }

    private Map readAttributes(Attributes attributes) {
        Map attrs = new HashMap();
        return attrs;
    }

    public String getMechanismType() {
        return null;
    }
}
