/*
 * Converts a GetRoleConflictsRequest to and from its SOAP XML form through the binding layer's
 * stream objects. serialize writes the one rolesDN element as a DNStringArray-typed value.
 * deserialize creates an instance of the requested class, registers it on the input stream, and
 * then fills rolesDN only when the next element matches. Both directions take their element name
 * from the same QName constant, so the name used when writing matches the one expected when
 * reading.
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

public class GetRoleConflictsRequestMarshaler implements Marshaler {

    /**
     * Qualified element name for the roles field, in the role service namespace. Its namespace and
     * local part are passed to both writeObject and readObject, so changing it alters the wire
     * format in both directions at once.
     */
    private static final QName _ROLESDN =
        new QName("http://www.novell.com/role/service", "rolesDN");

    public GetRoleConflictsRequestMarshaler()
    {
    }

    public void serialize(OutputStream os, Object object)
    throws IOException {

        GetRoleConflictsRequest obj = (GetRoleConflictsRequest) object;

        // A null rolesDN produces no element at all. deserialize tolerates that, because it reads
        // the field only when the element is present.
        if (obj.getRolesDN() != null) {

            os.writeObject(obj.getRolesDN(),
                                     _ROLESDN.getNamespaceURI(),
                                     _ROLESDN.getLocalPart(),
                                     "http://www.novell.com/role/service",
                                     "DNStringArray");
        }
    }

    public Object deserialize(InputStream is, Class javaType)
    throws IOException {

        // Rejects any class that is neither GetRoleConflictsRequest nor a subclass of it. Because
        // of this check, the cast after newInstance cannot fail for a class that gets past it.
        if (GetRoleConflictsRequest.class.isAssignableFrom(javaType) == false) {
            throw new RuntimeException("can not deserialize " + javaType.getName());
        }

        GetRoleConflictsRequest obj = null;

        try {
            // Requires an accessible no-argument constructor. Any Throwable raised while
            // instantiating becomes a RuntimeException whose message holds only the class name.
            obj = (GetRoleConflictsRequest) javaType.newInstance();

        }
        catch (Throwable e) {
            throw new RuntimeException("error instantiating " + javaType.getName());
        }

        // The new instance is handed to the stream before any child element is read.
        is.setObject(null, obj);

        // complex type value
        QName		qname = null;
        String fName = null;
        qname = is.peek();
        DNStringArray _RolesDN_r = null;

        // field 0: _RolesDN
        qname = is.peek();
        // The field is read only when the name from peek equals rolesDN. A missing element, or one
        // with another name, skips the read and leaves rolesDN null.
        if (qname != null && qname.equals(_ROLESDN)) {

            _RolesDN_r = (DNStringArray) is.readObject(DNStringArray.class,
                                                                _ROLESDN.getNamespaceURI(),
                                                                _ROLESDN.getLocalPart(),
                                                                "http://www.novell.com/role/service",
                                                                "DNStringArray");

            obj.setRolesDN(_RolesDN_r);

        }

        return obj;
    }

    /**
     * Returns null instead of an attribute array for this type.
     */
    public Attribute[] getAttributes(Object object) {

        return null;
     }

    private void deserializeAttributes(GetRoleConflictsRequest obj, Map attributes, InputStream is)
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
