/*
 * Converts a GetRoleLocalizedStringsRequest to and from SOAP XML in a fixed order: roleDn first,
 * then type. roleDn is optional in both directions and is written or read as a DNString-typed
 * element only when present. type is required: it is written on every call as an XML Schema int
 * and read without checking the element name. The two QName constants give the element names used
 * on both sides.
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

public class GetRoleLocalizedStringsRequestMarshaler implements Marshaler {

    /**
     * Element name for the role DN, in the role service namespace.
     */
    private static final QName _ROLEDN =
        new QName("http://www.novell.com/role/service", "roleDn");
    /**
     * Element name for the int type field, in the same namespace as roleDn.
     */
    private static final QName _TYPE =
        new QName("http://www.novell.com/role/service", "type");

    public GetRoleLocalizedStringsRequestMarshaler()
    {
    }

    public void serialize(OutputStream os, Object object)
    throws IOException {

        GetRoleLocalizedStringsRequest obj = (GetRoleLocalizedStringsRequest) object;

        // A null roleDn is left out of the output. Reading still works, because roleDn is consumed
        // only when its element is present.
        if (obj.getRoleDn() != null) {

            os.writeObject(obj.getRoleDn(),
                                     _ROLEDN.getNamespaceURI(),
                                     _ROLEDN.getLocalPart(),
                                     "http://www.novell.com/role/service",
                                     "DNString");
        }

        // type is written unconditionally, boxed into an Integer because writeObject takes an
        // Object. A default request therefore sends type 0.
        os.writeObject(new Integer(obj.getType()),
                                 _TYPE.getNamespaceURI(),
                                 _TYPE.getLocalPart(),
                                 "http://www.w3.org/2001/XMLSchema",
                                 "int");
    }

    public Object deserialize(InputStream is, Class javaType)
    throws IOException {

        // Refuses any class that cannot be assigned to GetRoleLocalizedStringsRequest by throwing
        // a RuntimeException.
        if (GetRoleLocalizedStringsRequest.class.isAssignableFrom(javaType) == false) {
            throw new RuntimeException("can not deserialize " + javaType.getName());
        }

        GetRoleLocalizedStringsRequest obj = null;

        try {
            // Creates the target through its no-argument constructor, turning any failure into a
            // RuntimeException with the class name.
            obj = (GetRoleLocalizedStringsRequest) javaType.newInstance();

        }
        catch (Throwable e) {
            throw new RuntimeException("error instantiating " + javaType.getName());
        }

        // The stream receives the new object before either field is read.
        is.setObject(null, obj);

        // complex type value
        QName		qname = null;
        String fName = null;
        qname = is.peek();
        DNString _RoleDn_r = null;
        int _Type_r;
        Integer r;

        // field 0: _RoleDn
        qname = is.peek();
        // roleDn is optional: a missing or differently named element skips this read and leaves
        // the DN null.
        if (qname != null && qname.equals(_ROLEDN)) {

            _RoleDn_r = (DNString) is.readObject(DNString.class,
                                                                _ROLEDN.getNamespaceURI(),
                                                                _ROLEDN.getLocalPart(),
                                                                "http://www.novell.com/role/service",
                                                                "DNString");

            obj.setRoleDn(_RoleDn_r);

        }

        // field 1: _Type
        qname = is.peek();
        // Unlike roleDn, type is read without comparing the peeked name, so the reader expects an
        // int element here. If readObject returns null, the intValue call below throws a
        // NullPointerException.
        r = (Integer) is.readObject(Integer.class,
                                                _TYPE.getNamespaceURI(),
                                                _TYPE.getLocalPart(),
                                                "http://www.w3.org/2001/XMLSchema",
                                                "int");

        // Unboxes to the primitive before storing. For example, an element value of 2 is stored as
        // type 2.
        _Type_r = r.intValue();

        obj.setType(_Type_r);


        return obj;
    }

    /**
     * Returns null rather than any attributes.
     */
    public Attribute[] getAttributes(Object object) {

        return null;
     }

    private void deserializeAttributes(GetRoleLocalizedStringsRequest obj, Map attributes, InputStream is)
    throws IOException {

    }

    private Map readAttributes(Attributes attributes) {

        Map attrs = new HashMap();

        return attrs;
    }

    public String getMechanismType() {

        return null;
    }
}
