/*
 * Converts a Resource bean to and from SOAP XML through the binding library's Marshaler interface.
 * serialize writes seventeen child elements in a fixed order, each with its qualified element name
 * and its schema type. deserialize checks and instantiates the requested class, hands the empty
 * object to the input stream, then reads the same seventeen elements in the same order and passes
 * each value to the matching setter. Because no element is tested for presence before it is read,
 * the writing order and the reading order must stay identical. The attribute hooks report no
 * attributes.
 */
package com.novell.nds.dirxml.soap.resourcestubs;

import com.novell.soa.ws.binding.Attribute;
import com.novell.soa.ws.binding.InputStream;
import com.novell.soa.ws.binding.Marshaler;
import com.novell.soa.ws.binding.OutputStream;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.xml.namespace.QName;

import org.xml.sax.Attributes;

public class ResourceMarshaler implements Marshaler
{
	// elements
	private static final QName _ACTIVE = new QName( "http://www.novell.com/resource/service", "active" );
	/**
	 * Each constant pairs the shared service namespace with one element's local name; serialize
	 * and deserialize both use the same constant, so changing a local part changes the element
	 * name in both directions at once.
	 */
	private static final QName _ALLOWOVERRIDE = new QName( "http://www.novell.com/resource/service", "allowOverride" );
	private static final QName _ALLOWEDMULTY = new QName( "http://www.novell.com/resource/service", "allowedMulty" );
	private static final QName _DESCRIPTION = new QName( "http://www.novell.com/resource/service", "description" );
	private static final QName _ENTITLEMENTREF = new QName( "http://www.novell.com/resource/service", "entitlementRef" );
	private static final QName _ENTITYKEY = new QName( "http://www.novell.com/resource/service", "entityKey" );
	private static final QName _GRANTAPPROVERS = new QName( "http://www.novell.com/resource/service", "grantApprovers" );
	private static final QName _GRANTQUORUM = new QName( "http://www.novell.com/resource/service", "grantQuorum" );
	private static final QName _GRANTREQUESTDEF = new QName( "http://www.novell.com/resource/service", "grantRequestDef" );
	private static final QName _NAME = new QName( "http://www.novell.com/resource/service", "name" );
	private static final QName _OWNERS = new QName( "http://www.novell.com/resource/service", "owners" );
	private static final QName _PARAMETERS = new QName( "http://www.novell.com/resource/service", "parameters" );
	private static final QName _PROVISIONINGREQUESTDEF = new QName( "http://www.novell.com/resource/service", "provisioningRequestDef" );
	private static final QName _RESOURCECATEGORYKEYS = new QName( "http://www.novell.com/resource/service", "resourceCategoryKeys" );
	private static final QName _REVOKEAPPROVERS = new QName( "http://www.novell.com/resource/service", "revokeApprovers" );
	private static final QName _REVOKEQUORUM = new QName( "http://www.novell.com/resource/service", "revokeQuorum" );
	private static final QName _REVOKEREQUESTDEF = new QName( "http://www.novell.com/resource/service", "revokeRequestDef" );

	public ResourceMarshaler()
	{
	}

	/**
	 * Reports no mechanism type; the method always returns null.
	 */
	public String getMechanismType()
	{
		return null;
	}

