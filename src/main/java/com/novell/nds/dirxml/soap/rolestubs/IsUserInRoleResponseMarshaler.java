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
 * Wrapped class is com.novell.nds.dirxml.soap.rolestubs.IsUserInRoleResponse
 * Is wrapped      by      com.novell.nds.dirxml.soap.rolestubs.IsUserInRoleResponseMarshaler
 */
public class IsUserInRoleResponseMarshaler implements Marshaler {

    private static final QName _RESULT = new QName("http://www.novell.com/role/service", "result");


    /** serialize
     *
     * Perform the serialization of IsUserInRoleResponseMarshaler.
     * @param os of type OutputStream, the stream you write an instance of its mapped type to.
     * @param object, a reference to the type to be serialized.
     * @throws IOException
     */
    public void serialize(OutputStream os, Object object) throws IOException {
        IsUserInRoleResponse obj = (IsUserInRoleResponse)object;
        // Always written, even when the result is the default false, because a primitive has no
        // absent state.
        os.writeObject(obj.getResult(), _RESULT.getNamespaceURI(), _RESULT.getLocalPart(),
            "http://www.w3.org/2001/XMLSchema","boolean");
    }


    /** deserialize
     *
     * Perform the deserialization of the IsUserInRoleResponseMarshaler.
     * @param is of type InputStream, the source where you can read an instance of the mapped type.
     * @param javaType, a class representing the type to be deserialized.
     * @return object, a reference to the deserialzed type.
     * @throws IOException
     */
    public Object deserialize(InputStream is, Class javaType) throws IOException {

        IsUserInRoleResponse obj = null;
        // Reject any requested class that is not IsUserInRoleResponse or a subclass before
        // instantiating it.
        if (!IsUserInRoleResponse.class.isAssignableFrom(javaType)) {
            throw new RuntimeException("can not deserialize " + javaType.getName());
        }

        try {
            obj = (IsUserInRoleResponse)javaType.newInstance();
        } catch(Throwable e) {
            throw new RuntimeException("error instantiating " + javaType.getName());
        }

        // The new instance is registered with the stream before the result element is read.
        is.setObject(null, obj);
        QName qname = null;

        String fName = null;
            qname = is.peek();

        // handling type of  element "result".
        boolean Result = false;
            // Unboxing the Boolean throws a NullPointerException if readObject returns null, so
            // result must be present.
            Result = (Boolean)is.readObject(Boolean.class, _RESULT.getNamespaceURI(), _RESULT.getLocalPart(),
                "http://www.w3.org/2001/XMLSchema","boolean");
            obj.setResult(Result);
        return obj;
    }

    public Attribute[] getAttributes(Object obj) {
	return null;
    }

    @SuppressWarnings({"unchecked", "unused"})
    private void deserializeAttributes(IsUserInRoleResponse obj, Map attributes, InputStream is)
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
