/*
 * Converts a GetRoleRequest to and from SOAP XML. The role DN travels as an XML Schema string
 * element named roleDN, not as a DNString. serialize writes that element only for a non-null DN.
 * deserialize validates and instantiates the target class, registers it on the stream, and reads
 * the DN when the next element name matches. One QName constant fixes the element name for both
 * directions.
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

public class GetRoleRequestMarshaler implements Marshaler {

    /**
     * Element name for the DN, in the role service namespace. Its local part is roleDN, which
     * differs in case from the roleDn used by the localized strings request.
     */
    private static final QName _ROLEDN =
        new QName("http://www.novell.com/role/service", "roleDN");

    public GetRoleRequestMarshaler()
    {
    }

    public void serialize(OutputStream os, Object object)
    throws IOException {

        GetRoleRequest obj = (GetRoleRequest) object;

        // A null DN is not written, and reading such a message leaves the DN null.
        if (obj.getRoleDN() != null) {

            os.writeObject(obj.getRoleDN(),
                                     _ROLEDN.getNamespaceURI(),
                                     _ROLEDN.getLocalPart(),
                                     "http://www.w3.org/2001/XMLSchema",
                                     "string");
        }
    }

    public Object deserialize(InputStream is, Class javaType)
    throws IOException {

        // Throws a RuntimeException when the requested class is not GetRoleRequest or a subclass
        // of it.
        if (GetRoleRequest.class.isAssignableFrom(javaType) == false) {
            throw new RuntimeException("can not deserialize " + javaType.getName());
        }

        GetRoleRequest obj = null;

        try {
            // Builds the object through its no-argument constructor, rethrowing any failure as a
            // RuntimeException with the class name.
            obj = (GetRoleRequest) javaType.newInstance();

        }
        catch (Throwable e) {
            throw new RuntimeException("error instantiating " + javaType.getName());
        }

        // Hands the new instance to the stream before the DN is read.
        is.setObject(null, obj);

        // complex type value
        QName		qname = null;
        String fName = null;
        qname = is.peek();
        String _RoleDN_r = null;

        // field 0: _RoleDN
        qname = is.peek();
        // A missing element, or one with a different name, skips the read, so the request is
        // returned with a null DN.
        if (qname != null && qname.equals(_ROLEDN)) {

            _RoleDN_r = (String) is.readObject(String.class,
                                                                _ROLEDN.getNamespaceURI(),
                                                                _ROLEDN.getLocalPart(),
                                                                "http://www.w3.org/2001/XMLSchema",
                                                                "string");

            obj.setRoleDN(_RoleDN_r);

        }

        return obj;
    }

    /**
     * Returns null instead of an attribute array.
     */
    public Attribute[] getAttributes(Object object) {

        return null;
     }

    private void deserializeAttributes(GetRoleRequest obj, Map attributes, InputStream is)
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
