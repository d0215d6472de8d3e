/*
 * Writes a VersionVO as the plain text content of its element and reads it back through
 * VersionVO.fromString. Only the single enumerated value can be read back; any other text makes
 * deserialization throw IllegalArgumentException.
 */
package com.novell.nds.dirxml.soap.rolestubs;

import com.novell.soa.ws.binding.Attribute;
import com.novell.soa.ws.binding.InputStream;
import com.novell.soa.ws.binding.Marshaler;
import com.novell.soa.ws.binding.OutputStream;
import com.novell.soa.ws.impl.mapping.AnySimpleTypeMarshaler;

import java.io.IOException;

public class VersionVOMarshaler extends AnySimpleTypeMarshaler implements Marshaler {

    public void serialize(OutputStream os, Object object) throws IOException {
        VersionVO obj = (VersionVO) object;
        // toString returns the wrapped version string unchanged.
        os.writeContent(obj.toString());
    }

    public Object deserialize(InputStream is, Class javaType)
            throws IOException {
        // The content is passed to fromString as read, so text that differs from the allowed value
        // in any way, including extra whitespace, throws IllegalArgumentException.
        return VersionVO.fromString(is.readContent());
    }

    public Attribute[] getAttributes(Object object) {
        return null;
    }


    /**
     * A static method with the same signature hides the inherited one. This version simply
     * delegates to it.
     */
    public static void validate(String val) {
        AnySimpleTypeMarshaler.validate(val);
    }

    public String getMechanismType() {
        return null;
    }
}
