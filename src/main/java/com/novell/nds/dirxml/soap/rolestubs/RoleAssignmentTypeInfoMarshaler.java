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
 * Marshaler for the RoleAssignmentTypeInfo complex type.
 */
public class RoleAssignmentTypeInfoMarshaler implements Marshaler
{
		// -- qnames
	private static final QName _IDENTITYTYPE = new QName( "http://www.novell.com/role/service", "identityType" );
	/**
	 * Element names share the role service namespace; the writes and reads below use them in this
	 * same fixed order.
	 */
	private static final QName _SUBTREEINCLUDED = new QName( "http://www.novell.com/role/service", "subtreeIncluded" );
	private static final QName _SUPPORTSAPPROVAL = new QName( "http://www.novell.com/role/service", "supportsApproval" );
	private static final QName _SUPPORTSEFFECTIVEDATE = new QName( "http://www.novell.com/role/service", "supportsEffectiveDate" );
	private static final QName _SUPPORTSEXPIRATION = new QName( "http://www.novell.com/role/service", "supportsExpiration" );
	private static final QName _SUPPORTSSODAPPROVAL = new QName( "http://www.novell.com/role/service", "supportsSODApproval" );

	/**
	 * Serialize an object.
	 * @param os the output stream for writing the object.
	 * @param object the object to serialize.
	 */
	public void serialize( OutputStream os, Object object ) throws IOException
	{
			// -- cast java object
		RoleAssignmentTypeInfo obj = (RoleAssignmentTypeInfo) object;

		// Fields are written in schema sequence order, and deserialize reads them back in that
		// order, so the two methods must be reordered together.
		os.writeObject( obj.getIdentityType(), _IDENTITYTYPE.getNamespaceURI(), _IDENTITYTYPE.getLocalPart(), "http://www.novell.com/role/service", "IdentityType" );

		// The boolean fields go out as xsd:boolean and are read back as Boolean, then unwrapped to
		// primitives.
		os.writeObject( obj.getSubtreeIncluded(), _SUBTREEINCLUDED.getNamespaceURI(), _SUBTREEINCLUDED.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "boolean" );

		os.writeObject( obj.getSupportsApproval(), _SUPPORTSAPPROVAL.getNamespaceURI(), _SUPPORTSAPPROVAL.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "boolean" );

		os.writeObject( obj.getSupportsEffectiveDate(), _SUPPORTSEFFECTIVEDATE.getNamespaceURI(), _SUPPORTSEFFECTIVEDATE.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "boolean" );

		os.writeObject( obj.getSupportsExpiration(), _SUPPORTSEXPIRATION.getNamespaceURI(), _SUPPORTSEXPIRATION.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "boolean" );

		os.writeObject( obj.getSupportsSODApproval(), _SUPPORTSSODAPPROVAL.getNamespaceURI(), _SUPPORTSSODAPPROVAL.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "boolean" );
	}

	/**
	 * Deserialize an object.
	 * @param is the input stream for reading the object.
	 * @param javaType the base java type supported by the schema type; may be RoleAssignmentTypeInfo or a subclass.
	 * @returns the deserialized object.
	 */
	public Object deserialize( InputStream is, Class javaType ) throws IOException
	{
			// -- ensure proper type
		if ( !RoleAssignmentTypeInfo.class.isAssignableFrom( javaType ) ) throw new RuntimeException( "can not deserialize " + javaType.getName() );

			// -- instantiate java object
		RoleAssignmentTypeInfo obj = null;
		// Any failure to instantiate, including a missing no-argument constructor, becomes a
		// RuntimeException that carries only the type name.
		try { obj = (RoleAssignmentTypeInfo) javaType.newInstance(); } catch ( Throwable t ) { throw new RuntimeException( "error instantiating " + javaType.getName() ); }

		// Registers the new instance with the stream before its child elements are read.
		is.setObject( null, obj );
			// -- peek event and read event value
		QName qname = null;
		String fName = null;

	
		// Every element is read without checking the peeked name, so each one is expected to
		// appear in order.
		qname = is.peek();
			// -- deserialize element
		IdentityType IdentityType1 = null;
			// -- object has no attributes - so don't deserialize
		IdentityType1 = (IdentityType) is.readObject( IdentityType.class, _IDENTITYTYPE.getNamespaceURI(), _IDENTITYTYPE.getLocalPart(), "http://www.novell.com/role/service", "IdentityType" );
		// The identity type is stored exactly as the stream returns it, null included.
		obj.setIdentityType( IdentityType1 );

	
		qname = is.peek();
			// -- deserialize element
		boolean SubtreeIncluded = false;
			// -- object has no attributes - so don't deserialize
		SubtreeIncluded = ((Boolean) is.readObject( Boolean.class, _SUBTREEINCLUDED.getNamespaceURI(), _SUBTREEINCLUDED.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "boolean" )).booleanValue();
		// Each boolean is set as soon as it is read, so an earlier field is already set if a later
		// read throws.
		obj.setSubtreeIncluded( SubtreeIncluded );

	
		qname = is.peek();
			// -- deserialize element
		boolean SupportsApproval = false;
			// -- object has no attributes - so don't deserialize
		SupportsApproval = ((Boolean) is.readObject( Boolean.class, _SUPPORTSAPPROVAL.getNamespaceURI(), _SUPPORTSAPPROVAL.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "boolean" )).booleanValue();
		obj.setSupportsApproval( SupportsApproval );

	
		qname = is.peek();
			// -- deserialize element
		boolean SupportsEffectiveDate = false;
			// -- object has no attributes - so don't deserialize
		SupportsEffectiveDate = ((Boolean) is.readObject( Boolean.class, _SUPPORTSEFFECTIVEDATE.getNamespaceURI(), _SUPPORTSEFFECTIVEDATE.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "boolean" )).booleanValue();
		obj.setSupportsEffectiveDate( SupportsEffectiveDate );

	
		qname = is.peek();
			// -- deserialize element
		boolean SupportsExpiration = false;
			// -- object has no attributes - so don't deserialize
		SupportsExpiration = ((Boolean) is.readObject( Boolean.class, _SUPPORTSEXPIRATION.getNamespaceURI(), _SUPPORTSEXPIRATION.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "boolean" )).booleanValue();
		obj.setSupportsExpiration( SupportsExpiration );

	
		qname = is.peek();
			// -- deserialize element
		boolean SupportsSODApproval = false;
			// -- object has no attributes - so don't deserialize
		SupportsSODApproval = ((Boolean) is.readObject( Boolean.class, _SUPPORTSSODAPPROVAL.getNamespaceURI(), _SUPPORTSSODAPPROVAL.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "boolean" )).booleanValue();
		// The last element in the sequence; after it the object is complete.
		obj.setSupportsSODApproval( SupportsSODApproval );

		// The returned instance is of javaType, which may be a subclass.
		return obj;
	}

	/**
	 * Get the attributes for the java object.
	 * @param object the java object to use to get its attributes.
	 * @returns the array of attributes.
	 */
	public Attribute[] getAttributes( Object object ) { return null; }

	/**
	 * This type has no XML attributes, so there is nothing to read here.
	 */
	private void deserializeAttributes( RoleAssignmentTypeInfo obj, Map attributes, InputStream is ) throws IOException
	{
		String attr = null;
	}

	private Map readAttributes( Attributes attributes )
	{
		Map attrs = new HashMap();
		return attrs;
	}
	
	/**
	 * No mechanism type is declared for this marshaler.
	 */
	public String getMechanismType()
	{
		return null;
	}
}
