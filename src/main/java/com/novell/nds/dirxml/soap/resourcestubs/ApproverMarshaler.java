/*
 * Converts an Approver to and from XML through the Marshaler interface as two child elements in a
 * fixed order: approverDN as an XML Schema string, then sequence as an XML Schema long. serialize
 * writes them in that order and deserialize reads them back in the same order, so the two methods
 * must change together. Unlike the optional fields in the other marshalers, both elements are
 * written and read without any presence check.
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

public class ApproverMarshaler implements Marshaler {
    /**
     * The two element names, both in the service namespace; their order in serialize matches the
     * read order in deserialize.
     */
    private static final QName _APPROVERDN = new QName("http://www.novell.com/resource/service", "approverDN");
    private static final QName __SEQUENCE = new QName("http://www.novell.com/resource/service", "sequence");

    public void serialize(OutputStream os, Object object) throws IOException {
        Approver obj = (Approver)object;
        // approverDN is written even when it is null.
        os.writeObject(obj.getApproverDN(), _APPROVERDN.getNamespaceURI(), _APPROVERDN.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
        // The primitive sequence is boxed into a Long because writeObject takes an object.
        os.writeObject(new Long(obj.get_Sequence()), __SEQUENCE.getNamespaceURI(), __SEQUENCE.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "long");
    }

    public Object deserialize(InputStream is, Class javaType) throws IOException {
        String fName = null;  
        // Accepts Approver or a subclass; any other requested type fails before an instance is
        // made.
        if(!Approver.class.isAssignableFrom(javaType)) {
            throw new RuntimeException("can not deserialize " + javaType.getName());
        }
        
        Approver obj = null;
        try {
            obj = (Approver)javaType.newInstance();
        } catch(Throwable e) {
            throw new RuntimeException("error instantiating " + javaType.getName());
        }
        is.setObject(null, obj);
        
        QName qname = null;
        qname = is.peek();
        
        String ApproverDN = null;
            // Read without checking the peeked name, so the approverDN element is expected to come
            // first.
            ApproverDN = (String) is.readObject(String.class, _APPROVERDN.getNamespaceURI(), _APPROVERDN.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
            obj.setApproverDN(ApproverDN);

        qname = is.peek();
        
        long _Sequence = 0;
            // The result is cast to Long and unboxed; if the stream yields null here, the unboxing
            // throws a NullPointerException.
            _Sequence = ((Long) is.readObject(Long.class, __SEQUENCE.getNamespaceURI(), __SEQUENCE.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "long")).longValue();
            obj.set_Sequence(_Sequence);

        return obj;
    }

    public Attribute[] getAttributes(Object object) {
        return null;
    }

    public String getMechanismType() {
        return null;
    }

    private void deserializeAttributes(Approver obj, Map attributes, InputStream is) throws IOException {
        String fName = null;  
    }

    private Map readAttributes(Attributes attributes) {
        Map attrs = new HashMap();
        return attrs;
    }

}
