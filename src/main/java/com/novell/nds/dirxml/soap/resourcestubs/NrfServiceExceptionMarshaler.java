/*
 * Converts an NrfServiceException to and from XML with one XML Schema string element named reason
 * in the resource service namespace. serialize always writes that element, even when the reason is
 * null. deserialize checks the requested class and creates an instance with its no-argument
 * constructor, registering it on the stream. It then reads the reason element unconditionally and
 * stores it through the setter, so only the reason is carried and no message or stack trace is.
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

public class NrfServiceExceptionMarshaler implements Marshaler {

    /**
     * serialize and deserialize both use this element name, so the two directions stay in step.
     */
    private static final QName _REASON = new QName("http://www.novell.com/resource/service", "reason");

    public void serialize(OutputStream os, Object object)
    throws IOException {
        NrfServiceException obj = (NrfServiceException) object;
        // The reason is written even when it is null; the output stream decides how a null
        // appears.
        os.writeObject(obj.getReason(), _REASON.getNamespaceURI(), _REASON.getLocalPart(),
                "http://www.w3.org/2001/XMLSchema", "string");
    }

    public Object deserialize(InputStream is, Class javaType)
    throws IOException {
        if (!NrfServiceException.class.isAssignableFrom(javaType)) {
            // Only NrfServiceException or a subclass may be requested; any other class throws
            // before an instance is made.
            throw new RuntimeException("can not deserialize " + javaType.getName());
        }
        NrfServiceException obj = null;
        try {
            obj = (NrfServiceException) javaType.newInstance();
        } catch (Throwable e) {
            throw new RuntimeException("error instantiating " + javaType.getName());
        }
        is.setObject(null, obj);
        QName qname = null;
        String fieldName = null;
        qname = is.peek();

        String reason = null;
        // Read without checking the peeked name, because serialize always writes this single
        // element.
        reason = (String) is.readObject(String.class, _REASON.getNamespaceURI(), _REASON.getLocalPart(),
                "http://www.w3.org/2001/XMLSchema", "string");
        obj.setReason(reason);
        return obj;
    }

    public Attribute []getAttributes(Object object) {
        return null;
    }

    private void deserializeAttributes(NrfServiceException obj, Map attributes, InputStream is)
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
