/*
 * Turns GetAssignedIdentitiesRequest into three child elements in fixed order and rebuilds the
 * request from them: roleDN as an XML Schema string, identityType as IdentityType, and
 * directAssignOnly as an XML Schema boolean. The first two are optional: serialize skips them when
 * null, and deserialize reads each only if peek shows it is next. The flag is written and read
 * unconditionally, so it must be present in every message. Because reading follows this order,
 * elements arriving in another order are not matched.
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

public class GetAssignedIdentitiesRequestMarshaler implements Marshaler {
    private static final QName _ROLEDN = new QName("http://www.novell.com/role/service", "roleDN");
    private static final QName _IDENTITYTYPE = new QName("http://www.novell.com/role/service", "identityType");
    private static final QName _DIRECTASSIGNONLY = new QName("http://www.novell.com/role/service", "directAssignOnly");
    /**
     * The write order here must match the read order in deserialize, since each optional field is
     * only picked up when it is the next element.
     */
    public void serialize(OutputStream os, Object object) throws IOException {
        GetAssignedIdentitiesRequest obj = (GetAssignedIdentitiesRequest) object;
        if (obj.getRoleDN() != null) {
            os.writeObject(obj.getRoleDN(), _ROLEDN.getNamespaceURI(), _ROLEDN.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
        }
        if (obj.getIdentityType() != null) {
            os.writeObject(obj.getIdentityType(), _IDENTITYTYPE.getNamespaceURI(), _IDENTITYTYPE.getLocalPart(), "http://www.novell.com/role/service", "IdentityType");
        }
        // Written unconditionally because a primitive boolean has no null; a request built with
        // the no-argument constructor sends false.
        os.writeObject(obj.getDirectAssignOnly(), _DIRECTASSIGNONLY.getNamespaceURI(), _DIRECTASSIGNONLY.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "boolean");
    }
    public Object deserialize(InputStream is, Class javaType) throws IOException {
        if (!GetAssignedIdentitiesRequest.class.isAssignableFrom(javaType)) {
            throw new RuntimeException("can not deserialize "+ javaType.getName());
        }
        GetAssignedIdentitiesRequest obj = null;
        try {
            obj = (GetAssignedIdentitiesRequest) javaType.newInstance();
        } catch (Throwable e) {
            throw new RuntimeException("error instantiating " + javaType.getName());
        }
        is.setObject(null, obj);
        QName qname = null;
        String fName = null;
        qname = is.peek();
        String RoleDN=null;
        qname = is.peek();
        // If the next element is not roleDN, the DN stays null and parsing moves on to the
        // identityType check.
        if (qname!=null && qname.equals(_ROLEDN)) {
            RoleDN = (String) is.readObject(String.class,
                _ROLEDN.getNamespaceURI(), _ROLEDN.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
            obj.setRoleDN(RoleDN);
        }
        qname = is.peek();
        IdentityType identityType=null;
        qname = is.peek();
        if (qname!=null && qname.equals(_IDENTITYTYPE)) {
            identityType = (IdentityType) is.readObject(IdentityType.class,
                _IDENTITYTYPE.getNamespaceURI(), _IDENTITYTYPE.getLocalPart(), "http://www.novell.com/role/service", "IdentityType");
            obj.setIdentityType(identityType);
        }
        qname = is.peek();
        // Unlike the two fields above, this read has no peek test. The cast and unboxing expect
        // readObject to yield a Boolean for the required flag.
        boolean DirectAssignOnly;
        DirectAssignOnly = ((Boolean) is.readObject(Boolean.class,
            _DIRECTASSIGNONLY.getNamespaceURI(), _DIRECTASSIGNONLY.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "boolean")).booleanValue();
        obj.setDirectAssignOnly(DirectAssignOnly);
        return obj;
    }
    public Attribute[] getAttributes(Object object) {
        return null;
    }
    private void deserializeAttributes(GetAssignedIdentitiesRequest obj,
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
