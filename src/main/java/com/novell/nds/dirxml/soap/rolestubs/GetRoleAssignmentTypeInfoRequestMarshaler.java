/*
 * Converts a GetRoleAssignmentTypeInfoRequest to and from XML, with its assignment type as one
 * child element named by _ROLEASSIGNMENTTYPE and typed as RoleAssignmentType. serialize omits the
 * element when the field is null. deserialize validates the requested class, instantiates it
 * reflectively, and reads the element only if the next element's name matches. An unset type thus
 * round-trips as an absent element and a null field.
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

public class GetRoleAssignmentTypeInfoRequestMarshaler implements Marshaler
{
	/**
	 * Shared by serialize and deserialize; the element name is matched exactly, namespace
	 * included.
	 */
	private static final QName _ROLEASSIGNMENTTYPE = new QName("http://www.novell.com/role/service", "roleAssignmentType");
	
	public GetRoleAssignmentTypeInfoRequestMarshaler()
	{
	}
	
	public void serialize(OutputStream os, Object object) throws IOException
	{
		GetRoleAssignmentTypeInfoRequest obj = (GetRoleAssignmentTypeInfoRequest)object;
		
		// No element is written for a null type, so the reader sees nothing and keeps the field
		// null.
		if (obj.getRoleAssignmentType() != null)
		{
			// The schema type name RoleAssignmentType given here is the one readObject receives in
			// deserialize.
			os.writeObject(obj.getRoleAssignmentType(), _ROLEASSIGNMENTTYPE.getNamespaceURI(), _ROLEASSIGNMENTTYPE.getLocalPart(), "http://www.novell.com/role/service", "RoleAssignmentType");
		}
	}
	
	public Object deserialize(InputStream is, Class javaType) throws IOException
	{
		// Any class that is not this request type or a subclass of it is refused with a
		// RuntimeException.
		if (!GetRoleAssignmentTypeInfoRequest.class.isAssignableFrom(javaType))
			throw new RuntimeException("can not deserialize " + javaType.getName());
		
		GetRoleAssignmentTypeInfoRequest obj = null;
		try
		{
			// Reflective creation needs an accessible no-argument constructor; every failure
			// surfaces as a RuntimeException with the class name.
			obj = (GetRoleAssignmentTypeInfoRequest)javaType.newInstance();
		}
		catch (Throwable e)
		{
			throw new RuntimeException("error instantiating " + javaType.getName());
		}
		
		is.setObject(null, obj);
		
		QName qname = null;
		String fName = null;
		
        qname = is.peek();
        
        RoleAssignmentType RoleAssignmentType1 = null;
        
        qname = is.peek();
        // A mismatched or absent next element is left unread, and the assignment type remains
        // null.
        if (qname != null && qname.equals(_ROLEASSIGNMENTTYPE))
        {
	        RoleAssignmentType1 = (RoleAssignmentType)is.readObject(RoleAssignmentType.class, _ROLEASSIGNMENTTYPE.getNamespaceURI(), _ROLEASSIGNMENTTYPE.getLocalPart(), "http://www.novell.com/role/service", "RoleAssignmentType");
	        
	        obj.setRoleAssignmentType(RoleAssignmentType1);
        }
        
        return obj;
	}

	/**
	 * Returns null for any object; the only field is carried as a child element.
	 */
	public Attribute[] getAttributes(Object object)
	{
		return null;
	}
	
	private void deserializeAttributes(GetRoleAssignmentTypeInfoRequest obj, Map attributes, InputStream is) throws IOException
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
