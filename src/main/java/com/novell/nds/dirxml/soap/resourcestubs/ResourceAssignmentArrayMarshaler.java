/*
 * Marshals a ResourceAssignmentArray through the binding streams, writing and reading its array as
 * elements named "resourceassignment" of XML type ResourceAssignment in the resource service
 * namespace. serialize emits nothing when the array is null. deserialize first checks the target
 * class and creates it reflectively. It then registers the instance with the stream and fills the
 * array only if the next element name matches. No attributes or mechanism type are supplied.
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

public class ResourceAssignmentArrayMarshaler implements
        Marshaler {
    /**
     * One constant shared by serialize and deserialize, so both sides agree on the element name.
     */
    private static final QName _RESOURCEASSIGNMENT;
    static {
        _RESOURCEASSIGNMENT = new QName(
                "http://www.novell.com/resource/service", "resourceassignment");
    }

    public ResourceAssignmentArrayMarshaler() {
    }

    /**
     * Casts without a check, so passing any other type throws ClassCastException. When the array
     * is null no element is written, and reading back yields a null array again.
     */
    public void serialize(OutputStream os, Object object) throws IOException {
        ResourceAssignmentArray obj = (ResourceAssignmentArray) object;
        if (obj.getResourceassignment() != null) {
            os.writeObject(obj.getResourceassignment(),
                    _RESOURCEASSIGNMENT.getNamespaceURI(), _RESOURCEASSIGNMENT
                            .getLocalPart(),
                    "http://www.novell.com/resource/service", "ResourceAssignment");

        }
    }

    /**
     * Rejects any class that is not ResourceAssignmentArray or a subclass. Instantiation needs a
     * no-argument constructor, and any failure there becomes a RuntimeException naming only the
     * class.
     */
    public Object deserialize(InputStream is, Class javaType)
            throws IOException {
        if (!ResourceAssignmentArray.class.isAssignableFrom(javaType))
            throw new RuntimeException("can not deserialize "
                    + javaType.getName());
        ResourceAssignmentArray obj = null;
        try {
            obj = (ResourceAssignmentArray) javaType.newInstance();
        } catch (Throwable t) {
            throw new RuntimeException("error instantiating "
                    + javaType.getName());
        }
        is.setObject(null, obj);
        QName qname = null;
        String fName = null;
        qname = is.peek();
        ResourceAssignment resourceAssignments[] = null;
        qname = is.peek();
        // The match requires the same namespace and local part. When the stream is at its end or
        // holds another element, the result keeps a null array.
        if (qname != null && qname.equals(_RESOURCEASSIGNMENT)) {
            resourceAssignments = (ResourceAssignment[]) (ResourceAssignment[]) is
                    .readObject(ResourceAssignment[].class,
                            _RESOURCEASSIGNMENT.getNamespaceURI(),
                            _RESOURCEASSIGNMENT.getLocalPart(),
                            "http://www.novell.com/resource/service",
                            "ResourceAssignment");
            obj.setResourceassignment(resourceAssignments);
        }
        return obj;
    }

    /**
     * A null return means the element carries no XML attributes.
     */
    public Attribute[] getAttributes(Object object) {
        return null;
    }

    private void deserializeAttributes(ResourceAssignmentArray obj,
            Map attributes, InputStream is) throws IOException {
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
