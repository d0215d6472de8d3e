package com.novell.nds.dirxml.soap.rolestubs;

import com.novell.soa.ws.binding.Attribute;
import com.novell.soa.ws.binding.InputStream;
import com.novell.soa.ws.binding.Marshaler;
import com.novell.soa.ws.binding.OutputStream;
import com.novell.soa.ws.impl.mapping.AnySimpleTypeMarshaler;

import java.io.IOException;

/**
 * Marshaler for the RoleAssignmentType simple type.
 */
public class RoleAssignmentTypeMarshaler extends AnySimpleTypeMarshaler implements Marshaler
{
	/**
	 * Serialize an object.
	 * @param os the output stream for writing the object.
	 * @param object the object to serialize.
	 */
	public void serialize( OutputStream os, Object object ) throws IOException
	{
			// -- cast java object
		RoleAssignmentType obj = (RoleAssignmentType) object;
		// The simple type goes out as text content only, using the value's string form.
		os.writeContent( obj.toString() );
	}

	/**
	 * Deserialize an object.
	 * @param is the input stream for reading the object.
	 * @param javaType the base java type supported by the schema type; may be RoleAssignmentType or a subclass.
	 * @returns the deserialized object.
	 */
	public Object deserialize( InputStream is, Class javaType ) throws IOException
	{
		// Text content is turned back into a value by RoleAssignmentType.fromString, so it must
		// match the string form written by serialize.
		return RoleAssignmentType.fromString( is.readContent() );
	}

	/**
	 * Get the attributes for the java object.
	 * @param object the java object to use to get its attributes.
	 * @returns the array of attributes.
	 */
	public Attribute[] getAttributes( Object object ) { return null; }

	/**
	 * Validation is delegated unchanged to the anySimpleType rules.
	 */
	public static void validate( String val )
	{
		AnySimpleTypeMarshaler.validate( val );
	}

	public String getMechanismType()
	{
		return null;
	}
}
