/*
 * Writes and reads FindRoleByExampleWithOperatorRequest as XML: an optional role element of the
 * service's Role type, followed by a required xsd:boolean operator element. serialize skips role
 * when it is null. deserialize mirrors this by peeking at the next element name and reading role
 * only when it matches, then reads operator unconditionally. Both directions share the two static
 * QNames, and the element order must stay role then operator.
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

public class FindRoleByExampleWithOperatorRequestMarshaler implements Marshaler {

    /**
     * Constructor for FindRoleByExampleWithOperatorRequest
     */

    public FindRoleByExampleWithOperatorRequestMarshaler() {
        // NOP
    }

    //
    // java member names and xml qnames
    //

    private static final QName _ROLE = new QName("http://www.novell.com/role/service", "role");
    private static final QName _OPERATOR = new QName("http://www.novell.com/role/service", "operator");

    public void serialize(OutputStream os, Object object) throws IOException {
        FindRoleByExampleWithOperatorRequest obj = (FindRoleByExampleWithOperatorRequest)object;

        // optional element, skipped when null
        if (obj.getRole() != null) {
            os.writeObject(obj.getRole(), _ROLE.getNamespaceURI(), _ROLE.getLocalPart(), "http://www.novell.com/role/service", "Role");
        }
        // The primitive is boxed so it can go through writeObject; operator is always written, so
        // a request with a null role and operator true produces just the operator element.
        os.writeObject(Boolean.valueOf(obj.getOperator()), _OPERATOR.getNamespaceURI(), _OPERATOR.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "boolean");
    }

    public Object deserialize(InputStream is, Class javaType) throws IOException {
        // Accepts this request type or a subclass; anything else ends in a RuntimeException.
        if (!FindRoleByExampleWithOperatorRequest.class.isAssignableFrom(javaType)) {
            throw new RuntimeException("can not deserialize " + javaType.getName() );
        }

        FindRoleByExampleWithOperatorRequest obj = null;
        try {
            // Needs an accessible no-arg constructor; any failure is rethrown as a
            // RuntimeException naming only the class.
            obj = (FindRoleByExampleWithOperatorRequest)javaType.newInstance();
        } catch (Throwable e) {
            throw new RuntimeException("error instantiating " + javaType.getName() );
        }

        is.setObject(null, obj);
        QName qname = null;
        String fName = null;

        // deserialize all elements
        qname = is.peek();

        com.novell.nds.dirxml.soap.rolestubs.Role role = null;

        // peek for Role
        qname = is.peek();
        // QName equality compares namespace URI and local part, so a missing or differently named
        // element leaves role at its default null and nothing is read for it.
        if (qname == null || !qname.equals(_ROLE)) {
            // skip this element

        } else {
            role = (com.novell.nds.dirxml.soap.rolestubs.Role)is.readObject(com.novell.nds.dirxml.soap.rolestubs.Role.class, _ROLE.getNamespaceURI(), _ROLE.getLocalPart(), "http://www.novell.com/role/service", "Role");

            // setter
            obj.setRole(role);
        }

        qname = is.peek();

        // Read with no name check, so operator is required; the cast and booleanValue assume
        // readObject returns a Boolean, and a null result would throw NullPointerException.
        boolean operator = ((Boolean)is.readObject(Boolean.class, _OPERATOR.getNamespaceURI(), _OPERATOR.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "boolean")).booleanValue();

        // setter
        obj.setOperator(operator);


        return obj;
    }

    /**
     * Returns null, not an empty array, because the type has no XML attributes.
     */
    public Attribute[] getAttributes(Object object) {
        // no attributes
        return null;
    }

    public String getMechanismType() {
        return null;
    }

    private void deserializeAttributes(FindRoleByExampleWithOperatorRequest obj, Map attributes, InputStream is) throws IOException {
        // no attributes
        String attr = null;

    }

    private Map readAttributes(Attributes attributes) {
        Map attrs = new HashMap();
        return attrs;
    }
}
