/*
 * Converts LocalizedValueArray to and from XML for the web-service binding layer. The array
 * travels as repeated localizedvalue elements of the LocalizedValue schema type in the resource
 * service namespace. serialize and deserialize hand the whole array to the stream's writeObject
 * and readObject, which process its elements. The type has no XML attributes: every field travels
 * as a child element.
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
 *                     An Array of LocalizedValues
 *                 
 * 
 */
public class LocalizedValueArrayMarshaler implements Marshaler {
	/**
	 * Element name shared by serialize and deserialize. If the two sides disagree on it, a round
	 * trip loses the array.
	 */
	private static final QName _LOCALIZEDVALUE = new QName("http://www.novell.com/resource/service", "localizedvalue");
	public void serialize(OutputStream os, Object object) throws IOException {
		LocalizedValueArray obj = (LocalizedValueArray)object;
		// A null array writes no element, so reading it back leaves the field null.
		if (obj.getLocalizedvalue() != null) {
			os.writeObject(obj.getLocalizedvalue(),  LocalizedValueArrayMarshaler._LOCALIZEDVALUE.getNamespaceURI(),  LocalizedValueArrayMarshaler._LOCALIZEDVALUE.getLocalPart(), "http://www.novell.com/resource/service", "LocalizedValue");
		}
	}

	public Object deserialize(InputStream is, Class javaType) throws IOException {
		// Rejects any target class outside the LocalizedValueArray hierarchy before trying to
		// create it.
		if (LocalizedValueArray.class.isAssignableFrom(javaType) == false) {
			throw new RuntimeException("can not deserialize "+javaType.getName());
		}
		LocalizedValueArray obj = null;
		try {
			// Needs an accessible no-argument constructor. Any failure becomes a RuntimeException
			// that carries only the class name.
			obj = (LocalizedValueArray)javaType.newInstance();
		} catch (Throwable e) {
			throw new RuntimeException("error instantiating "+javaType.getName());
		}
		is.setObject(null, obj);
		QName qname = null;
		String fName = null;
		qname = is.peek();
		LocalizedValue[] Localizedvalue = null;
		qname = is.peek();
		// Reads only when the next element is localizedvalue. Otherwise the field stays null and
		// this method consumes no input.
		if (qname != null && qname.equals(_LOCALIZEDVALUE)) {
			Localizedvalue  = (LocalizedValue[])is.readObject(LocalizedValue[].class, LocalizedValueArrayMarshaler._LOCALIZEDVALUE.getNamespaceURI(), LocalizedValueArrayMarshaler._LOCALIZEDVALUE.getLocalPart(), "http://www.novell.com/resource/service", "LocalizedValue");
			obj.setLocalizedvalue(Localizedvalue);
		}
		return obj;
	}

	public Attribute[] getAttributes(Object object) {
		return null;
	}
	
	private void deserializeAttributes(LocalizedValueArray obj, Map attributes, InputStream is) throws IOException {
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
