/*
 * Converts SetRoleLocalizedStringsAidRequest to and from role service XML elements. serialize
 * omits the roleDn, correlationId and locStrings elements when their fields are null, and it
 * always writes type. deserialize peeks at the next element name and reads each optional field
 * only when that name matches, leaving the field null otherwise, then reads type with no check.
 * Both sides must keep the order roleDn, correlationId, locStrings, type, since each peek sees
 * only the next element.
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

public class SetRoleLocalizedStringsAidRequestMarshaler implements com.novell.soa.ws.binding.Marshaler {
    private static final QName _ROLEDN = new QName("http://www.novell.com/role/service", "roleDn");
    private static final QName _CORRELATIONID = new QName("http://www.novell.com/role/service", "correlationId");
    private static final QName _LOCSTRINGS = new QName("http://www.novell.com/role/service", "locStrings");
    private static final QName _TYPE = new QName("http://www.novell.com/role/service", "type");

    public void serialize(com.novell.soa.ws.binding.OutputStream os, Object object) throws java.io.IOException {
        SetRoleLocalizedStringsAidRequest obj = (SetRoleLocalizedStringsAidRequest) object;
        // A null optional field produces no element at all. That absence is what lets the
        // peek-and-match checks in deserialize skip the field.
        if (obj.getRoleDn() != null) {
            os.writeObject(obj.getRoleDn(), _ROLEDN.getNamespaceURI(), _ROLEDN.getLocalPart(), "http://www.novell.com/role/service", "DNString");
        }
        if (obj.getCorrelationId() != null) {
            os.writeObject(obj.getCorrelationId(), _CORRELATIONID.getNamespaceURI(), _CORRELATIONID.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
        }
        if (obj.getLocStrings() != null) {
            os.writeObject(obj.getLocStrings(), _LOCSTRINGS.getNamespaceURI(), _LOCSTRINGS.getLocalPart(), "http://www.novell.com/role/service", "LocalizedValueArray");
        }
        // Type is written every time, boxed as an Integer and tagged with the XML Schema int type.
        os.writeObject(new Integer(obj.getType()), _TYPE.getNamespaceURI(), _TYPE.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "int");
    }

    /**
     * Same type check and reflective instantiation as RoleRequestMarshaler: the requested class
     * must be this type or a subclass, with an accessible no-argument constructor.
     */
    public java.lang.Object deserialize(com.novell.soa.ws.binding.InputStream is, Class javaType) throws java.io.IOException {
        if (!SetRoleLocalizedStringsAidRequest.class.isAssignableFrom(javaType)) {
        throw new RuntimeException("can not deserialize " + javaType.getName());
        }
        SetRoleLocalizedStringsAidRequest obj = null;
        try {
            obj = (SetRoleLocalizedStringsAidRequest) javaType.newInstance();
        } catch (Throwable e) {
            throw new RuntimeException("error instantiating " + javaType.getName());
        }
        is.setObject(null, obj);
        QName qname = null;
        String fName = null;
        qname = is.peek();
        DNString RoleDn = null;
        qname = is.peek();
        // Reads only when the next element is roleDn. For example, if the input starts with
        // correlationId, the peek returns that name and this check fails. RoleDn then stays null,
        // and the next check consumes correlationId instead.
        if (qname != null && qname.equals(_ROLEDN)) {
            RoleDn = (DNString) is.readObject(DNString.class, _ROLEDN.getNamespaceURI(), _ROLEDN.getLocalPart(), "http://www.novell.com/role/service", "DNString");
            obj.setRoleDn(RoleDn);
        }
        qname = is.peek();
        String CorrelationId = null;
        qname = is.peek();
        if (qname != null && qname.equals(_CORRELATIONID)) {
            CorrelationId = (String) is.readObject(String.class, _CORRELATIONID.getNamespaceURI(), _CORRELATIONID.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
            obj.setCorrelationId(CorrelationId);
        }
        qname = is.peek();
        LocalizedValueArray LocStrings = null;
        qname = is.peek();
        if (qname != null && qname.equals(_LOCSTRINGS)) {
            LocStrings = (LocalizedValueArray) is.readObject(LocalizedValueArray.class, _LOCSTRINGS.getNamespaceURI(), _LOCSTRINGS.getLocalPart(), "http://www.novell.com/role/service", "LocalizedValueArray");
            obj.setLocStrings(LocStrings);
        }
        qname = is.peek();
        // Read without any name check, so the type element must be present. The Integer result is
        // unboxed, so a null would throw NullPointerException.
        int Type = ((Integer) is.readObject(Integer.class, _TYPE.getNamespaceURI(), _TYPE.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "int")).intValue();
        obj.setType(Type);
        return obj;
    }

    public com.novell.soa.ws.binding.Attribute[] getAttributes(java.lang.Object object) {
        return null;
    }
    
    private void deserializeAttributes(SetRoleLocalizedStringsAidRequest obj, Map attributes, com.novell.soa.ws.binding.InputStream is) throws java.io.IOException {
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
