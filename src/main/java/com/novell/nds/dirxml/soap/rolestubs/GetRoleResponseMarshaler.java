/*
 * Converts GetRoleResponse to and from its XML form using the binding framework's streams.
 * serialize writes the result as one optional element. deserialize builds a fresh response and
 * fills it from that element when it is present. Both directions use the same element-name
 * constant and the same XML type name, Role, so a written response reads back the same way.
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

public class GetRoleResponseMarshaler implements Marshaler {

    /**
     * Element name for the result in the role service namespace; QName equality compares namespace
     * and local part, so both must match on input.
     */
    private final static QName _RESULT = new QName("http://www.novell.com/role/service","result");


    public void serialize(OutputStream os, Object object) throws IOException {
        GetRoleResponse obj = (GetRoleResponse)object;

        // A null result produces no element at all, and deserialize then reads it back as null.
        if (obj.getResult() != null) {
            os.writeObject(obj.getResult(), _RESULT.getNamespaceURI(), _RESULT.getLocalPart(), "http://www.novell.com/role/service", "Role");
        }
    }

    public Object deserialize(InputStream is, Class javaType) throws IOException {
        if (GetRoleResponse.class.isAssignableFrom(javaType) == false)
            throw new RuntimeException("can not deserialize "+javaType.getName());
        GetRoleResponse obj = null;
        try {
            obj = (GetRoleResponse)javaType.newInstance();
        } catch(Throwable t) {
            throw new RuntimeException("error instantiating "+javaType.getName());
        }
        is.setObject(null, obj);
        QName qname = null;
        String fName = null;

        qname=is.peek();

        Role Result=null;

        qname=is.peek();
        // readObject runs only when the next element name equals _RESULT; if the stream reports no
        // name or a different one, the response comes back with a null result.
        if (qname != null && qname.equals(_RESULT)) {
            Result = (Role)is.readObject(Role.class, _RESULT.getNamespaceURI(), _RESULT.getLocalPart(), "http://www.novell.com/role/service", "Role");
            obj.setResult(Result);
        }
        return obj;
    }

    public Attribute[] getAttributes(Object object) {
        return null;
    }

    private void deserializeAttributes(GetRoleResponse obj, Map attributes, InputStream is) throws IOException {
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
