/*
 * Serializes GetRolesInfoByLevelResponse into XML and back using the binding framework's streams.
 * The result travels as an optional result element typed RoleInfoArray: serialize skips it when it
 * is null, and deserialize sets it only after peek shows that exact element next. The response is
 * created by reflection on the requested class, which must be this type or a subclass.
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

public class GetRolesInfoByLevelResponseMarshaler implements Marshaler {

    private final static QName _RESULT = new QName("http://www.novell.com/role/service","result");


    public void serialize(OutputStream os, Object object) throws IOException {
        GetRolesInfoByLevelResponse obj = (GetRolesInfoByLevelResponse)object;

        // No element is written for a null result, so a round trip keeps it null.
        if (obj.getResult() != null) {
            os.writeObject(obj.getResult(), _RESULT.getNamespaceURI(), _RESULT.getLocalPart(), "http://www.novell.com/role/service", "RoleInfoArray");
        }
    }

    public Object deserialize(InputStream is, Class javaType) throws IOException {
        // Rejects any requested class outside this type's hierarchy with a RuntimeException.
        if (GetRolesInfoByLevelResponse.class.isAssignableFrom(javaType) == false)
            throw new RuntimeException("can not deserialize "+javaType.getName());
        GetRolesInfoByLevelResponse obj = null;
        try {
            obj = (GetRolesInfoByLevelResponse)javaType.newInstance();
        } catch(Throwable t) {
            throw new RuntimeException("error instantiating "+javaType.getName());
        }
        is.setObject(null, obj);
        QName qname = null;
        String fName = null;

        qname=is.peek();

        RoleInfoArray Result=null;

        qname=is.peek();
        // Only an element whose namespace and local name both equal _RESULT is read; otherwise the
        // response comes back empty.
        if (qname != null && qname.equals(_RESULT)) {
            Result = (RoleInfoArray)is.readObject(RoleInfoArray.class, _RESULT.getNamespaceURI(), _RESULT.getLocalPart(), "http://www.novell.com/role/service", "RoleInfoArray");
            obj.setResult(Result);
        }
        return obj;
    }

    public Attribute[] getAttributes(Object object) {
        return null;
    }

    private void deserializeAttributes(GetRolesInfoByLevelResponse obj, Map attributes, InputStream is) throws IOException {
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
