/*
 * Converts GetAssignedIdentitiesResponse to and from one optional result child element typed
 * RoleAssignmentArray. serialize writes nothing for a null result. deserialize checks the
 * requested class, creates it through the no-argument constructor and passes it to setObject. It
 * reads the element only when peek reports result as the next name, so an absent element yields a
 * response with a null result.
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

public class GetAssignedIdentitiesResponseMarshaler implements Marshaler {
    /**
     * The one element name both directions rely on; serialize and deserialize must keep using the
     * same QName.
     */
    private static final QName _RESULT = new QName("http://www.novell.com/role/service", "result");
    public void serialize(OutputStream os, Object object) throws IOException {
        GetAssignedIdentitiesResponse obj = (GetAssignedIdentitiesResponse) object;
        if (obj.getResult() != null) {
            os.writeObject(obj.getResult(), _RESULT.getNamespaceURI(), _RESULT.getLocalPart(), "http://www.novell.com/role/service", "RoleAssignmentArray");
        }
    }
    public Object deserialize(InputStream is, Class javaType) throws IOException {
        if (!GetAssignedIdentitiesResponse.class.isAssignableFrom(javaType)) {
            // Fails fast with a RuntimeException naming any type that is not this response class
            // or a subclass.
            throw new RuntimeException("can not deserialize "+ javaType.getName());
        }
        GetAssignedIdentitiesResponse obj = null;
        try {
            obj = (GetAssignedIdentitiesResponse) javaType.newInstance();
        } catch (Throwable e) {
            // The underlying Throwable is replaced by a RuntimeException that carries only the
            // class name.
            throw new RuntimeException("error instantiating " + javaType.getName());
        }
        is.setObject(null, obj);
        QName qname = null;
        String fName = null;
        qname = is.peek();
        RoleAssignmentArray Result=null;
        qname = is.peek();
        if (qname!=null && qname.equals(_RESULT)) {
            Result = (RoleAssignmentArray) is.readObject(RoleAssignmentArray.class,
                _RESULT.getNamespaceURI(), _RESULT.getLocalPart(), "http://www.novell.com/role/service", "RoleAssignmentArray");
            obj.setResult(Result);
        }
        return obj;
    }
    public Attribute[] getAttributes(Object object) {
        return null;
    }
    private void deserializeAttributes(GetAssignedIdentitiesResponse obj,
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
