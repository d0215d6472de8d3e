/*
 * Converts a ResourceArray to and from the binding layer's streams, mapping its array onto
 * elements named "resource" of XML type Resource in the resource service namespace. serialize
 * writes the array only when it is non-null. deserialize checks the requested class, creates an
 * instance reflectively and passes it to the stream with setObject. It then reads the array only
 * if the next element name matches. getAttributes and getMechanismType both return null.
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

public class ResourceArrayMarshaler implements
        Marshaler {

    /**
     * Element name used both when writing and when matching the peeked name during reading.
     */
    private static final QName _RESOURCE;
    static {
        _RESOURCE = new QName("http://www.novell.com/resource/service",
                "resource");
    }

    public ResourceArrayMarshaler() {
    }

    /**
     * The object must be a ResourceArray, or the cast throws ClassCastException. A null array
     * writes nothing, which deserialize later reads back as a null array.
     */
    public void serialize(OutputStream os, Object object) throws IOException {
        ResourceArray obj = (ResourceArray) object;
        if (obj.getResource() != null)
            os.writeObject(obj.getResource(), _RESOURCE.getNamespaceURI(),
                    _RESOURCE.getLocalPart(),
                    "http://www.novell.com/resource/service", "Resource");

    }

    /**
     * javaType must be ResourceArray or a subclass with a no-argument constructor. Any failure to
     * create it is rethrown as a RuntimeException carrying only the class name.
     */
    public Object deserialize(InputStream is, Class javaType)
            throws IOException {
        if (!ResourceArray.class.isAssignableFrom(javaType))
            throw new RuntimeException("can not deserialize "
                    + javaType.getName());
        ResourceArray obj = null;
        try {
            obj = (ResourceArray) javaType.newInstance();
        } catch (Throwable t) {
            throw new RuntimeException("error instantiating "
                    + javaType.getName());
        }
        is.setObject(null, obj);
        QName qname = null;
        String fName = null;
        qname = is.peek();
        Resource resources[] = null;
        qname = is.peek();
        // Both the namespace and the local part must match. On empty input or a different next
        // element, the returned object keeps a null array.
        if (qname != null && qname.equals(_RESOURCE)) {
            resources = (Resource[]) (Resource[]) is.readObject(
                    Resource[].class, _RESOURCE.getNamespaceURI(), _RESOURCE
                            .getLocalPart(),
                    "http://www.novell.com/resource/service", "Resource");
            obj.setResource(resources);
        }
        return obj;
    }

    /**
     * Returns null, so no XML attributes are written for this type.
     */
    public Attribute[] getAttributes(Object object) {
        return null;
    }

    private void deserializeAttributes(ResourceArray obj, Map attributes,
            InputStream is) throws IOException {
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
