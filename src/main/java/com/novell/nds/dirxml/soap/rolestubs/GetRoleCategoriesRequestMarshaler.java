/*
 * Converts a GetRoleCategoriesRequest to and from XML as an element with no child content.
 * serialize writes nothing. deserialize only checks the requested class, creates an instance, and
 * returns it without reading any element.
 */
package com.novell.nds.dirxml.soap.rolestubs;

import com.novell.soa.ws.binding.Attribute;
import com.novell.soa.ws.binding.InputStream;
import com.novell.soa.ws.binding.Marshaler;
import com.novell.soa.ws.binding.OutputStream;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.xml.sax.Attributes;

public class GetRoleCategoriesRequestMarshaler implements Marshaler
{
	public GetRoleCategoriesRequestMarshaler()
	{
	}
	
	public void serialize(OutputStream os, Object object) throws IOException
	{
	}
	
	public Object deserialize(InputStream is, Class javaType) throws IOException
	{
		// Only this request class or a subclass can be produced; any other class throws.
		if (!GetRoleCategoriesRequest.class.isAssignableFrom(javaType))
			throw new RuntimeException("can not deserialize " + javaType.getName());
		
		GetRoleCategoriesRequest obj = null;
		try
		{
			// A no-argument constructor must be available; any error here becomes a
			// RuntimeException naming the class.
			obj = (GetRoleCategoriesRequest)javaType.newInstance();
		}
		catch (Throwable e)
		{
			throw new RuntimeException("error instantiating " + javaType.getName());
		}
		
		is.setObject(null, obj);
		
        return obj;
	}

	/**
	 * Returns null for every object, so no attributes accompany the element.
	 */
	public Attribute[] getAttributes(Object object)
	{
		return null;
	}
	
	private void deserializeAttributes(GetRoleCategoriesRequest obj, Map attributes, InputStream is) throws IOException
	{
		String attr = null;
	}
	
	private Map readAttributes(Attributes attributes)
	{
		Map attrs = new HashMap();
		
		return attrs;
	}

	public String getMechanismType() { return null; }	
}
