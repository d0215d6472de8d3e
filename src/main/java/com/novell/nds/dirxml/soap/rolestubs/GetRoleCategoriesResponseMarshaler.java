/*
 * Converts a GetRoleCategoriesResponse to and from XML, with its CategoryArray result as one child
 * element named by _RESULT. serialize drops the element when the result is null. deserialize
 * verifies the requested class, creates the instance, and reads the array only when the next
 * element's qualified name matches.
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

public class GetRoleCategoriesResponseMarshaler implements Marshaler
{
	/**
	 * Used for both writing and recognising the result element, so the two directions agree on the
	 * name.
	 */
	private static final QName _RESULT = new QName("http://www.novell.com/role/service", "result");
	
	public GetRoleCategoriesResponseMarshaler()
	{
	}
	
	public void serialize(OutputStream os, Object object) throws IOException
	{
		GetRoleCategoriesResponse obj = (GetRoleCategoriesResponse)object;
		
		// With no result set, nothing is written, and reading that output yields a null result.
		if (obj.getResult() != null)
		{
			// The element carries the schema type CategoryArray, matching the type name
			// deserialize gives to readObject.
			os.writeObject(obj.getResult(), _RESULT.getNamespaceURI(), _RESULT.getLocalPart(), "http://www.novell.com/role/service", "CategoryArray");
		}
	}
	
	public Object deserialize(InputStream is, Class javaType) throws IOException
	{
		// Refuses any class that is not this response type or a subclass, before creating
		// anything.
		if (!GetRoleCategoriesResponse.class.isAssignableFrom(javaType))
			throw new RuntimeException("can not deserialize " + javaType.getName());
		
		GetRoleCategoriesResponse obj = null;
		try
		{
			// Needs a usable no-argument constructor; every instantiation error is rethrown as a
			// RuntimeException naming the class.
			obj = (GetRoleCategoriesResponse)javaType.newInstance();
		}
		catch (Throwable e)
		{
			throw new RuntimeException("error instantiating " + javaType.getName());
		}
		
		is.setObject(null, obj);
		
		QName qname = null;
		String fName = null;
		
        qname = is.peek();
        
        CategoryArray Result = null;
        
        qname = is.peek();
        // When the next element is missing or named differently, nothing is read and the result is
        // left null.
        if (qname != null && qname.equals(_RESULT))
        {
	        Result = (CategoryArray)is.readObject(CategoryArray.class, _RESULT.getNamespaceURI(), _RESULT.getLocalPart(), "http://www.novell.com/role/service", "CategoryArray");
	        
	        obj.setResult(Result);
        }
        
        return obj;
	}

	public Attribute[] getAttributes(Object object)
	{
		return null;
	}
	
	private void deserializeAttributes(GetRoleCategoriesResponse obj, Map attributes, InputStream is) throws IOException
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
