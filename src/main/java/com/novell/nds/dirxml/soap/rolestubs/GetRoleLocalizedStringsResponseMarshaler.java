/*
 * Maps a GetRoleLocalizedStringsResponse to and from SOAP XML for the binding layer. Writing emits
 * the result as a LocalizedValueArray-typed element named result, and only when it is not null.
 * Reading validates and instantiates the target class, registers it on the stream, and fills
 * result only when the next element has that name. One QName constant provides the element name
 * for both directions.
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

public class GetRoleLocalizedStringsResponseMarshaler implements Marshaler {

    /**
     * Qualified name of the result element, in the role service namespace. Writing and reading
     * both take their namespace and local part from it.
     */
    private static final QName _RESULT =
        new QName("http://www.novell.com/role/service", "result");

    public GetRoleLocalizedStringsResponseMarshaler()
    {
    }

    public void serialize(OutputStream os, Object object)
    throws IOException {

        GetRoleLocalizedStringsResponse obj = (GetRoleLocalizedStringsResponse) object;

        // Omits the element entirely for a null result. The read path then leaves result null.
        if (obj.getResult() != null) {

            os.writeObject(obj.getResult(),
                                     _RESULT.getNamespaceURI(),
                                     _RESULT.getLocalPart(),
                                     "http://www.novell.com/role/service",
                                     "LocalizedValueArray");
        }
    }

    public Object deserialize(InputStream is, Class javaType)
    throws IOException {

        // Any class not assignable to GetRoleLocalizedStringsResponse is refused with a
        // RuntimeException.
        if (GetRoleLocalizedStringsResponse.class.isAssignableFrom(javaType) == false) {
            throw new RuntimeException("can not deserialize " + javaType.getName());
        }

        GetRoleLocalizedStringsResponse obj = null;

        try {
            // Requires a no-argument constructor. Any Throwable during creation becomes a
            // RuntimeException carrying the class name.
            obj = (GetRoleLocalizedStringsResponse) javaType.newInstance();

        }
        catch (Throwable e) {
            throw new RuntimeException("error instantiating " + javaType.getName());
        }

        // Registers the instance with the stream before reading its field.
        is.setObject(null, obj);

        // complex type value
        QName		qname = null;
        String fName = null;
        qname = is.peek();
        LocalizedValueArray _Result_r = null;

        // field 0: _Result
        qname = is.peek();
        // Only a next element named result is read. Otherwise the response comes back with a null
        // result.
        if (qname != null && qname.equals(_RESULT)) {

            _Result_r = (LocalizedValueArray) is.readObject(LocalizedValueArray.class,
                                                                _RESULT.getNamespaceURI(),
                                                                _RESULT.getLocalPart(),
                                                                "http://www.novell.com/role/service",
                                                                "LocalizedValueArray");

            obj.setResult(_Result_r);

        }

        return obj;
    }

    /**
     * No attribute array is supplied; null is returned.
     */
    public Attribute[] getAttributes(Object object) {

        return null;
     }

    private void deserializeAttributes(GetRoleLocalizedStringsResponse obj, Map attributes, InputStream is)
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
