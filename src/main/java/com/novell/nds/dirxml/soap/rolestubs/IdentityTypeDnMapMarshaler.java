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
 * Represents class level mapping information.  One of these is generated for every map mapped class.
 *
 * Wrapped class is com.novell.nds.dirxml.soap.rolestubs.IdentityTypeDnMap
 * Is wrapped      by       com.novell.nds.dirxml.soap.rolestubs.IdentityTypeDnMapMarshaler
 */
public class IdentityTypeDnMapMarshaler implements Marshaler {

    private static final QName _DNS = new QName("http://www.novell.com/role/service", "dns");
    private static final QName _IDENTITYTYPE = new QName("http://www.novell.com/role/service", "identityType");

    /** serialize
     *
     * Perform the serialization of IdentityTypeDnMapMarshaler.
     * @param os of type OutputStream, the stream you write an instance of its mapped type to.
     * @param object, a reference to the type to be serialized.
     * @throws IOException
     */
    public void serialize(OutputStream os, Object object) throws IOException {
        // The two elements are written in a fixed order, dns then identityType, and deserialize
        // reads them back in that same order.
        IdentityTypeDnMap obj = (IdentityTypeDnMap)object;
        os.writeObject(obj.getDns(), _DNS.getNamespaceURI(), _DNS.getLocalPart(),
            "http://www.novell.com/role/service", "DNStringArray");
        os.writeObject(obj.getIdentityType(), _IDENTITYTYPE.getNamespaceURI(), _IDENTITYTYPE.getLocalPart(),
            "http://www.novell.com/role/service", "IdentityType");
    }


    /** deserialize
     *
     * Perform the deserialization of the IdentityTypeDnMapMarshaler.
     * @param is of type InputStream, the source where you can read an instance of the mapped type.
     * @param javaType, a class representing the type to be deserialized.
     * @return object, a reference to the deserialzed type.
     * @throws IOException
     */
    public Object deserialize(InputStream is, Class javaType) throws IOException {
	// Reject any requested class that is not IdentityTypeDnMap or a subclass, so the cast after
	// newInstance cannot fail.
	if (!IdentityTypeDnMap.class.isAssignableFrom(javaType)) {
	    throw new RuntimeException("can not deserialize " + javaType.getName());
	}

        IdentityTypeDnMap obj = null;
        try {
            // The requested class needs an accessible no-arg constructor. Any failure is rethrown
            // as a RuntimeException without the cause.
            obj = (IdentityTypeDnMap)javaType.newInstance();
        } catch(Throwable e) {
            throw new RuntimeException("error instantiating " + javaType.getName());
        }

	// inform the stream that we've resolved the type.
        is.setObject(null, obj);
	QName qname = null;
        String fName = null;

        // handling type of  element "dns".
        qname = is.peek();
        DNStringArray Dns = null;
            // Unlike the optional fields in the other marshalers, dns is read without checking the
            // peeked name first, so it is treated as always present.
            Dns = (DNStringArray)is.readObject(DNStringArray.class, _DNS.getNamespaceURI(), _DNS.getLocalPart(),
		"http://www.novell.com/role/service", "DNStringArray");
        obj.setDns(Dns);

        // handling type of  element "identityType".
        qname = is.peek();
        IdentityType identityType = null;
            // identityType is also read unconditionally, and it must follow dns in the input.
            identityType = (IdentityType)is.readObject(IdentityType.class, _IDENTITYTYPE.getNamespaceURI(), _IDENTITYTYPE.getLocalPart(),
		"http://www.novell.com/role/service", "IdentityType");
        obj.setIdentityType(identityType);
	return obj;
    }

    /**
     * This type carries no XML attributes.
     */
    public Attribute[] getAttributes(Object obj) {
	return null;
    }

    @SuppressWarnings({"unchecked", "unused"})
    private void deserializeAttributes(IdentityTypeDnMap obj, Map attributes, InputStream is)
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
