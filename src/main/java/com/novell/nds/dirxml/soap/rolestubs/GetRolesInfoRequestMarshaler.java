/*
 * Translates GetRolesInfoRequest to and from XML for the binding framework. serialize writes the
 * role DNs as a roleDns element of type DNStringArray when they are non-null. deserialize confirms
 * the target class, builds it reflectively, hands it to the stream, and reads the DNs only if
 * roleDns is the next element. Keeping _ROLEDNS and the type name the same in both methods lets a
 * written request be read back.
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

public class GetRolesInfoRequestMarshaler implements Marshaler {

    private final static QName _ROLEDNS = new QName("http://www.novell.com/role/service","roleDns");


    public void serialize(OutputStream os, Object object) throws IOException {
        // Passing any other object type throws ClassCastException here.
        GetRolesInfoRequest obj = (GetRolesInfoRequest)object;

        if (obj.getRoleDns() != null) {
            os.writeObject(obj.getRoleDns(), _ROLEDNS.getNamespaceURI(), _ROLEDNS.getLocalPart(), "http://www.novell.com/role/service", "DNStringArray");
        }
    }

    public Object deserialize(InputStream is, Class javaType) throws IOException {
        if (GetRolesInfoRequest.class.isAssignableFrom(javaType) == false)
            throw new RuntimeException("can not deserialize "+javaType.getName());
        GetRolesInfoRequest obj = null;
        try {
            // A class without a usable no-argument constructor ends in a RuntimeException rather
            // than a checked exception.
            obj = (GetRolesInfoRequest)javaType.newInstance();
        } catch(Throwable t) {
            throw new RuntimeException("error instantiating "+javaType.getName());
        }
        is.setObject(null, obj);
        QName qname = null;
        String fName = null;

        qname=is.peek();

        DNStringArray RoleDns=null;

        qname=is.peek();
        // An absent roleDns element is tolerated, and the request then carries null DNs.
        if (qname != null && qname.equals(_ROLEDNS)) {
            RoleDns = (DNStringArray)is.readObject(DNStringArray.class, _ROLEDNS.getNamespaceURI(), _ROLEDNS.getLocalPart(), "http://www.novell.com/role/service", "DNStringArray");
            obj.setRoleDns(RoleDns);
        }
        return obj;
    }

    public Attribute[] getAttributes(Object object) {
        return null;
    }

    private void deserializeAttributes(GetRolesInfoRequest obj, Map attributes, InputStream is) throws IOException {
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
