/*
 * Converts a GetRoleAssignmentRequestStatusRequest to and from XML, where its one field, the
 * correlation id, is a single xsd:string child element named by _CORRELATIONID. serialize writes
 * that element only when the id is set. deserialize checks the requested class, creates an
 * instance, and reads the element back only when the next element has the same qualified name. A
 * null id therefore leaves as an absent element and comes back as null.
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

public class GetRoleAssignmentRequestStatusRequestMarshaler implements Marshaler
{
	/**
	 * Both directions use this name, so writing and matching stay in step; if it changes on one
	 * side only, deserialize will skip the element.
	 */
	private static final QName _CORRELATIONID = new QName("http://www.novell.com/role/service", "correlationId");
	
	public GetRoleAssignmentRequestStatusRequestMarshaler()
	{
	}
	
	public void serialize(OutputStream os, Object object) throws IOException
	{
		GetRoleAssignmentRequestStatusRequest obj = (GetRoleAssignmentRequestStatusRequest)object;
		
		// A null id produces no element at all, not an empty one.
		if (obj.getCorrelationId() != null)
		{
			os.writeObject(obj.getCorrelationId(), _CORRELATIONID.getNamespaceURI(), _CORRELATIONID.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
		}
	}
	
	public Object deserialize(InputStream is, Class javaType) throws IOException
	{
		// Accepts this class or any subclass; any other class fails here, before an instance is
		// made.
		if (!GetRoleAssignmentRequestStatusRequest.class.isAssignableFrom(javaType))
			throw new RuntimeException("can not deserialize " + javaType.getName());
		
		GetRoleAssignmentRequestStatusRequest obj = null;
		try
		{
			// The class needs a public no-argument constructor; any failure is rethrown as a
			// RuntimeException whose message names the class.
			obj = (GetRoleAssignmentRequestStatusRequest)javaType.newInstance();
		}
		catch (Throwable e)
		{
			throw new RuntimeException("error instantiating " + javaType.getName());
		}
		
		is.setObject(null, obj);
		
		QName qname = null;
		String fName = null;
		
        qname = is.peek();
        
        String CorrelationId = null;
        
        qname = is.peek();
        // The id is read only on an exact namespace and local-name match, so a missing element or
        // one with another name leaves it null.
        if (qname != null && qname.equals(_CORRELATIONID))
        {
	        CorrelationId = (String)is.readObject(String.class, _CORRELATIONID.getNamespaceURI(), _CORRELATIONID.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
	        
	        obj.setCorrelationId(CorrelationId);
        }
        
        return obj;
	}

	/**
	 * Returns null for every object, since the single field is written as a child element rather
	 * than an attribute.
	 */
	public Attribute[] getAttributes(Object object)
	{
		return null;
	}
	
	private void deserializeAttributes(GetRoleAssignmentRequestStatusRequest obj, Map attributes, InputStream is) throws IOException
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
