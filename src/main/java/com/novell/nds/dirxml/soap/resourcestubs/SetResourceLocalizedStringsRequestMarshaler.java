/*
 * Converts a SetResourceLocalizedStringsRequest to and from SOAP XML for the binding framework's
 * Marshaler contract. Both methods use the same element order: resourceDn as an XML Schema string,
 * locale as a LocalizedValueArray, then type as an XML Schema int. The element names are in the
 * resource service namespace. resourceDn and locale are optional on the wire and are omitted when
 * null. type is always written and always read, so it must be last in the stream after any
 * optional elements.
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

public class SetResourceLocalizedStringsRequestMarshaler implements Marshaler {

	private static final QName _RESOURCEDN = new QName("http://www.novell.com/resource/service", "resourceDn");

	private static final QName _LOCALE = new QName("http://www.novell.com/resource/service", "locale");

	private static final QName _TYPE = new QName("http://www.novell.com/resource/service", "type");

	/**
	 * Emission order must match the read order in deserialize. DN "cn=r", a null locale and type 0
	 * yield two elements: resourceDn, then type holding 0.
	 */
	public void serialize(OutputStream os, Object object) throws IOException {
		SetResourceLocalizedStringsRequest obj = (SetResourceLocalizedStringsRequest) object;
		if (obj.getResourceDn() != null) {
			os.writeObject(obj.getResourceDn(), _RESOURCEDN.getNamespaceURI(), _RESOURCEDN.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
		}

		if (obj.getLocale() != null) {
			os.writeObject(obj.getLocale(), _LOCALE.getNamespaceURI(), _LOCALE.getLocalPart(), "http://www.novell.com/resource/service", "LocalizedValueArray");
		}

		os.writeObject(new Integer(obj.getType()), _TYPE.getNamespaceURI(), _TYPE.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "int");

	}

	/**
	 * Rejects any type that is not the request class or a subclass. Each optional element is read
	 * only when it is the next name in the stream; otherwise its field is left at its default.
	 */
	public java.lang.Object deserialize(InputStream is, java.lang.Class javaType) throws IOException {
		if (!SetResourceLocalizedStringsRequest.class.isAssignableFrom(javaType))
			throw new RuntimeException("can not deserialize " + javaType.getName());

		SetResourceLocalizedStringsRequest obj = null;
		try {
			obj = (SetResourceLocalizedStringsRequest) javaType.newInstance();
		} catch (Throwable e) {
			throw new RuntimeException("error instantiating " + javaType.getName());
		}
		is.setObject(null, obj);
		QName qname = null;
		String fName = null;
		qname = is.peek();
		String ResourceDn = null;
		qname = is.peek();
		if (qname != null && qname.equals(_RESOURCEDN)) {
			ResourceDn = (String) is.readObject(String.class, _RESOURCEDN.getNamespaceURI(), _RESOURCEDN.getLocalPart(), "http://www.w3.org/2001/XMLSchema",
					"string");
			obj.setResourceDn(ResourceDn);
		}

		qname = is.peek();
		LocalizedValueArray Locale = null;
		qname = is.peek();
		if (qname != null && qname.equals(_LOCALE)) {
			Locale = (LocalizedValueArray) is.readObject(LocalizedValueArray.class, _LOCALE.getNamespaceURI(), _LOCALE.getLocalPart(),
					"http://www.novell.com/resource/service", "LocalizedValueArray");
			obj.setLocale(Locale);
		}

		// The type element is read without a name check because serialize always writes it after
		// the optional elements; a stream lacking it cannot fill this field.
		qname = is.peek();
		int Type = ((Integer) is.readObject(Integer.class, _TYPE.getNamespaceURI(), _TYPE.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "int"))
				.intValue();
		obj.setType(Type);
		return obj;
	}

	public Attribute[] getAttributes(Object object) {

		return null;

	}

	private void deserializeAttributes(SetResourceLocalizedStringsRequest obj, Map attributes, InputStream is) throws IOException {
		String attr = null;
	}

	private Map readAttributes(org.xml.sax.Attributes attributes) {
		Map attrs = new HashMap();

		return attrs;
	}

	public java.lang.String getMechanismType() {
		return null;
	}

}
