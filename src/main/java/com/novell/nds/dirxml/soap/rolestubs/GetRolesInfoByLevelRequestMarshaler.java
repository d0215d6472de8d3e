/*
 * Converts GetRolesInfoByLevelRequest to and from XML for the binding framework. On output,
 * non-null levels become one roleLevels element of type LongArray. On input, the class is checked
 * and instantiated, the instance is handed to the stream, and the levels are read only when that
 * element is next. _ROLELEVELS is the single definition of the element name used by both paths.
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

public class GetRolesInfoByLevelRequestMarshaler implements Marshaler {

    /**
     * Matching against this name uses QName equality, which compares namespace URI and local part
     * but ignores the prefix.
     */
    private final static QName _ROLELEVELS = new QName("http://www.novell.com/role/service","roleLevels");


    public void serialize(OutputStream os, Object object) throws IOException {
        GetRolesInfoByLevelRequest obj = (GetRolesInfoByLevelRequest)object;

        if (obj.getRoleLevels() != null) {
            os.writeObject(obj.getRoleLevels(), _ROLELEVELS.getNamespaceURI(), _ROLELEVELS.getLocalPart(), "http://www.novell.com/role/service", "LongArray");
        }
    }

    public Object deserialize(InputStream is, Class javaType) throws IOException {
        if (GetRolesInfoByLevelRequest.class.isAssignableFrom(javaType) == false)
            throw new RuntimeException("can not deserialize "+javaType.getName());
        GetRolesInfoByLevelRequest obj = null;
        try {
            obj = (GetRolesInfoByLevelRequest)javaType.newInstance();
        } catch(Throwable t) {
            throw new RuntimeException("error instantiating "+javaType.getName());
        }
        // The instance is given to the stream before any child element is read.
        is.setObject(null, obj);
        QName qname = null;
        String fName = null;

        qname=is.peek();

        LongArray RoleLevels=null;

        qname=is.peek();
        // When the next element is something else, readObject is not called and the request is
        // returned with null levels.
        if (qname != null && qname.equals(_ROLELEVELS)) {
            RoleLevels = (LongArray)is.readObject(LongArray.class, _ROLELEVELS.getNamespaceURI(), _ROLELEVELS.getLocalPart(), "http://www.novell.com/role/service", "LongArray");
            obj.setRoleLevels(RoleLevels);
        }
        return obj;
    }

    public Attribute[] getAttributes(Object object) {
        return null;
    }

    private void deserializeAttributes(GetRolesInfoByLevelRequest obj, Map attributes, InputStream is) throws IOException {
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