	/**
	 * The cast throws ClassCastException for any object that is not a Resource. All seventeen
	 * properties are written with no null check, unlike the array marshaler, so how a null value
	 * appears in the output is left to the output stream.
	 */
	public void serialize( OutputStream os, Object object ) throws IOException
	{
		 // recast object to specific type
		Resource obj = (Resource) object;

		// The last two arguments name the value's schema type: XML Schema built-ins for the
		// boolean and string properties, and the service namespace for the nested wrapper types.
		os.writeObject( obj.getActive(), _ACTIVE.getNamespaceURI(), _ACTIVE.getLocalPart( ), (String)"http://www.w3.org/2001/XMLSchema", (String)"boolean" );
		os.writeObject( obj.getAllowOverride(), _ALLOWOVERRIDE.getNamespaceURI( ), _ALLOWOVERRIDE.getLocalPart( ), (String)"http://www.w3.org/2001/XMLSchema", (String)"boolean" );
		os.writeObject( obj.getAllowedMulty(), _ALLOWEDMULTY.getNamespaceURI( ), _ALLOWEDMULTY.getLocalPart( ), (String)"http://www.w3.org/2001/XMLSchema", (String)"boolean" );
		os.writeObject( obj.getDescription(), _DESCRIPTION.getNamespaceURI( ), _DESCRIPTION.getLocalPart( ), (String)"http://www.w3.org/2001/XMLSchema", (String)"string" );
		// Nested wrappers such as NrfEntitlementRefArray are written under their own type name in
		// the service namespace rather than as an XML Schema type.
		os.writeObject( obj.getEntitlementRef(), _ENTITLEMENTREF.getNamespaceURI( ), _ENTITLEMENTREF.getLocalPart( ), (String)"http://www.novell.com/resource/service", (String)"NrfEntitlementRefArray" );
		os.writeObject( obj.getEntityKey(), _ENTITYKEY.getNamespaceURI( ), _ENTITYKEY.getLocalPart( ), (String)"http://www.w3.org/2001/XMLSchema", (String)"string" );
		// grantApprovers and revokeApprovers share the ApproverArray type; only the element local
		// name tells them apart.
		os.writeObject( obj.getGrantApprovers(), _GRANTAPPROVERS.getNamespaceURI( ), _GRANTAPPROVERS.getLocalPart( ), (String)"http://www.novell.com/resource/service", (String)"ApproverArray" );
		os.writeObject( obj.getGrantQuorum(), _GRANTQUORUM.getNamespaceURI( ), _GRANTQUORUM.getLocalPart( ), (String)"http://www.w3.org/2001/XMLSchema", (String)"string" );
		os.writeObject( obj.getGrantRequestDef(), _GRANTREQUESTDEF.getNamespaceURI( ), _GRANTREQUESTDEF.getLocalPart( ), (String)"http://www.w3.org/2001/XMLSchema", (String)"string" );
		os.writeObject( obj.getName(), _NAME.getNamespaceURI( ), _NAME.getLocalPart( ), (String)"http://www.w3.org/2001/XMLSchema", (String)"string" );
		os.writeObject( obj.getOwners(), _OWNERS.getNamespaceURI( ), _OWNERS.getLocalPart( ), (String)"http://www.novell.com/resource/service", (String)"DNStringArray" );
		os.writeObject( obj.getParameters(), _PARAMETERS.getNamespaceURI( ), _PARAMETERS.getLocalPart( ), (String)"http://www.novell.com/resource/service", (String)"ResourceParameterArray" );
		os.writeObject( obj.getProvisioningRequestDef(), _PROVISIONINGREQUESTDEF.getNamespaceURI( ), _PROVISIONINGREQUESTDEF.getLocalPart( ), (String)"http://www.w3.org/2001/XMLSchema", (String)"string" );
		os.writeObject( obj.getResourceCategoryKeys(), _RESOURCECATEGORYKEYS.getNamespaceURI( ), _RESOURCECATEGORYKEYS.getLocalPart( ), (String)"http://www.novell.com/resource/service", (String)"CategoryKeyArray" );
		os.writeObject( obj.getRevokeApprovers(), _REVOKEAPPROVERS.getNamespaceURI( ), _REVOKEAPPROVERS.getLocalPart( ), (String)"http://www.novell.com/resource/service", (String)"ApproverArray" );
		os.writeObject( obj.getRevokeQuorum(), _REVOKEQUORUM.getNamespaceURI( ), _REVOKEQUORUM.getLocalPart( ), (String)"http://www.w3.org/2001/XMLSchema", (String)"string" );
		os.writeObject( obj.getRevokeRequestDef(), _REVOKEREQUESTDEF.getNamespaceURI( ), _REVOKEREQUESTDEF.getLocalPart( ), (String)"http://www.w3.org/2001/XMLSchema", (String)"string" );
	}

