/*
 * Reads and writes GetRolesInfoByCategoryResponse as XML for the binding framework. serialize puts
 * a non-null result out as a result element of type RoleInfoArray. deserialize validates the
 * requested class, instantiates it, passes it to the input stream, and then reads that element
 * only if it is the next one. The element name and type name must stay identical in both methods,
 * or written responses will not read back.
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

public class GetRolesInfoByCategoryResponseMarshaler implements Marshaler {

    private final static QName _RESULT = new QName("http://www.novell.com/role/service","result");


    public void serialize(OutputStream os, Object object) throws IOException {
        GetRolesInfoByCategoryResponse obj = (GetRolesInfoByCategoryResponse)object;

        if (obj.getResult() != null) {
            // Writing nothing for a null result keeps the element optional, and deserialize then
            // leaves the result null.
            os.writeObject(obj.getResult(), _RESULT.getNamespaceURI(), _RESULT.getLocalPart(), "http://www.novell.com/role/service", "RoleInfoArray");
        }
    }

    public Object deserialize(InputStream is, Class javaType) throws IOException {
        if (GetRolesInfoByCategoryResponse.class.isAssignableFrom(javaType) == false)
            throw new RuntimeException("can not deserialize "+javaType.getName());
        GetRolesInfoByCategoryResponse obj = null;
        try {
            obj = (GetRolesInfoByCategoryResponse)javaType.newInstance();
        } catch(Throwable t) {
            // Wraps reflective creation failures, such as a missing public no-argument
            // constructor, in a RuntimeException that carries the type name.
            throw new RuntimeException("error instantiating "+javaType.getName());
        }
        is.setObject(null, obj);
        QName qname = null;
        String fName = null;

        qname=is.peek();

        RoleInfoArray Result=null;

        qname=is.peek();
        // The null check covers peek reporting no further element.
        if (qname != null && qname.equals(_RESULT)) {
            Result = (RoleInfoArray)is.readObject(RoleInfoArray.class, _RESULT.getNamespaceURI(), _RESULT.getLocalPart(), "http://www.novell.com/role/service", "RoleInfoArray");
            obj.setResult(Result);
        }
        return obj;
    }

    public Attribute[] getAttributes(Object object) {
        return null;
    }

    private void deserializeAttributes(GetRolesInfoByCategoryResponse obj, Map attributes, InputStream is) throws IOException {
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
