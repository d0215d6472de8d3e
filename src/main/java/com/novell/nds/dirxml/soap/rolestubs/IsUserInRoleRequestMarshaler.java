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

/**
 * Represents class level mapping information.  One of these is generated for every mapped class.
 *
 * Wrapped class is com.novell.nds.dirxml.soap.rolestubs.IsUserInRoleRequest
 * Is wrapped      by      com.novell.nds.dirxml.soap.rolestubs.IsUserInRoleRequestMarshaler
 */
public class IsUserInRoleRequestMarshaler implements Marshaler {

    private static final QName _USERDN = new QName("http://www.novell.com/role/service", "userDN");
    private static final QName _ROLEDN = new QName("http://www.novell.com/role/service", "roleDN");

    /** serialize
     *
     * Perform the serialization of IsUserInRoleRequestMarshaler.
     * @param os of type OutputStream, the stream you write an instance of its mapped type to.
     * @param object, a reference to the type to be serialized.
     * @throws IOException
     */
    public void serialize(OutputStream os, Object object) throws IOException {
        // A null UserDN or RoleDN is left out of the output rather than written as an empty
        // element.
        IsUserInRoleRequest obj = (IsUserInRoleRequest)object;
        if (obj.getUserDN() != null) {
            os.writeObject(obj.getUserDN(), _USERDN.getNamespaceURI(), _USERDN.getLocalPart(),
                "http://www.w3.org/2001/XMLSchema","string");
        }
        if (obj.getRoleDN() != null) {
            os.writeObject(obj.getRoleDN(), _ROLEDN.getNamespaceURI(), _ROLEDN.getLocalPart(),
                "http://www.w3.org/2001/XMLSchema","string");
        }
    }


    /** deserialize
     *
     * Perform the deserialization of the IsUserInRoleRequestMarshaler.
     * @param is of type InputStream, the source where you can read an instance of the mapped type.
     * @param javaType, a class representing the type to be deserialized.
     * @return object, a reference to the deserialzed type.
     * @throws IOException
     */
    public Object deserialize(InputStream is, Class javaType) throws IOException {

        IsUserInRoleRequest obj = null;
        // Reject any requested class that is not IsUserInRoleRequest or a subclass before
        // instantiating it.
        if (!IsUserInRoleRequest.class.isAssignableFrom(javaType)) {
            throw new RuntimeException("can not deserialize " + javaType.getName());
        }

        try {
            obj = (IsUserInRoleRequest)javaType.newInstance();
        } catch(Throwable e) {
            throw new RuntimeException("error instantiating " + javaType.getName());
        }

        // The new instance is registered with the stream before any child element is read.
        is.setObject(null, obj);
        QName qname = null;

        String fName = null;
            qname = is.peek();

        // handling type of  element "userDN".
        String UserDN = null;

                qname = is.peek();

            // userDN is optional: it is read only when the next element matches by namespace and
            // local name. Otherwise the property stays null.
            if (qname != null && qname.equals(_USERDN)) {
                UserDN = (String)is.readObject(String.class, _USERDN.getNamespaceURI(), _USERDN.getLocalPart(),
                    "http://www.w3.org/2001/XMLSchema","string");
                obj.setUserDN(UserDN);
            }

            qname = is.peek();

        // handling type of  element "roleDN".
        String RoleDN = null;

                qname = is.peek();

            // roleDN is read only when the next element matches. It must come after userDN, since
            // a roleDN seen first is matched only here.
            if (qname != null && qname.equals(_ROLEDN)) {
                RoleDN = (String)is.readObject(String.class, _ROLEDN.getNamespaceURI(), _ROLEDN.getLocalPart(),
                    "http://www.w3.org/2001/XMLSchema","string");
                obj.setRoleDN(RoleDN);
            }
        return obj;
    }

    public Attribute[] getAttributes(Object obj) {
	return null;
    }

    @SuppressWarnings({"unchecked", "unused"})
    private void deserializeAttributes(IsUserInRoleRequest obj, Map attributes, InputStream is)
    throws IOException {

	String attr = null;

    }

    @SuppressWarnings("unused")
    private Map readAttributes(Attributes attributes) {
	Map attrs = new HashMap();

	return attrs;
    }

    public String getMechanismType() {
	return null;
    }

}
