/*
 * Writes and reads a GetRoleLevelsResponse as SOAP XML for the binding layer. serialize emits the
 * result as a single RoleLevelArray-typed element named result, and only when it is non-null.
 * deserialize validates the target class, instantiates it, registers it on the stream, and reads
 * result if the next element carries that name. Reading and writing share one QName constant for
 * the element name.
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

public class GetRoleLevelsResponseMarshaler implements Marshaler {

    /**
     * Qualified name of the result element, in the role service namespace. It is used for both
     * writing and reading.
     */
    private static final QName _RESULT =
        new QName("http://www.novell.com/role/service", "result");

    public GetRoleLevelsResponseMarshaler()
    {
    }

    public void serialize(OutputStream os, Object object)
    throws IOException {

        GetRoleLevelsResponse obj = (GetRoleLevelsResponse) object;

        // When result is null, no element is written, and a later read leaves the field null.
        if (obj.getResult() != null) {

            os.writeObject(obj.getResult(),
                                     _RESULT.getNamespaceURI(),
                                     _RESULT.getLocalPart(),
                                     "http://www.novell.com/role/service",
                                     "RoleLevelArray");
        }
    }

    public Object deserialize(InputStream is, Class javaType)
    throws IOException {

        // Stops with a RuntimeException when the requested class is not GetRoleLevelsResponse or a
        // subclass of it.
        if (GetRoleLevelsResponse.class.isAssignableFrom(javaType) == false) {
            throw new RuntimeException("can not deserialize " + javaType.getName());
        }

        GetRoleLevelsResponse obj = null;

        try {
            // Instantiation goes through the no-argument constructor, and any Throwable is
            // rethrown as a RuntimeException with the class name.
            obj = (GetRoleLevelsResponse) javaType.newInstance();

        }
        catch (Throwable e) {
            throw new RuntimeException("error instantiating " + javaType.getName());
        }

        // The object is registered with the stream before its single field is read.
        is.setObject(null, obj);

        // complex type value
        QName		qname = null;
        String fName = null;
        qname = is.peek();
        RoleLevelArray _Result_r = null;

        // field 0: _Result
        qname = is.peek();
        // Reads only when the peeked name equals result. An absent or differently named element
        // leaves result null.
        if (qname != null && qname.equals(_RESULT)) {

            _Result_r = (RoleLevelArray) is.readObject(RoleLevelArray.class,
                                                                _RESULT.getNamespaceURI(),
                                                                _RESULT.getLocalPart(),
                                                                "http://www.novell.com/role/service",
                                                                "RoleLevelArray");

            obj.setResult(_Result_r);

        }

        return obj;
    }

    /**
     * Returns null for the attribute array.
     */
    public Attribute[] getAttributes(Object object) {

        return null;
     }

    private void deserializeAttributes(GetRoleLevelsResponse obj, Map attributes, InputStream is)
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
