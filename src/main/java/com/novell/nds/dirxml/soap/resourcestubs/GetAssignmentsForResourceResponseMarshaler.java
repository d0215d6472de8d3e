/*
 * Converts a GetAssignmentsForResourceResponse to and from XML for the SOAP binding through the
 * Marshaler interface. serialize writes the result as an element named result with the schema type
 * ResourceAssignmentArray in the resource service namespace. deserialize checks the target class,
 * creates it reflectively, registers it with the stream and reads the result element only when it
 * comes next. The nested encoding of the array is left to the stream, which receives the schema
 * type name.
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

public class GetAssignmentsForResourceResponseMarshaler implements Marshaler
{

	private static final QName _RESULT = new QName(
			"http://www.novell.com/resource/service", "result");

	public void serialize(OutputStream os, Object object) throws IOException
	{
		GetAssignmentsForResourceResponse obj = (GetAssignmentsForResourceResponse) object;

		// A null result emits nothing, and reading such a message back leaves getResult null.
		if (obj.getResult() != null)
		{
			os.writeObject(obj.getResult(), _RESULT.getNamespaceURI(), _RESULT
					.getLocalPart(), "http://www.novell.com/resource/service",
					"ResourceAssignmentArray");
		}
	}

	public Object deserialize(InputStream is, Class javaType) throws IOException
	{
		if (!GetAssignmentsForResourceResponse.class
				.isAssignableFrom(javaType))
		{
			throw new RuntimeException("can not deserialize "
					+ javaType.getName());
		}

		GetAssignmentsForResourceResponse obj = null;

		try
		{
			obj = (GetAssignmentsForResourceResponse) javaType.newInstance();
		} catch (Throwable e)
		{
			throw new RuntimeException("error instantiating "
					+ javaType.getName());
		}

		is.setObject(null, obj);

		QName qname = null;
		String fName = null;

		qname = is.peek();
		ResourceAssignmentArray Result = null;

		qname = is.peek();

		// The schema type passed to readObject is the one serialize writes, so both directions
		// agree on how the array is encoded.
		if (qname != null && qname.equals(_RESULT))
		{
			Result = (ResourceAssignmentArray) is.readObject(
					ResourceAssignmentArray.class, _RESULT.getNamespaceURI(),
					_RESULT.getLocalPart(),
					"http://www.novell.com/resource/service",
					"ResourceAssignmentArray");

			obj.setResult(Result);
		}

		return obj;

	}

	public Attribute[] getAttributes(Object object)
	{
		return null;
	}

	private void deserializeAttributes(
			GetAssignmentsForResourceResponse obj, Map attributes,
			InputStream is) throws IOException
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
