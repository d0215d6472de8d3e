/*
 * Writes and reads FindRoleByExampleWithOperatorResponse as XML holding at most one result element
 * of the service's RoleArray type. serialize emits the element only when a result is set.
 * deserialize peeks at the next element name and reads the RoleArray only on a match, so a
 * response with no result round-trips to an object whose result is null. The static result QName
 * is the only shared state.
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

public class FindRoleByExampleWithOperatorResponseMarshaler implements Marshaler {

    /**
     * Constructor for FindRoleByExampleWithOperatorResponse
     */

    public FindRoleByExampleWithOperatorResponseMarshaler() {
        // NOP
    }

    //
    // java member names and xml qnames
    //

    private static final QName _RESULT = new QName("http://www.novell.com/role/service", "result");

    public void serialize(OutputStream os, Object object) throws IOException {
        // Throws ClassCastException for any other type.
        FindRoleByExampleWithOperatorResponse obj = (FindRoleByExampleWithOperatorResponse)object;

        // optional element, skipped when null
        if (obj.getResult() != null) {
            os.writeObject(obj.getResult(), _RESULT.getNamespaceURI(), _RESULT.getLocalPart(), "http://www.novell.com/role/service", "RoleArray");
        }
    }

    public Object deserialize(InputStream is, Class javaType) throws IOException {
        // Accepts this response type or a subclass.
        if (!FindRoleByExampleWithOperatorResponse.class.isAssignableFrom(javaType)) {
            throw new RuntimeException("can not deserialize " + javaType.getName() );
        }

        FindRoleByExampleWithOperatorResponse obj = null;
        try {
            // Needs an accessible no-arg constructor; any failure becomes a RuntimeException with
            // only the class name.
            obj = (FindRoleByExampleWithOperatorResponse)javaType.newInstance();
        } catch (Throwable e) {
            throw new RuntimeException("error instantiating " + javaType.getName() );
        }

        is.setObject(null, obj);
        QName qname = null;
        String fName = null;

        // deserialize all elements
        qname = is.peek();

        com.novell.nds.dirxml.soap.rolestubs.RoleArray result = null;

        // peek for Result
        qname = is.peek();
        // A null peek or any other element name leaves the result null instead of failing.
        if (qname == null || !qname.equals(_RESULT)) {
            // skip this element

        } else {
            result = (com.novell.nds.dirxml.soap.rolestubs.RoleArray)is.readObject(com.novell.nds.dirxml.soap.rolestubs.RoleArray.class, _RESULT.getNamespaceURI(), _RESULT.getLocalPart(), "http://www.novell.com/role/service", "RoleArray");

            // setter
            obj.setResult(result);
        }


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

    private void deserializeAttributes(FindRoleByExampleWithOperatorResponse obj, Map attributes, InputStream is) throws IOException {
        // no attributes
        String attr = null;

    }

    private Map readAttributes(Attributes attributes) {
        Map attrs = new HashMap();
        return attrs;
    }
}
