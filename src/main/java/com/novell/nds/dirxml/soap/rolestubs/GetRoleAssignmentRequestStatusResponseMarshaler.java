/*
 * Converts a GetRoleAssignmentRequestStatusResponse to and from XML, with its result written as
 * one child element named by _RESULT and typed as RoleAssignmentRequestStatusArray. serialize
 * skips the element when the result is null. deserialize checks the requested class, builds an
 * instance through its no-argument constructor, and fills the result only when the next element's
 * qualified name matches. A null result therefore survives a round trip as an absent element.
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

public class GetRoleAssignmentRequestStatusResponseMarshaler implements Marshaler
{
	/**
	 * The single element name used both to write the result and to recognise it on input.
	 */
	private static final QName _RESULT = new QName("http://www.novell.com/role/service", "result");
	
	public GetRoleAssignmentRequestStatusResponseMarshaler()
	{
	}
	
	public void serialize(OutputStream os, Object object) throws IOException
	{
		GetRoleAssignmentRequestStatusResponse obj = (GetRoleAssignmentRequestStatusResponse)object;
		
		// A null result writes nothing, and reading that output leaves the result null again.
		if (obj.getResult() != null)
		{
			// The element is tagged with the schema type RoleAssignmentRequestStatusArray, the
			// same type name that deserialize passes to readObject.
			os.writeObject(obj.getResult(), _RESULT.getNamespaceURI(), _RESULT.getLocalPart(), "http://www.novell.com/role/service", "RoleAssignmentRequestStatusArray");
		}
	}
	
	public Object deserialize(InputStream is, Class javaType) throws IOException
	{
		// Only this class or a subclass is accepted; any other class throws before anything is
		// read.
		if (!GetRoleAssignmentRequestStatusResponse.class.isAssignableFrom(javaType))
			throw new RuntimeException("can not deserialize " + javaType.getName());
		
		GetRoleAssignmentRequestStatusResponse obj = null;
		try
		{
			// Any failure to instantiate, such as a missing public no-argument constructor,
			// becomes a RuntimeException naming the class.
			obj = (GetRoleAssignmentRequestStatusResponse)javaType.newInstance();
		}
		catch (Throwable e)
		{
			throw new RuntimeException("error instantiating " + javaType.getName());
		}
		
		is.setObject(null, obj);
		
		QName qname = null;
		String fName = null;
		
        qname = is.peek();
        
        RoleAssignmentRequestStatusArray Result = null;
        
        qname = is.peek();
        // If no element follows, or its name differs from _RESULT, nothing is read and the result
        // stays null.
        if (qname != null && qname.equals(_RESULT))
        {
	        Result = (RoleAssignmentRequestStatusArray)is.readObject(RoleAssignmentRequestStatusArray.class, _RESULT.getNamespaceURI(), _RESULT.getLocalPart(), "http://www.novell.com/role/service", "RoleAssignmentRequestStatusArray");
	        
	        obj.setResult(Result);
        }
        
        return obj;
	}

	/**
	 * Always null, because the result travels as element content and never as an attribute.
	 */
	public Attribute[] getAttributes(Object object)
	{
		return null;
	}
	
	private void deserializeAttributes(GetRoleAssignmentRequestStatusResponse obj, Map attributes, InputStream is) throws IOException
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
