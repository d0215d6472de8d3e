/*
 * Serializes GetGroupResponse as an optional result element of schema type Group in the role
 * service namespace and rebuilds it from the stream. Reading validates the requested class,
 * instantiates it and registers it through setObject before touching any child element. It reads
 * the Group only when the next element is named result; otherwise the response comes back with a
 * null result.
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

public class GetGroupResponseMarshaler implements Marshaler
{
	private static final QName _RESULT = new QName("http://www.novell.com/role/service", "result");

	public void serialize (OutputStream os, Object object) throws IOException
	{
		GetGroupResponse obj = (GetGroupResponse) object;

		if (obj.getResult() != null)
		{
			// A null Group produces no element at all, which the reader then treats as a null
			// result.
			os.writeObject(obj.getResult(), _RESULT.getNamespaceURI(), _RESULT.getLocalPart(), "http://www.novell.com/role/service", "Group");
		}
	}

	public Object deserialize (InputStream is, Class javaType) throws IOException
	{
		if (!GetGroupResponse.class.isAssignableFrom(javaType))
		{
			throw new RuntimeException("can not deserialize " + javaType.getName());
		}
		GetGroupResponse obj = null;
		try
		{
			// Errors from creating the instance surface as a RuntimeException that carries the
			// class name.
			obj = (GetGroupResponse) javaType.newInstance();
		}
		catch (Throwable e)
		{
			throw new RuntimeException ("error instantiating " + javaType.getName());
		}
		is.setObject(null, obj);
		QName qname = null;
		String fName = null;

		qname = is.peek();
		Group Result = null;
		qname = is.peek();
		if (qname != null && qname.equals(_RESULT))
		{
			Result = (Group) is.readObject (Group.class, _RESULT.getNamespaceURI(), _RESULT.getLocalPart(), "http://www.novell.com/role/service", "Group");
			obj.setResult(Result);
		}
		return obj;
	}

	public Attribute[] getAttributes(Object object)
	{
		return null;
	}

	private void deserializeAttributes(GetGroupResponse obj, Map attributes, InputStream is) throws IOException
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
