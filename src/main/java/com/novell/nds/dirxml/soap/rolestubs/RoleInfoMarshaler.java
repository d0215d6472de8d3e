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
 * Marshaler for the RoleInfo complex type.
 */
public class RoleInfoMarshaler implements Marshaler
{
		// -- qnames
	private static final QName _DESCRIPTION = new QName( "http://www.novell.com/role/service", "description" );
	private static final QName _ENTITYKEY = new QName( "http://www.novell.com/role/service", "entityKey" );
	private static final QName _NAME = new QName( "http://www.novell.com/role/service", "name" );
	private static final QName _ROLECATEGORYKEYS = new QName( "http://www.novell.com/role/service", "roleCategoryKeys" );
	private static final QName _ROLELEVEL = new QName( "http://www.novell.com/role/service", "roleLevel" );

	/**
	 * Serialize an object.
	 * @param os the output stream for writing the object.
	 * @param object the object to serialize.
	 */
	public void serialize( OutputStream os, Object object ) throws IOException
	{
			// -- cast java object
		RoleInfo obj = (RoleInfo) object;

		// The three string fields are written as xsd:string, even when they are null.
		os.writeObject( obj.getDescription(), _DESCRIPTION.getNamespaceURI(), _DESCRIPTION.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string" );

		os.writeObject( obj.getEntityKey(), _ENTITYKEY.getNamespaceURI(), _ENTITYKEY.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string" );

		os.writeObject( obj.getName(), _NAME.getNamespaceURI(), _NAME.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string" );

		// Nested complex types are delegated to their own marshalers by schema type name.
		os.writeObject( obj.getRoleCategoryKeys(), _ROLECATEGORYKEYS.getNamespaceURI(), _ROLECATEGORYKEYS.getLocalPart(), "http://www.novell.com/role/service", "CategoryKeyArray" );

		os.writeObject( obj.getRoleLevel(), _ROLELEVEL.getNamespaceURI(), _ROLELEVEL.getLocalPart(), "http://www.novell.com/role/service", "RoleLevel" );
	}

	/**
	 * Deserialize an object.
	 * @param is the input stream for reading the object.
	 * @param javaType the base java type supported by the schema type; may be RoleInfo or a subclass.
	 * @returns the deserialized object.
	 */
	public Object deserialize( InputStream is, Class javaType ) throws IOException
	{
			// -- ensure proper type
		if ( !RoleInfo.class.isAssignableFrom( javaType ) ) throw new RuntimeException( "can not deserialize " + javaType.getName() );

			// -- instantiate java object
		RoleInfo obj = null;
		// Failures are rethrown as RuntimeException and keep only the type name.
		try { obj = (RoleInfo) javaType.newInstance(); } catch ( Throwable t ) { throw new RuntimeException( "error instantiating " + javaType.getName() ); }

		is.setObject( null, obj );
			// -- peek event and read event value
		QName qname = null;
		String fName = null;

	
		// The peeked name is not compared, so all five elements are read unconditionally in
		// sequence order.
		qname = is.peek();
			// -- deserialize element
		String Description = null;
			// -- object has no attributes - so don't deserialize
		Description = (String) is.readObject( String.class, _DESCRIPTION.getNamespaceURI(), _DESCRIPTION.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string" );
		obj.setDescription( Description );

	
		qname = is.peek();
			// -- deserialize element
		String EntityKey = null;
			// -- object has no attributes - so don't deserialize
		EntityKey = (String) is.readObject( String.class, _ENTITYKEY.getNamespaceURI(), _ENTITYKEY.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string" );
		obj.setEntityKey( EntityKey );

	
		qname = is.peek();
			// -- deserialize element
		String Name = null;
			// -- object has no attributes - so don't deserialize
		Name = (String) is.readObject( String.class, _NAME.getNamespaceURI(), _NAME.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string" );
		obj.setName( Name );

	
		qname = is.peek();
			// -- deserialize element
		CategoryKeyArray RoleCategoryKeys = null;
			// -- object has no attributes - so don't deserialize
		RoleCategoryKeys = (CategoryKeyArray) is.readObject( CategoryKeyArray.class, _ROLECATEGORYKEYS.getNamespaceURI(), _ROLECATEGORYKEYS.getLocalPart(), "http://www.novell.com/role/service", "CategoryKeyArray" );
		// The category keys object is stored exactly as read, null included.
		obj.setRoleCategoryKeys( RoleCategoryKeys );

	
		qname = is.peek();
			// -- deserialize element
		RoleLevel RoleLevel1 = null;
			// -- object has no attributes - so don't deserialize
		RoleLevel1 = (RoleLevel) is.readObject( RoleLevel.class, _ROLELEVEL.getNamespaceURI(), _ROLELEVEL.getLocalPart(), "http://www.novell.com/role/service", "RoleLevel" );
		obj.setRoleLevel( RoleLevel1 );

		return obj;
	}

	/**
	 * Get the attributes for the java object.
	 * @param object the java object to use to get its attributes.
	 * @returns the array of attributes.
	 */
	public Attribute[] getAttributes( Object object ) { return null; }

	private void deserializeAttributes( RoleInfo obj, Map attributes, InputStream is ) throws IOException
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
