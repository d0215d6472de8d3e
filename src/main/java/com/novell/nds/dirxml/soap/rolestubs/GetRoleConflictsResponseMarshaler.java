/*
 * Maps a GetRoleConflictsResponse to and from SOAP XML for the binding layer. On output it emits
 * the result as one SodArray-typed element named result. On input it checks the target class,
 * instantiates it, registers it with the stream, and reads result only if that element comes next.
 * The single QName constant keeps the element name identical in both directions.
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

public class GetRoleConflictsResponseMarshaler implements Marshaler {

    /**
     * Name of the result element, in the role service namespace. It supplies the namespace and
     * local part for both the write and the read.
     */
    private static final QName _RESULT =
        new QName("http://www.novell.com/role/service", "result");

    public GetRoleConflictsResponseMarshaler()
    {
    }

    public void serialize(OutputStream os, Object object)
    throws IOException {

        GetRoleConflictsResponse obj = (GetRoleConflictsResponse) object;

        // A null result writes nothing, and the reading side then leaves result null because it
        // finds no matching element.
        if (obj.getResult() != null) {

            os.writeObject(obj.getResult(),
                                     _RESULT.getNamespaceURI(),
                                     _RESULT.getLocalPart(),
                                     "http://www.novell.com/role/service",
                                     "SodArray");
        }
    }

    public Object deserialize(InputStream is, Class javaType)
    throws IOException {

        // Fails with a RuntimeException for any class outside the GetRoleConflictsResponse
        // hierarchy, before any instance is made.
        if (GetRoleConflictsResponse.class.isAssignableFrom(javaType) == false) {
            throw new RuntimeException("can not deserialize " + javaType.getName());
        }

        GetRoleConflictsResponse obj = null;

        try {
            // Instantiates through the no-argument constructor. Every failure is reported as a
            // RuntimeException naming only the class.
            obj = (GetRoleConflictsResponse) javaType.newInstance();

        }
        catch (Throwable e) {
            throw new RuntimeException("error instantiating " + javaType.getName());
        }

        // Registers the fresh object with the input stream before its fields are read.
        is.setObject(null, obj);

        // complex type value
        QName		qname = null;
        String fName = null;
        qname = is.peek();
        SodArray _Result_r = null;

        // field 0: _Result
        qname = is.peek();
        // A null peek result or a different element name skips the read, so a response without a
        // result element deserializes with result null.
        if (qname != null && qname.equals(_RESULT)) {

            _Result_r = (SodArray) is.readObject(SodArray.class,
                                                                _RESULT.getNamespaceURI(),
                                                                _RESULT.getLocalPart(),
                                                                "http://www.novell.com/role/service",
                                                                "SodArray");

            obj.setResult(_Result_r);

        }

        return obj;
    }

    /**
     * Supplies null in place of an attribute array.
     */
    public Attribute[] getAttributes(Object object) {

        return null;
     }

    private void deserializeAttributes(GetRoleConflictsResponse obj, Map attributes, InputStream is)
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
