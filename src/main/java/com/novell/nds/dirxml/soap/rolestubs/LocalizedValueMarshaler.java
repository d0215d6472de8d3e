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
 * Wrapped class is com.novell.nds.dirxml.soap.rolestubs.LocalizedValue
 * Is wrapped      by      com.novell.nds.dirxml.soap.rolestubs.LocalizedValueMarshaler
 */
public class LocalizedValueMarshaler implements Marshaler {

    private static final QName _LOCALE = new QName("http://www.novell.com/role/service", "locale");
    private static final QName _VALUE = new QName("http://www.novell.com/role/service", "value");

    /** serialize
     *
     * Perform the serialization of LocalizedValueMarshaler.
     * @param os of type OutputStream, the stream you write an instance of its mapped type to.
     * @param object, a reference to the type to be serialized.
     * @throws IOException
     */
    public void serialize(OutputStream os, Object object) throws IOException {
        LocalizedValue obj = (LocalizedValue)object;
        // Written without a null check, unlike IsUserInRoleRequest, so what a null locale or value
        // produces depends on writeObject.
        os.writeObject(obj.getLocale(), _LOCALE.getNamespaceURI(), _LOCALE.getLocalPart(),
            "http://www.w3.org/2001/XMLSchema","string");
        os.writeObject(obj.getValue(), _VALUE.getNamespaceURI(), _VALUE.getLocalPart(),
            "http://www.w3.org/2001/XMLSchema","string");
    }


    /** deserialize
     *
     * Perform the deserialization of the LocalizedValueMarshaler.
     * @param is of type InputStream, the source where you can read an instance of the mapped type.
     * @param javaType, a class representing the type to be deserialized.
     * @return object, a reference to the deserialzed type.
     * @throws IOException
     */
    public Object deserialize(InputStream is, Class javaType) throws IOException {

        LocalizedValue obj = null;
        // Reject any requested class that is not LocalizedValue or a subclass before instantiating
        // it.
        if (!LocalizedValue.class.isAssignableFrom(javaType)) {
            throw new RuntimeException("can not deserialize " + javaType.getName());
        }

        try {
            obj = (LocalizedValue)javaType.newInstance();
        } catch(Throwable e) {
            throw new RuntimeException("error instantiating " + javaType.getName());
        }

        // The new instance is registered with the stream before any child element is read.
        is.setObject(null, obj);
        QName qname = null;

        String fName = null;
            qname = is.peek();

        // handling type of  element "locale".
        String Locale = null;
            // locale is read unconditionally. It must come first, because the peeked name is never
            // checked.
            Locale = (String)is.readObject(String.class, _LOCALE.getNamespaceURI(), _LOCALE.getLocalPart(),
                "http://www.w3.org/2001/XMLSchema","string");
            obj.setLocale(Locale);
            qname = is.peek();

        // handling type of  element "value".
        String Value = null;
            // value is then read unconditionally, so the order locale then value is fixed.
            Value = (String)is.readObject(String.class, _VALUE.getNamespaceURI(), _VALUE.getLocalPart(),
                "http://www.w3.org/2001/XMLSchema","string");
            obj.setValue(Value);
        return obj;
    }

    public Attribute[] getAttributes(Object obj) {
	return null;
    }

    @SuppressWarnings({"unchecked", "unused"})
    private void deserializeAttributes(LocalizedValue obj, Map attributes, InputStream is)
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
