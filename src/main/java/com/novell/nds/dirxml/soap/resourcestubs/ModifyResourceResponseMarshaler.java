/*
 * Converts a ModifyResourceResponse to and from XML, using one optional child element named result
 * that holds a Resource in the resource service namespace. serialize leaves the element out when
 * the result is null. deserialize checks the requested class and creates an instance with its
 * no-argument constructor, registering it on the stream before any child is read. It fills the
 * result only when the next element is named result, so a missing element leaves the result null.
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

public class ModifyResourceResponseMarshaler implements Marshaler {

    /**
     * Both directions share this element name, so the name used for writing always matches the
     * name checked when reading.
     */
    private static final QName _RESULT = new QName("http://www.novell.com/resource/service", "result");

    public void serialize(OutputStream os, Object object)
    throws IOException {
        ModifyResourceResponse obj = (ModifyResourceResponse) object;
        // When the result is null, no element is written, so the output holds no result element
        // instead of an explicit empty one.
        if (obj.getResult() != null) {
            os.writeObject(obj.getResult(), _RESULT.getNamespaceURI(), _RESULT.getLocalPart(),
                    "http://www.novell.com/resource/service", "Resource");
        }
    }

    public Object deserialize(InputStream is, Class javaType)
    throws IOException {
        // Accepts ModifyResourceResponse or a subclass; any other class fails with a
        // RuntimeException before anything is read.
        if (!ModifyResourceResponse.class.isAssignableFrom(javaType)) {
            throw new RuntimeException("can not deserialize " + javaType.getName());
        }
        ModifyResourceResponse obj = null;
        try {
            // Any failure while creating the instance becomes a RuntimeException that carries only
            // the class name.
            obj = (ModifyResourceResponse) javaType.newInstance();
        } catch (Throwable e) {
            throw new RuntimeException("error instantiating " + javaType.getName());
        }
        is.setObject(null, obj);
        QName qname = null;
        String fieldName = null;
        qname = is.peek();

        Resource result = null;
        qname = is.peek();
        // Reads the Resource only when the peeked name equals the result element name; otherwise
        // the new response is returned with a null result.
        if (qname != null && qname.equals(_RESULT)) {
            result = (Resource ) is.readObject(Resource.class, _RESULT.getNamespaceURI(),
                    _RESULT.getLocalPart(), "http://www.novell.com/resource/service", "Resource");
            obj.setResult(result);
        }
        return obj;
    }

    public Attribute []getAttributes(Object object) {
        return null;
    }

    private void deserializeAttributes(ModifyResourceResponse obj, Map attributes, InputStream is)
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
