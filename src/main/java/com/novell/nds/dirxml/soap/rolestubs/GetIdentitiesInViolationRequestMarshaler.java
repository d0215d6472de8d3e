/*
 * Maps GetIdentitiesInViolationRequest onto a sodDN element in the role service namespace.
 * serialize writes the DN as an XML Schema string unless it is null. deserialize rejects unrelated
 * target classes, creates the bean and registers it with the input stream. It then fills the DN
 * from the next element if that element is sodDN.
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

public class GetIdentitiesInViolationRequestMarshaler implements Marshaler
{
	/**
	 * Both directions take the namespace and local name from this one QName, so changing it
	 * changes the element name for reads and writes alike.
	 */
	private static final QName _SODDN = new QName("http://www.novell.com/role/service", "sodDN");

	public void serialize (OutputStream os, Object object) throws IOException
	{
		GetIdentitiesInViolationRequest obj = (GetIdentitiesInViolationRequest) object;

		if (obj.getSodDN() != null)
		{
			os.writeObject(obj.getSodDN(), _SODDN.getNamespaceURI(), _SODDN.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
		}
	}

	public Object deserialize (InputStream is, Class javaType) throws IOException
	{
		if (!GetIdentitiesInViolationRequest.class.isAssignableFrom(javaType))
		{
			throw new RuntimeException("can not deserialize " + javaType.getName());
		}
		GetIdentitiesInViolationRequest obj = null;
		try
		{
			obj = (GetIdentitiesInViolationRequest) javaType.newInstance();
		}
		catch (Throwable e)
		{
			throw new RuntimeException ("error instantiating " + javaType.getName());
		}
		is.setObject(null, obj);
		QName qname = null;
		String fName = null;

		qname = is.peek();
		String SodDN = null;
		qname = is.peek();
		// peek only looks at the next element, and readObject is reached only when the names
		// match, so an absent sodDN leaves the field null.
		if (qname != null && qname.equals(_SODDN))
		{
			SodDN = (String) is.readObject (String.class, _SODDN.getNamespaceURI(), _SODDN.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
			obj.setSodDN(SodDN);
		}
		return obj;
	}

	public Attribute[] getAttributes(Object object)
	{
		return null;
	}

	private void deserializeAttributes(GetIdentitiesInViolationRequest obj, Map attributes, InputStream is) throws IOException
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
