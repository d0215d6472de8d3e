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
 * Marshaler for the RoleInfoArray complex type.
 */
public class RoleInfoArrayMarshaler implements Marshaler
{
		// -- qnames
	private static final QName _ROLEINFO = new QName( "http://www.novell.com/role/service", "roleinfo" );

	/**
	 * Serialize an object.
	 * @param os the output stream for writing the object.
	 * @param object the object to serialize.
	 */
	public void serialize( OutputStream os, Object object ) throws IOException
	{
			// -- cast java object
		RoleInfoArray obj = (RoleInfoArray) object;

		// A null array writes no element at all, so it round-trips as an absent element.
		if ( obj.getRoleinfo() != null ) os.writeObject( obj.getRoleinfo(), _ROLEINFO.getNamespaceURI(), _ROLEINFO.getLocalPart(), "http://www.novell.com/role/service", "RoleInfo" );
	}

	/**
	 * Deserialize an object.
	 * @param is the input stream for reading the object.
	 * @param javaType the base java type supported by the schema type; may be RoleInfoArray or a subclass.
	 * @returns the deserialized object.
	 */
	public Object deserialize( InputStream is, Class javaType ) throws IOException
	{
			// -- ensure proper type
		if ( !RoleInfoArray.class.isAssignableFrom( javaType ) ) throw new RuntimeException( "can not deserialize " + javaType.getName() );

			// -- instantiate java object
		RoleInfoArray obj = null;
		// Instantiation failures are rethrown as RuntimeException with the type name.
		try { obj = (RoleInfoArray) javaType.newInstance(); } catch ( Throwable t ) { throw new RuntimeException( "error instantiating " + javaType.getName() ); }

		is.setObject( null, obj );
			// -- peek event and read event value
		QName qname = null;
		String fName = null;

	
		qname = is.peek();
			// -- deserialize element
		RoleInfo[] Roleinfo = null;
			// -- object has no attributes - so don't deserialize
		qname = is.peek();
		// When roleinfo is absent, the array stays null, matching what serialize omits.
		if ( qname != null && qname.equals(_ROLEINFO) )
		{
			// All repeated roleinfo elements are read as one RoleInfo array.
			Roleinfo = (RoleInfo[]) is.readObject( RoleInfo[].class, _ROLEINFO.getNamespaceURI(), _ROLEINFO.getLocalPart(), "http://www.novell.com/role/service", "RoleInfo" );
			obj.setRoleinfo( Roleinfo );
		}

		// The instance is returned even when no roleinfo was present.
		return obj;
	}

	/**
	 * Get the attributes for the java object.
	 * @param object the java object to use to get its attributes.
	 * @returns the array of attributes.
	 */
	public Attribute[] getAttributes( Object object ) { return null; }

	private void deserializeAttributes( RoleInfoArray obj, Map attributes, InputStream is ) throws IOException
	{
		String attr = null;
	}

	private Map readAttributes( Attributes attributes )
	{
		Map attrs = new HashMap();
		return attrs;
	}
	
	public String getMechanismType()
	{
		return null;
	}
}
