/*
 * Converts a LocalizedValue to and from XML as two child elements, locale then value, each typed
 * as an XML Schema string in the resource service namespace. deserialize reads them in the same
 * fixed order that serialize writes them, so a change to one method must be matched in the other.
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

/**
 *                     The type describing a localized resource description
 *                 
 * 
 */
public class LocalizedValueMarshaler implements Marshaler {
	private static final QName _LOCALE = new QName("http://www.novell.com/resource/service", "locale");
	private static final QName _VALUE = new QName("http://www.novell.com/resource/service", "value");
	/**
	 * Unlike the optional-field marshalers here, this writes both fields with no null check. A
	 * null locale or value is handed to the stream as is, and how it is encoded is up to the
	 * stream.
	 */
	public void serialize(OutputStream os, Object object) throws IOException {
		LocalizedValue obj = (LocalizedValue)object;
		os.writeObject(obj.getLocale(),  LocalizedValueMarshaler._LOCALE.getNamespaceURI(),  LocalizedValueMarshaler._LOCALE.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
		os.writeObject(obj.getValue(),  LocalizedValueMarshaler._VALUE.getNamespaceURI(),  LocalizedValueMarshaler._VALUE.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
	}

	public Object deserialize(InputStream is, Class javaType) throws IOException {
		// Rejects any target class outside the LocalizedValue hierarchy before trying to create
		// it.
		if (LocalizedValue.class.isAssignableFrom(javaType) == false) {
			throw new RuntimeException("can not deserialize "+javaType.getName());
		}
		LocalizedValue obj = null;
		try {
			// Needs an accessible no-argument constructor. Any failure becomes a RuntimeException
			// that carries only the class name.
			obj = (LocalizedValue)javaType.newInstance();
		} catch (Throwable e) {
			throw new RuntimeException("error instantiating "+javaType.getName());
		}
		is.setObject(null, obj);
		QName qname = null;
		String fName = null;
		qname = is.peek();
		java.lang.String Locale = null;
		// Reads locale without first checking the next element's name, so whatever comes first is
		// handed to readObject as locale.
		Locale  = (java.lang.String)is.readObject(java.lang.String.class, LocalizedValueMarshaler._LOCALE.getNamespaceURI(), LocalizedValueMarshaler._LOCALE.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
		obj.setLocale(Locale);
		qname = is.peek();
		java.lang.String Value = null;
		// value must follow locale, which mirrors the write order in serialize.
		Value  = (java.lang.String)is.readObject(java.lang.String.class, LocalizedValueMarshaler._VALUE.getNamespaceURI(), LocalizedValueMarshaler._VALUE.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
		obj.setValue(Value);
		return obj;
	}

	public Attribute[] getAttributes(Object object) {
		return null;
	}
	
	private void deserializeAttributes(LocalizedValue obj, Map attributes, InputStream is) throws IOException {
		String attr = null;
	}
	
	private Map readAttributes(Attributes attributes) {
		Map attrs = new HashMap();
		return attrs;
	}

	public String getMechanismType() {
		return null;
	}
}
