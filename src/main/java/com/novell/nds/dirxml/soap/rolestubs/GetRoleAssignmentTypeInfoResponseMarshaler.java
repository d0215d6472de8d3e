/*
 * Converts a GetRoleAssignmentTypeInfoResponse to and from XML, with its result as one child
 * element named by _RESULT and typed as RoleAssignmentTypeInfo. Writing leaves the element out
 * when the result is null. Reading checks the class, instantiates it, and sets the result only
 * when the next element has the expected qualified name.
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

public class GetRoleAssignmentTypeInfoResponseMarshaler implements Marshaler
{
	/**
	 * The one name used for the result element on output and for matching on input.
	 */
	private static final QName _RESULT = new QName("http://www.novell.com/role/service", "result");
	
	public GetRoleAssignmentTypeInfoResponseMarshaler()
	{
	}
	
	public void serialize(OutputStream os, Object object) throws IOException
	{
		GetRoleAssignmentTypeInfoResponse obj = (GetRoleAssignmentTypeInfoResponse)object;
		
		// A null result produces no element, which deserialize later reads back as a null result.
		if (obj.getResult() != null)
		{
			// Written with schema type RoleAssignmentTypeInfo, the same type name deserialize uses
			// when reading the element back.
			os.writeObject(obj.getResult(), _RESULT.getNamespaceURI(), _RESULT.getLocalPart(), "http://www.novell.com/role/service", "RoleAssignmentTypeInfo");
		}
	}
	
	public Object deserialize(InputStream is, Class javaType) throws IOException
	{
		// Fails fast for any class other than this response type or a subclass of it.
		if (!GetRoleAssignmentTypeInfoResponse.class.isAssignableFrom(javaType))
			throw new RuntimeException("can not deserialize " + javaType.getName());
		
		GetRoleAssignmentTypeInfoResponse obj = null;
		try
		{
			// A missing or inaccessible no-argument constructor, or any other error, is reported
			// as a RuntimeException naming the class.
			obj = (GetRoleAssignmentTypeInfoResponse)javaType.newInstance();
		}
		catch (Throwable e)
		{
			throw new RuntimeException("error instantiating " + javaType.getName());
		}
		
		is.setObject(null, obj);
		
		QName qname = null;
		String fName = null;
		
        qname = is.peek();
        
        RoleAssignmentTypeInfo Result = null;
        
        qname = is.peek();
        // Reads only on an exact name match; otherwise the stream is left as it is and the result
        // stays null.
        if (qname != null && qname.equals(_RESULT))
        {
	        Result = (RoleAssignmentTypeInfo)is.readObject(RoleAssignmentTypeInfo.class, _RESULT.getNamespaceURI(), _RESULT.getLocalPart(), "http://www.novell.com/role/service", "RoleAssignmentTypeInfo");
	        
	        obj.setResult(Result);
        }
        
        return obj;
	}

	public Attribute[] getAttributes(Object object)
	{
		return null;
	}
	
	private void deserializeAttributes(GetRoleAssignmentTypeInfoResponse obj, Map attributes, InputStream is) throws IOException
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
