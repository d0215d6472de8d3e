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
 * Wrapped class is com.novell.nds.dirxml.soap.rolestubs.LocalizedValueArray
 * Is wrapped      by      com.novell.nds.dirxml.soap.rolestubs.LocalizedValueArrayMarshaler
 */
public class LocalizedValueArrayMarshaler implements Marshaler {

    private static final QName _LOCALIZEDVALUE = new QName("http://www.novell.com/role/service", "localizedvalue");


    /** serialize
     *
     * Perform the serialization of LocalizedValueArrayMarshaler.
     * @param os of type OutputStream, the stream you write an instance of its mapped type to.
     * @param object, a reference to the type to be serialized.
     * @throws IOException
     */
    public void serialize(OutputStream os, Object object) throws IOException {
        LocalizedValueArray obj = (LocalizedValueArray)object;
        // A null array is left out of the output completely, and the whole array is written under
        // the "localizedvalue" name.
        if (obj.getLocalizedvalue() != null) {
            os.writeObject(obj.getLocalizedvalue(), _LOCALIZEDVALUE.getNamespaceURI(), _LOCALIZEDVALUE.getLocalPart(),
                "http://www.novell.com/role/service", "LocalizedValue");
        }
    }


    /** deserialize
     *
     * Perform the deserialization of the LocalizedValueArrayMarshaler.
     * @param is of type InputStream, the source where you can read an instance of the mapped type.
     * @param javaType, a class representing the type to be deserialized.
     * @return object, a reference to the deserialzed type.
     * @throws IOException
     */
    public Object deserialize(InputStream is, Class javaType) throws IOException {

        LocalizedValueArray obj = null;
        // Reject any requested class that is not LocalizedValueArray or a subclass before
        // instantiating it.
        if (!LocalizedValueArray.class.isAssignableFrom(javaType)) {
            throw new RuntimeException("can not deserialize " + javaType.getName());
        }

        try {
            obj = (LocalizedValueArray)javaType.newInstance();
        } catch(Throwable e) {
            throw new RuntimeException("error instantiating " + javaType.getName());
        }

        // The new instance is registered with the stream before the array elements are read.
        is.setObject(null, obj);
        QName qname = null;

        String fName = null;
            qname = is.peek();

        // handling type of  element "localizedvalue".
        LocalizedValue[] Localizedvalue = null;

                qname = is.peek();

            // Read only when the next element is "localizedvalue". Otherwise the array stays null
            // rather than becoming empty.
            if (qname != null && qname.equals(_LOCALIZEDVALUE)) {
                // The double cast is redundant, but readObject must return a LocalizedValue[] or a
                // ClassCastException follows.
                Localizedvalue = (LocalizedValue[])((LocalizedValue[])is.readObject(LocalizedValue[].class, _LOCALIZEDVALUE.getNamespaceURI(), _LOCALIZEDVALUE.getLocalPart(),
                "http://www.novell.com/role/service", "LocalizedValue"));
                obj.setLocalizedvalue(Localizedvalue);
            }
        return obj;
    }

    public Attribute[] getAttributes(Object obj) {
	return null;
    }

    @SuppressWarnings({"unchecked", "unused"})
    private void deserializeAttributes(LocalizedValueArray obj, Map attributes, InputStream is)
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