	/**
	 * The guard accepts Resource or any subclass of it and throws RuntimeException for any other
	 * class. newInstance needs an accessible no-argument constructor, and any failure while
	 * creating the object is rethrown as a RuntimeException whose message names only the class.
	 */
	public Object deserialize( InputStream is, Class javaType ) throws IOException
	{
		QName qname = null;
		String fName = null;

		// instantiate object to hold returning datasets
		if ( !Resource.class.isAssignableFrom( javaType) )
			throw new RuntimeException( "can not deserialize " + javaType.getName() ) ;

		Resource obj = null ;

		try
		{
			obj = (Resource) javaType.newInstance() ;
		}
		catch ( Throwable e )
		{
			throw new RuntimeException( "error instantiating " + javaType.getName() ) ;
		}

		// The new, still empty object is handed to the stream before any child element is read, so
		// the stream holds this object while its children are being read.
		is.setObject( null, obj ) ;

		// elements

		// read elements in their defined order
		qname = is.peek() ;
		// The Boolean returned by readObject is unboxed immediately, so if the stream yields null
		// for one of the three boolean elements, booleanValue throws NullPointerException instead
		// of defaulting to false.
		boolean Active = ((Boolean) is.readObject( Boolean.class,
			_ACTIVE.getNamespaceURI(),
			_ACTIVE.getLocalPart( ),
			(String)"http://www.w3.org/2001/XMLSchema",
			(String)"boolean" )).booleanValue( ) ;
		obj.setActive( Active );

		qname = is.peek( ) ;
		boolean AllowOverride = ((Boolean) is.readObject( Boolean.class,
			_ALLOWOVERRIDE.getNamespaceURI(),
			_ALLOWOVERRIDE.getLocalPart( ),
			(String)"http://www.w3.org/2001/XMLSchema",
			(String)"boolean" )).booleanValue( ) ;
		obj.setAllowOverride( AllowOverride );

		qname = is.peek( ) ;
		boolean AllowedMulty = ((Boolean) is.readObject( Boolean.class,
			_ALLOWEDMULTY.getNamespaceURI(),
			_ALLOWEDMULTY.getLocalPart( ),
			(String)"http://www.w3.org/2001/XMLSchema",
			(String)"boolean" )).booleanValue( ) ;
		obj.setAllowedMulty( AllowedMulty );

		qname = is.peek( ) ;
		// String and wrapper values are assigned without unboxing, so a null result from the
		// stream reaches the setter unchanged.
		String Description = null;
		Description = (String) is.readObject( String.class,
			_DESCRIPTION.getNamespaceURI(),
			_DESCRIPTION.getLocalPart( ),
			(String)"http://www.w3.org/2001/XMLSchema",
			(String)"string" );
		obj.setDescription( Description );

		qname = is.peek( ) ;
		// The value is read as the wrapper class itself; how its children are read depends on the
		// stream, not on this method.
		NrfEntitlementRefArray EntitlementRef = null ;
		EntitlementRef = (NrfEntitlementRefArray) is.readObject( NrfEntitlementRefArray.class,
			_ENTITLEMENTREF.getNamespaceURI(),
			_ENTITLEMENTREF.getLocalPart( ),
			(String)"http://www.novell.com/resource/service",
			(String)"NrfEntitlementRefArray" );
		obj.setEntitlementRef( EntitlementRef );

		qname = is.peek( ) ;
		String EntityKey = null;
		EntityKey = (String) is.readObject( String.class,
			_ENTITYKEY.getNamespaceURI(),
			_ENTITYKEY.getLocalPart( ),
			(String)"http://www.w3.org/2001/XMLSchema",
			(String)"string" );
		obj.setEntityKey( EntityKey );

		qname = is.peek( ) ;
		ApproverArray GrantApprovers = null ;
		// The grant approvers are read here and the revoke approvers near the end; both use
		// ApproverArray, so swapping the order of these reads would store each list in the other
		// property.
		GrantApprovers = (ApproverArray) is.readObject( ApproverArray.class,
			_GRANTAPPROVERS.getNamespaceURI(),
			_GRANTAPPROVERS.getLocalPart( ),
			(String)"http://www.novell.com/resource/service",
			(String)"ApproverArray" );
		obj.setGrantApprovers( GrantApprovers );

		qname = is.peek( ) ;
		String GrantQuorum = null;
		GrantQuorum = (String) is.readObject( String.class,
			_GRANTQUORUM.getNamespaceURI(),
			_GRANTQUORUM.getLocalPart( ),
			(String)"http://www.w3.org/2001/XMLSchema",
			(String)"string" );
		obj.setGrantQuorum( GrantQuorum );

		qname = is.peek( ) ;
		String GrantRequestDef = null;
		GrantRequestDef = (String) is.readObject( String.class,
			_GRANTREQUESTDEF.getNamespaceURI(),
			_GRANTREQUESTDEF.getLocalPart( ),
			(String)"http://www.w3.org/2001/XMLSchema",
			(String)"string" );
		obj.setGrantRequestDef( GrantRequestDef );

		qname = is.peek( ) ;
		String Name = null;
		Name = (String) is.readObject( String.class,
			_NAME.getNamespaceURI(),
			_NAME.getLocalPart( ),
			(String)"http://www.w3.org/2001/XMLSchema",
			(String)"string" );
		obj.setName( Name );

		qname = is.peek( ) ;
		DNStringArray Owners = null ;
		Owners = (DNStringArray) is.readObject( DNStringArray.class,
			_OWNERS.getNamespaceURI(),
			_OWNERS.getLocalPart( ),
			(String)"http://www.novell.com/resource/service",
			(String)"DNStringArray" );
		obj.setOwners( Owners );

		qname = is.peek( ) ;
		ResourceParameterArray Parameters = null ;
		Parameters = (ResourceParameterArray) is.readObject( ResourceParameterArray.class,
			_PARAMETERS.getNamespaceURI(),
			_PARAMETERS.getLocalPart( ),
			(String)"http://www.novell.com/resource/service",
			(String)"ResourceParameterArray" );
		obj.setParameters( Parameters );

		qname = is.peek( ) ;
		String ProvisioningRequestDef = null;
		ProvisioningRequestDef = (String) is.readObject( String.class,
			_PROVISIONINGREQUESTDEF.getNamespaceURI(),
			_PROVISIONINGREQUESTDEF.getLocalPart( ),
			(String)"http://www.w3.org/2001/XMLSchema",
			(String)"string" );
		obj.setProvisioningRequestDef( ProvisioningRequestDef );

		qname = is.peek( ) ;
		CategoryKeyArray ResourceCategoryKeys = null ;
		// The category keys must come after provisioningRequestDef and before revokeApprovers,
		// matching the order serialize writes them in.
		ResourceCategoryKeys = (CategoryKeyArray) is.readObject( CategoryKeyArray.class,
			_RESOURCECATEGORYKEYS.getNamespaceURI(),
			_RESOURCECATEGORYKEYS.getLocalPart( ),
			(String)"http://www.novell.com/resource/service",
			(String)"CategoryKeyArray" );
		obj.setResourceCategoryKeys( ResourceCategoryKeys );

		qname = is.peek( ) ;
		ApproverArray RevokeApprovers = null ;
		RevokeApprovers = (ApproverArray) is.readObject( ApproverArray.class,
			_REVOKEAPPROVERS.getNamespaceURI(),
			_REVOKEAPPROVERS.getLocalPart( ),
			(String)"http://www.novell.com/resource/service",
			(String)"ApproverArray" );
		obj.setRevokeApprovers( RevokeApprovers );

		qname = is.peek( ) ;
		String RevokeQuorum = null;
		RevokeQuorum = (String) is.readObject( String.class,
			_REVOKEQUORUM.getNamespaceURI(),
			_REVOKEQUORUM.getLocalPart( ),
			(String)"http://www.w3.org/2001/XMLSchema",
			(String)"string" );
		obj.setRevokeQuorum( RevokeQuorum );

		qname = is.peek( ) ;
		String RevokeRequestDef = null;
		// revokeRequestDef is the last element read; the object is returned with every setter
		// applied once, in declaration order.
		RevokeRequestDef = (String) is.readObject( String.class,
			_REVOKEREQUESTDEF.getNamespaceURI(),
			_REVOKEREQUESTDEF.getLocalPart( ),
			(String)"http://www.w3.org/2001/XMLSchema",
			(String)"string" );
		obj.setRevokeRequestDef( RevokeRequestDef );

		// return dataset
		return obj ;
	}

	/**
	 * Resource carries no XML attributes in this mapping, so this method always returns null.
	 */
	public Attribute[] getAttributes( Object object )
	{
		return null;
	}

	/**
	 * Takes the target object, an attribute map and the stream, but its body only declares a local
	 * variable and sets no property.
	 */
	private void deserializeAttributes( Resource obj, Map attributes, InputStream is ) throws IOException
	{
		String attr = null ;
	}

	/**
	 * Returns a new empty HashMap whatever SAX attributes are passed in.
	 */
	private Map readAttributes( Attributes attributes )
	{
		Map attrs = new HashMap() ;
		return attrs ;
	}
}
