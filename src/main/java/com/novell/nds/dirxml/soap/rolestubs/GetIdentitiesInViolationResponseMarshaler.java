/*
 * Carries GetIdentitiesInViolationResponse across the binding layer's XML streams as at most one
 * result element of schema type IdentityTypeDnMapArray in the role service namespace. On write the
 * element is left out when the result is null. On read the requested class is checked and
 * instantiated, and the instance is passed to setObject first. The array is read only if the next
 * element is result, so a reply without that element yields a response whose result is null.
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

public class GetIdentitiesInViolationResponseMarshaler implements Marshaler
{
	private static final QName _RESULT = new QName("http://www.novell.com/role/service", "result");

	public void serialize (OutputStream os, Object object) throws IOException
	{
		GetIdentitiesInViolationResponse obj = (GetIdentitiesInViolationResponse) object;

		if (obj.getResult() != null)
		{
			os.writeObject(obj.getResult(), _RESULT.getNamespaceURI(), _RESULT.getLocalPart(), "http://www.novell.com/role/service", "IdentityTypeDnMapArray");
		}
	}

	public Object deserialize (InputStream is, Class javaType) throws IOException
	{
		// A class outside this type's hierarchy cannot hold the result, so it is refused with a
		// RuntimeException.
		if (!GetIdentitiesInViolationResponse.class.isAssignableFrom(javaType))
		{
			throw new RuntimeException("can not deserialize " + javaType.getName());
		}
		GetIdentitiesInViolationResponse obj = null;
		try
		{
			// Instantiation errors of any kind become a RuntimeException that names the class.
			obj = (GetIdentitiesInViolationResponse) javaType.newInstance();
		}
		catch (Throwable e)
		{
			throw new RuntimeException ("error instantiating " + javaType.getName());
		}
		is.setObject(null, obj);
		QName qname = null;
		String fName = null;

		qname = is.peek();
		IdentityTypeDnMapArray Result = null;
		qname = is.peek();
		if (qname != null && qname.equals(_RESULT))
		{
			Result = (IdentityTypeDnMapArray) is.readObject (IdentityTypeDnMapArray.class, _RESULT.getNamespaceURI(), _RESULT.getLocalPart(), "http://www.novell.com/role/service", "IdentityTypeDnMapArray");
			obj.setResult(Result);
		}
		return obj;
	}

	public Attribute[] getAttributes(Object object)
	{
		return null;
	}

	private void deserializeAttributes(GetIdentitiesInViolationResponse obj, Map attributes, InputStream is) throws IOException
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
