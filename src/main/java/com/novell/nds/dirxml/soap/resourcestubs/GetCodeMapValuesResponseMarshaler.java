/*
 * Converts a GetCodeMapValuesResponse to and from XML for the SOAP binding through the Marshaler
 * interface. serialize writes the result as an element named result with the schema type
 * CodeMapValueArray in the resource service namespace, and leaves the array's contents to the
 * stream. deserialize validates the target class, creates it reflectively, registers it with the
 * stream and reads the result element only when it comes next.
 */
package com.novell.nds.dirxml.soap.resourcestubs;

import com.novell.soa.ws.binding.Attribute;
import com.novell.soa.ws.binding.InputStream;
import com.novell.soa.ws.binding.Marshaler;
import com.novell.soa.ws.binding.OutputStream;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.xml.namespace.QName;

import org.xml.sax.Attributes;

public class GetCodeMapValuesResponseMarshaler implements Marshaler
{

	private static final QName _RESULT = new QName(
			"http://www.novell.com/resource/service", "result");

	public void serialize(OutputStream os, Object object) throws IOException
	{
		GetCodeMapValuesResponse obj = (GetCodeMapValuesResponse) object;

		// Nothing is written for a null result, and reading that message back leaves the result
		// null.
		if (obj.getResult() != null)
		{
			os.writeObject(obj.getResult(), _RESULT.getNamespaceURI(), _RESULT
					.getLocalPart(), "http://www.novell.com/resource/service",
					"CodeMapValueArray");
		}
	}

	public Object deserialize(InputStream is, Class javaType) throws IOException
	{
		if (!GetCodeMapValuesResponse.class.isAssignableFrom(javaType))
		{
			throw new RuntimeException("can not deserialize "
					+ javaType.getName());
		}

		GetCodeMapValuesResponse obj = null;

		try
		{
			// The target class needs a public no-argument constructor; any failure surfaces as an
			// unchecked exception naming the class.
			obj = (GetCodeMapValuesResponse) javaType.newInstance();
		} catch (Throwable e)
		{
			throw new RuntimeException("error instantiating "
					+ javaType.getName());
		}

		is.setObject(null, obj);

		QName qname = null;
		String fName = null;

		qname = is.peek();
		CodeMapValueArray Result = null;

		qname = is.peek();

		if (qname != null && qname.equals(_RESULT))
		{
			Result = (CodeMapValueArray) is.readObject(CodeMapValueArray.class,
					_RESULT.getNamespaceURI(), _RESULT.getLocalPart(),
					"http://www.novell.com/resource/service",
					"CodeMapValueArray");

			obj.setResult(Result);
		}

		return obj;

	}

	public Attribute[] getAttributes(Object object)
	{
		return null;
	}

	private void deserializeAttributes(GetCodeMapValuesResponse obj,
			Map attributes, InputStream is) throws IOException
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
