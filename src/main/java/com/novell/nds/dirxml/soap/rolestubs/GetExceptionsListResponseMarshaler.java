/*
 * Moves GetExceptionsListResponse between Java objects and the binding layer's XML streams.
 * serialize writes the result as one element called result in the role service namespace, with
 * schema type SodArray, and skips it when it is null. deserialize checks the requested type,
 * creates an empty instance and hands it to the stream with setObject. It then reads the result
 * only if the next element matches _RESULT.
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

public class GetExceptionsListResponseMarshaler implements Marshaler
{
	private static final QName _RESULT = new QName("http://www.novell.com/role/service", "result");

	public void serialize (OutputStream os, Object object) throws IOException
	{
		GetExceptionsListResponse obj = (GetExceptionsListResponse) object;

		if (obj.getResult() != null)
		{
			os.writeObject(obj.getResult(), _RESULT.getNamespaceURI(), _RESULT.getLocalPart(), "http://www.novell.com/role/service", "SodArray");
		}
	}

	public Object deserialize (InputStream is, Class javaType) throws IOException
	{
		if (!GetExceptionsListResponse.class.isAssignableFrom(javaType))
		{
			throw new RuntimeException("can not deserialize " + javaType.getName());
		}
		GetExceptionsListResponse obj = null;
		try
		{
			// Any failure here, such as a type without a public no-argument constructor, is
			// rethrown as a RuntimeException naming the type.
			obj = (GetExceptionsListResponse) javaType.newInstance();
		}
		catch (Throwable e)
		{
			throw new RuntimeException ("error instantiating " + javaType.getName());
		}
		is.setObject(null, obj);
		QName qname = null;
		String fName = null;

		qname = is.peek();
		SodArray Result = null;
		qname = is.peek();
		// If the next element is absent or has another name, nothing is consumed and the result
		// stays null.
		if (qname != null && qname.equals(_RESULT))
		{
			Result = (SodArray) is.readObject (SodArray.class, _RESULT.getNamespaceURI(), _RESULT.getLocalPart(), "http://www.novell.com/role/service", "SodArray");
			obj.setResult(Result);
		}
		return obj;
	}

	public Attribute[] getAttributes(Object object)
	{
		return null;
	}

	private void deserializeAttributes(GetExceptionsListResponse obj, Map attributes, InputStream is) throws IOException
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
