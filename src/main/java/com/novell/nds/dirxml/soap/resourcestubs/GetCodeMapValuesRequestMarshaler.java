/*
 * Converts a GetCodeMapValuesRequest to and from XML for the SOAP binding through the Marshaler
 * interface. serialize writes each non-null field as an xsd:string child element in the resource
 * service namespace, in a fixed order: codeMapKey, locale, dn, nativeValue, logicalSystemId.
 * deserialize creates the target object reflectively and registers it with the stream. It then
 * walks the same order once, reading each element only when it comes next, so the two methods must
 * keep their orders in step.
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

public class GetCodeMapValuesRequestMarshaler implements Marshaler
{

	/**
	 * Both directions share these five static QNames; changing one renames the element on write
	 * and on read alike.
	 */
	private static final QName _CODEMAPKEY = new QName(
			"http://www.novell.com/resource/service", "codeMapKey");
	private static final QName _LOCALE = new QName(
			"http://www.novell.com/resource/service", "locale");
	private static final QName _DN = new QName(
			"http://www.novell.com/resource/service", "dn");
	private static final QName _NATIVEVALUE = new QName(
			"http://www.novell.com/resource/service", "nativeValue");
	private static final QName _LOGICALSYSTEMID = new QName(
			"http://www.novell.com/resource/service", "logicalSystemId");

	public void serialize(OutputStream os, Object object) throws IOException
	{
		GetCodeMapValuesRequest obj = (GetCodeMapValuesRequest) object;

		// Null fields are skipped, so the output holds anywhere from zero to five elements.
		if (obj.getCodeMapKey() != null)
		{
			os.writeObject(obj.getCodeMapKey(),
					_CODEMAPKEY.getNamespaceURI(), _CODEMAPKEY.getLocalPart(),
					"http://www.w3.org/2001/XMLSchema", "string");
		}
		if (obj.getLocale() != null)
		{
			os.writeObject(obj.getLocale(), _LOCALE.getNamespaceURI(), _LOCALE
					.getLocalPart(), "http://www.w3.org/2001/XMLSchema",
					"string");
		}
		if (obj.getDn() != null)
		{
			os.writeObject(obj.getDn(), _DN
					.getNamespaceURI(), _DN.getLocalPart(),
					"http://www.w3.org/2001/XMLSchema", "string");
		}
		if (obj.getNativeValue() != null)
		{
			os.writeObject(obj.getNativeValue(),
					_NATIVEVALUE.getNamespaceURI(), _NATIVEVALUE
							.getLocalPart(),
					"http://www.w3.org/2001/XMLSchema", "string");
		}
		if (obj.getLogicalSystemId() != null)
		{
			os.writeObject(obj.getLogicalSystemId(), _LOGICALSYSTEMID
					.getNamespaceURI(), _LOGICALSYSTEMID.getLocalPart(),
					"http://www.w3.org/2001/XMLSchema", "string");
		}
	}

	public Object deserialize(InputStream is, Class javaType) throws IOException
	{
		// Rejects any class that is not this request type or a subclass, with an unchecked
		// exception.
		if (!GetCodeMapValuesRequest.class.isAssignableFrom(javaType))
		{
			throw new RuntimeException("can not deserialize "
					+ javaType.getName());
		}

		GetCodeMapValuesRequest obj = null;

		try
		{
			// The target class needs a public no-argument constructor.
			obj = (GetCodeMapValuesRequest) javaType.newInstance();
		} catch (Throwable e)
		{
			throw new RuntimeException("error instantiating "
					+ javaType.getName());
		}

		is.setObject(null, obj);

		QName qname = null;
		String fName = null;

		qname = is.peek();
		String CodeMapKey = null;

		qname = is.peek();

		// Each field is matched once, in sequence. If the next element is not codeMapKey, the
		// field stays null and the same element is tested against locale next. Example: a message
		// holding only dn and logicalSystemId sets those two fields and leaves the other three
		// null.
		if (qname != null && qname.equals(_CODEMAPKEY))
		{
			CodeMapKey = (String) is.readObject(String.class, _CODEMAPKEY
					.getNamespaceURI(), _CODEMAPKEY.getLocalPart(),
					"http://www.w3.org/2001/XMLSchema", "string");

			obj.setCodeMapKey(CodeMapKey);
		}

		qname = is.peek();
		String Locale = null;

		qname = is.peek();

		if (qname != null && qname.equals(_LOCALE))
		{
			Locale = (String) is.readObject(String.class, _LOCALE
					.getNamespaceURI(), _LOCALE.getLocalPart(),
					"http://www.w3.org/2001/XMLSchema", "string");

			obj.setLocale(Locale);
		}

		qname = is.peek();
		String Dn = null;

		qname = is.peek();

		// An element that arrives out of order, such as locale after dn, is not read here, because
		// the locale check has already passed.
		if (qname != null && qname.equals(_DN))
		{
			Dn = (String) is.readObject(String.class,
					_DN.getNamespaceURI(), _DN
							.getLocalPart(), "http://www.w3.org/2001/XMLSchema",
					"string");

			obj.setDn(Dn);
		}

		qname = is.peek();
		String NativeValue = null;

		qname = is.peek();

		if (qname != null && qname.equals(_NATIVEVALUE))
		{
			NativeValue = (String) is.readObject(String.class, _NATIVEVALUE
					.getNamespaceURI(), _NATIVEVALUE.getLocalPart(),
					"http://www.w3.org/2001/XMLSchema", "string");

			obj.setNativeValue(NativeValue);
		}

		qname = is.peek();
		String LogicalSystemId = null;

		qname = is.peek();

		if (qname != null && qname.equals(_LOGICALSYSTEMID))
		{
			LogicalSystemId = (String) is.readObject(String.class,
					_LOGICALSYSTEMID.getNamespaceURI(), _LOGICALSYSTEMID
							.getLocalPart(), "http://www.w3.org/2001/XMLSchema",
					"string");

			obj.setLogicalSystemId(LogicalSystemId);
		}

		// Fields whose elements were absent keep the null that the no-argument constructor left in
		// them.
		return obj;

	}

	public Attribute[] getAttributes(Object object)
	{
		return null;
	}

	private void deserializeAttributes(GetCodeMapValuesRequest obj,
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
