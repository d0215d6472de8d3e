/*
 * Marshals ResourceParameterArray as a sequence of resourceparameter elements. serialize writes
 * the array only when it is non-null. deserialize instantiates the requested class, hands it to
 * the stream, then peeks at the next element and reads the array only if that element's name
 * matches. As a result, a null array and an absent element become each other on a round trip.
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

public class ResourceParameterArrayMarshaler implements Marshaler
{
	// elements
	private static final QName _RESOURCEPARAMETER = new QName( "http://www.novell.com/resource/service", "resourceparameter" );

	public ResourceParameterArrayMarshaler()
	{
	}

	public String getMechanismType()
	{
		return null;
	}

	public void serialize( OutputStream os, Object object ) throws IOException
	{
		 // recast object to specific type
		ResourceParameterArray obj = (ResourceParameterArray) object;

		// When the array is null nothing is written, which is why deserialize must check for the
		// element's presence before reading it.
		if ( obj.getResourceparameter() != null )
			os.writeObject( obj.getResourceparameter(), _RESOURCEPARAMETER.getNamespaceURI( ), _RESOURCEPARAMETER.getLocalPart( ), (String)"http://www.novell.com/resource/service", (String)"ResourceParameter" );
	}

	/**
	 * The class guard and instantiation follow the same pattern as the other marshalers: any class
	 * not assignable to ResourceParameterArray, or any failure to instantiate it, ends in
	 * RuntimeException.
	 */
	public Object deserialize( InputStream is, Class javaType ) throws IOException
	{
		QName qname = null;
		String fName = null;

		// instantiate object to hold returning datasets
		if ( !ResourceParameterArray.class.isAssignableFrom( javaType) )
			throw new RuntimeException( "can not deserialize " + javaType.getName() ) ;

		ResourceParameterArray obj = null ;

		try
		{
			obj = (ResourceParameterArray) javaType.newInstance() ;
		}
		catch ( Throwable e )
		{
			throw new RuntimeException( "error instantiating " + javaType.getName() ) ;
		}

		is.setObject( null, obj ) ;

		// elements

		// read elements in their defined order

		// read element if present in inbound xml document
		qname = is.peek() ;
		ResourceParameter[] Resourceparameter = null ;
		qname = is.peek() ;
		// peek can return null when no element follows. QName.equals compares the namespace URI
		// and the local part but ignores the prefix, so any prefix bound to the service namespace
		// matches.
		if ( qname != null && qname.equals( _RESOURCEPARAMETER ) )
		{
			// The whole array is read in one call with ResourceParameter as the element type name.
			// When the element is missing the setter is never called, and the field keeps its
			// default of null.
			Resourceparameter = (ResourceParameter[]) is.readObject( ResourceParameter[].class,
				_RESOURCEPARAMETER.getNamespaceURI(),
				_RESOURCEPARAMETER.getLocalPart( ),
				(String)"http://www.novell.com/resource/service",
				(String)"ResourceParameter" ) ;
			obj.setResourceparameter( Resourceparameter );
		}

		// return dataset
		return obj ;
	}

	/**
	 * This wrapper has no XML attributes, so the method always returns null.
	 */
	public Attribute[] getAttributes( Object object )
	{
		return null;
	}

	private void deserializeAttributes( ResourceParameterArray obj, Map attributes, InputStream is ) throws IOException
	{
		String attr = null ;
	}

	/**
	 * Returns a new empty map regardless of the SAX attributes passed in.
	 */
	private Map readAttributes( Attributes attributes )
	{
		Map attrs = new HashMap() ;
		return attrs ;
	}
}
