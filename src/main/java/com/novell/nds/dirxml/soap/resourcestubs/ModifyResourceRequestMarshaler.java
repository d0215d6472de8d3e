/*
 * Converts a ModifyResourceRequest to and from XML in the resource service namespace, using one
 * optional child element named resource that holds a Resource. serialize writes that element only
 * when the request has a resource. deserialize first checks the requested class and builds an
 * instance with its no-argument constructor, then hands the instance to the stream. After that it
 * reads the element only if the next element name matches, so a request without a resource comes
 * back with a null resource.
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

public class ModifyResourceRequestMarshaler implements Marshaler {

    /**
     * Both serialize and deserialize use this element name, so changing it changes the wire format
     * in both directions.
     */
    private static final QName _RESOURCE = new QName("http://www.novell.com/resource/service", "resource");

    public void serialize(OutputStream os, Object object)
    throws IOException {
        // A ClassCastException is thrown here if the object passed in is not a
        // ModifyResourceRequest.
        ModifyResourceRequest obj = (ModifyResourceRequest) object;
        if (obj.getResource() != null) {
            os.writeObject(obj.getResource(), _RESOURCE.getNamespaceURI(), _RESOURCE.getLocalPart(),
                    "http://www.novell.com/resource/service", "Resource");
        }
    }

    public Object deserialize(InputStream is, Class javaType)
    throws IOException {
        // javaType may be ModifyResourceRequest or any subclass of it; any other class is rejected
        // before an instance is made.
        if (!ModifyResourceRequest.class.isAssignableFrom(javaType)) {
            throw new RuntimeException("can not deserialize " + javaType.getName());
        }
        ModifyResourceRequest obj = null;
        try {
            // Requires an accessible no-argument constructor. Any failure, including one thrown by
            // the constructor, is rethrown as a RuntimeException that does not keep the cause.
            obj = (ModifyResourceRequest) javaType.newInstance();
        } catch (Throwable e) {
            throw new RuntimeException("error instantiating " + javaType.getName());
        }
        is.setObject(null, obj);
        QName qname = null;
        String fieldName = null;
        qname = is.peek();

        Resource resource = null;
        qname = is.peek();
        // If there is no next element, or it has another name, readObject is not called and the
        // resource stays null.
        if (qname != null && qname.equals(_RESOURCE)) {
            resource = (Resource ) is.readObject(Resource.class, _RESOURCE.getNamespaceURI(),
                    _RESOURCE.getLocalPart(), "http://www.novell.com/resource/service", "Resource");
            obj.setResource(resource);
        }
        return obj;
    }

    public Attribute []getAttributes(Object object) {
        return null;
    }

    private void deserializeAttributes(ModifyResourceRequest obj, Map attributes, InputStream is)
    throws IOException {
        String attribute = null;
    }

    private Map readAttributes(Attributes attributes) {
        Map attrs = new HashMap();
        return attrs;
    }

    public String getMechanismType() {
        return null;
    }
}
