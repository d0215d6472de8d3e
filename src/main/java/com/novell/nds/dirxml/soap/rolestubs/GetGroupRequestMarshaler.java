/*
 * Converts GetGroupRequest to and from the binding layer's XML streams using a single groupDN
 * element in the role service namespace. Writing emits that element only for a non-null DN.
 * Reading creates a blank request, registers it with the stream, and copies in the DN when the
 * next element is groupDN.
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

public class GetGroupRequestMarshaler implements Marshaler
{
	private static final QName _GROUPDN = new QName("http://www.novell.com/role/service", "groupDN");

	public void serialize (OutputStream os, Object object) throws IOException
	{
		GetGroupRequest obj = (GetGroupRequest) object;

		if (obj.getGroupDN() != null)
		{
			// The read side asks for the same XML Schema string type and casts the value it gets
			// back to String.
			os.writeObject(obj.getGroupDN(), _GROUPDN.getNamespaceURI(), _GROUPDN.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
		}
	}

	public Object deserialize (InputStream is, Class javaType) throws IOException
	{
		// Fails fast for a target class that is not GetGroupRequest or a subclass, because the new
		// instance is cast to it.
		if (!GetGroupRequest.class.isAssignableFrom(javaType))
		{
			throw new RuntimeException("can not deserialize " + javaType.getName());
		}
		GetGroupRequest obj = null;
		try
		{
			obj = (GetGroupRequest) javaType.newInstance();
		}
		catch (Throwable e)
		{
			throw new RuntimeException ("error instantiating " + javaType.getName());
		}
		is.setObject(null, obj);
		QName qname = null;
		String fName = null;

		qname = is.peek();
		String GroupDN = null;
		qname = is.peek();
		// A missing groupDN element leaves the DN null, which matches what serialize produces for
		// a null DN.
		if (qname != null && qname.equals(_GROUPDN))
		{
			GroupDN = (String) is.readObject (String.class, _GROUPDN.getNamespaceURI(), _GROUPDN.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
			obj.setGroupDN(GroupDN);
		}
		return obj;
	}

	public Attribute[] getAttributes(Object object)
	{
		return null;
	}

	private void deserializeAttributes(GetGroupRequest obj, Map attributes, InputStream is) throws IOException
	{
		String attr = null;
	}

	private Map readAttributes(Attributes attributes)
	{
		Map attrs = new HashMap();
		return attrs;
	}

	public String getMechanismType()
	{
		return null;
	}
}
