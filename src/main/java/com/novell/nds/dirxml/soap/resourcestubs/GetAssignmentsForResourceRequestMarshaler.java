/*
 * Converts a GetAssignmentsForResourceRequest to and from XML for the SOAP binding through the
 * Marshaler interface. serialize writes the single resource DN as an xsd:string element named
 * resourceDn in the resource service namespace. deserialize reverses this: it checks the requested
 * class, creates it reflectively and registers it with the input stream. It then reads the
 * resourceDn element only when that element comes next. Both directions use one static QName for
 * the element name, so they agree on it.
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

public class GetAssignmentsForResourceRequestMarshaler implements Marshaler
{

	private static final QName _RESOURCEDN = new QName(
			"http://www.novell.com/resource/service", "resourceDn");

	public void serialize(OutputStream os, Object object) throws IOException
	{
		GetAssignmentsForResourceRequest obj = (GetAssignmentsForResourceRequest) object;

		// A null DN writes no element at all, so deserialize then leaves the DN null.
		if (obj.getResourceDn() != null)
		{
			os.writeObject(obj.getResourceDn(), _RESOURCEDN.getNamespaceURI(),
					_RESOURCEDN.getLocalPart(),
					"http://www.w3.org/2001/XMLSchema", "string");
		}
	}

	public Object deserialize(InputStream is, Class javaType) throws IOException
	{
		// Accepts this request class or any subclass; any other type fails with an unchecked
		// exception rather than an IOException.
		if (!GetAssignmentsForResourceRequest.class
				.isAssignableFrom(javaType))
		{
			throw new RuntimeException("can not deserialize "
					+ javaType.getName());
		}

		GetAssignmentsForResourceRequest obj = null;

		try
		{
			// The target class needs a public no-argument constructor; any failure surfaces as a
			// RuntimeException naming the class.
			obj = (GetAssignmentsForResourceRequest) javaType.newInstance();
		} catch (Throwable e)
		{
			throw new RuntimeException("error instantiating "
					+ javaType.getName());
		}

		// Hands the new, still empty object to the stream before any child element is read.
		is.setObject(null, obj);

		QName qname = null;
		String fName = null;

		qname = is.peek();
		String ResourceDn = null;

		qname = is.peek();

		// The element is read only when the peeked name matches, so an absent or differently named
		// element leaves the DN unset.
		if (qname != null && qname.equals(_RESOURCEDN))
		{
			ResourceDn = (String) is.readObject(String.class, _RESOURCEDN
					.getNamespaceURI(), _RESOURCEDN.getLocalPart(),
					"http://www.w3.org/2001/XMLSchema", "string");

			obj.setResourceDn(ResourceDn);
		}

		return obj;

	}

	public Attribute[] getAttributes(Object object)
	{
		return null;
	}

	private void deserializeAttributes(GetAssignmentsForResourceRequest obj,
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
