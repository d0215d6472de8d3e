package com.novell.nds.dirxml.soap.rolestubs;

import com.novell.soa.ws.binding.Attribute;
import com.novell.soa.ws.binding.InputStream;
import com.novell.soa.ws.binding.Marshaler;
import com.novell.soa.ws.binding.OutputStream;
import com.novell.soa.ws.impl.mapping.AnySimpleTypeMarshaler;

import java.io.IOException;

/**
 * Represents class level mapping information.  One of these is generated for every mapped class.
 *
 * Wrapped class is com.novell.nds.dirxml.soap.rolestubs.IdentityType
 * Is wrapped      by   com.novell.nds.dirxml.soap.rolestubs.IdentityTypeMarshaler
 */
public class IdentityTypeMarshaler extends AnySimpleTypeMarshaler implements Marshaler {


    /** serialize
     *
     * Perform the serialization of IdentityTypeMarshaler.
     * @param os of type OutputStream, the stream you write an instance of its mapped type to.
     * @param object, a reference to the type to be serialized.
     * @throws IOException
     */
    public void serialize(OutputStream os, Object object) throws IOException {
        // Writes the value as text content rather than as a child element, so toString must give
        // the lexical form that fromString accepts back.
        IdentityType obj = (IdentityType)object;
        os.writeContent(obj.toString());
    }


    /** deserialize
     *
     * Perform the deserialization of the IdentityTypeMarshaler.
     * @param is of type InputStream, the source where you can read an instance of the mapped type.
     * @param javaType, a class representing the type to be deserialized.
     * @return object, a reference to the deserialzed type.
     * @throws IOException
     */
    public Object deserialize(InputStream is, Class javaType) throws IOException {
        // The whole text content is handed to fromString, so anything fromString rejects fails
        // here.
        return IdentityType.fromString(is.readContent());
    }

    public Attribute[] getAttributes(Object obj) {
	return null;
    }

    /** validate
     *
     * Validates the lexical representation using the simple type rules.
     */
    public static void validate(String lexicalRepresentation)  {
        // Only the base simple-type rules are checked, with no check against the allowed
        // IdentityType values.
        AnySimpleTypeMarshaler.validate(lexicalRepresentation);
    }

    public String getMechanismType() {
	return null;
    }

}
