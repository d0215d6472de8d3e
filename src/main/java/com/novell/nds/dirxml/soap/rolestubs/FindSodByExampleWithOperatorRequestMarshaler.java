/*
 * Writes and reads FindSodByExampleWithOperatorRequest as XML: an optional sod element of the
 * service's Sod type, then a required xsd:boolean operator element. serialize skips sod when it is
 * null. deserialize peeks at the next element name and reads sod only on a match, then reads
 * operator unconditionally. The two static QNames are shared by both directions, and the order sod
 * then operator must be kept on both sides.
 */
package com.novell.nds.dirxml.soap.rolestubs;

import com.novell.soa.ws.binding.Attribute;
import com.novell.soa.ws.binding.InputStream;
import com.novell.soa.ws.binding.Marshaler;
import com.novell.soa.ws.binding.OutputStream;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.xml.namespace.QName;

import org.xml.sax.Attributes;

public class FindSodByExampleWithOperatorRequestMarshaler implements Marshaler {

    /**
     * Constructor for FindSodByExampleWithOperatorRequest
     */

    public FindSodByExampleWithOperatorRequestMarshaler() {
        // NOP
    }

    //
    // java member names and xml qnames
    //

    private static final QName _SOD = new QName("http://www.novell.com/role/service", "sod");
    private static final QName _OPERATOR = new QName("http://www.novell.com/role/service", "operator");

    public void serialize(OutputStream os, Object object) throws IOException {
        FindSodByExampleWithOperatorRequest obj = (FindSodByExampleWithOperatorRequest)object;

        // optional element, skipped when null
        if (obj.getSod() != null) {
            os.writeObject(obj.getSod(), _SOD.getNamespaceURI(), _SOD.getLocalPart(), "http://www.novell.com/role/service", "Sod");
        }
        // Boxed so it can go through writeObject; operator is written even when sod was skipped,
        // so a null Sod with operator false yields only the operator element.
        os.writeObject(Boolean.valueOf(obj.getOperator()), _OPERATOR.getNamespaceURI(), _OPERATOR.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "boolean");
    }

    public Object deserialize(InputStream is, Class javaType) throws IOException {
        // Accepts this request type or a subclass; anything else ends in a RuntimeException.
        if (!FindSodByExampleWithOperatorRequest.class.isAssignableFrom(javaType)) {
            throw new RuntimeException("can not deserialize " + javaType.getName() );
        }

        FindSodByExampleWithOperatorRequest obj = null;
        try {
            // Needs an accessible no-arg constructor; any failure is rethrown as a
            // RuntimeException naming only the class.
            obj = (FindSodByExampleWithOperatorRequest)javaType.newInstance();
        } catch (Throwable e) {
            throw new RuntimeException("error instantiating " + javaType.getName() );
        }

        is.setObject(null, obj);
        QName qname = null;
        String fName = null;

        // deserialize all elements
        qname = is.peek();

        com.novell.nds.dirxml.soap.rolestubs.Sod sod = null;

        // peek for Sod
        qname = is.peek();
        // QName equality compares namespace URI and local part; a missing or differently named
        // element leaves sod null and nothing is read for it.
        if (qname == null || !qname.equals(_SOD)) {
            // skip this element

        } else {
            sod = (com.novell.nds.dirxml.soap.rolestubs.Sod)is.readObject(com.novell.nds.dirxml.soap.rolestubs.Sod.class, _SOD.getNamespaceURI(), _SOD.getLocalPart(), "http://www.novell.com/role/service", "Sod");

            // setter
            obj.setSod(sod);
        }

        qname = is.peek();

        // Read with no name check, so operator is required; the cast and booleanValue assume a
        // Boolean comes back, and a null would throw NullPointerException.
        boolean operator = ((Boolean)is.readObject(Boolean.class, _OPERATOR.getNamespaceURI(), _OPERATOR.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "boolean")).booleanValue();

        // setter
        obj.setOperator(operator);


        return obj;
    }

    /**
     * Returns null, not an empty array, since the type carries no XML attributes.
     */
    public Attribute[] getAttributes(Object object) {
        // no attributes
        return null;
    }

    public String getMechanismType() {
        return null;
    }

    private void deserializeAttributes(FindSodByExampleWithOperatorRequest obj, Map attributes, InputStream is) throws IOException {
        // no attributes
        String attr = null;

    }

    private Map readAttributes(Attributes attributes) {
        Map attrs = new HashMap();
        return attrs;
    }
}
