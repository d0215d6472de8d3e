/*
 * Converts a SetResourceLocalizedStringsResponse to and from SOAP XML for the binding framework's
 * Marshaler contract. The single element, result, is in the resource service namespace and typed
 * as LocalizedValueArray in that namespace. serialize writes result only when it is non-null.
 * deserialize builds a new response and consumes result only when it is the next element, so an
 * absent element leaves a null result.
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

public class SetResourceLocalizedStringsResponseMarshaler implements Marshaler {

	private static final QName _RESULT = new QName("http://www.novell.com/resource/service", "result");

	/**
	 * With a null result no element is written, so the serialized response is empty.
	 */
	public void serialize(OutputStream os, Object object) throws IOException {
		SetResourceLocalizedStringsResponse obj = (SetResourceLocalizedStringsResponse) object;
		if (obj.getResult() != null) {
			os.writeObject(obj.getResult(), _RESULT.getNamespaceURI(), _RESULT.getLocalPart(), "http://www.novell.com/resource/service",
					"LocalizedValueArray");
		}

	}

	/**
	 * The requested type must be this response class or a subclass; anything else raises a
	 * RuntimeException before the stream is touched.
	 */
	public java.lang.Object deserialize(InputStream is, java.lang.Class javaType) throws IOException {
		if (!SetResourceLocalizedStringsResponse.class.isAssignableFrom(javaType))
			throw new RuntimeException("can not deserialize " + javaType.getName());

		SetResourceLocalizedStringsResponse obj = null;
		try {
			obj = (SetResourceLocalizedStringsResponse) javaType.newInstance();
		} catch (Throwable e) {
			throw new RuntimeException("error instantiating " + javaType.getName());
		}
		is.setObject(null, obj);
		QName qname = null;
		String fName = null;
		qname = is.peek();
		LocalizedValueArray Result = null;
		qname = is.peek();
		if (qname != null && qname.equals(_RESULT)) {
			Result = (LocalizedValueArray) is.readObject(LocalizedValueArray.class, _RESULT.getNamespaceURI(), _RESULT.getLocalPart(),
					"http://www.novell.com/resource/service", "LocalizedValueArray");
			obj.setResult(Result);
		}

		return obj;
	}

	public Attribute[] getAttributes(Object object) {

		return null;

	}

	private void deserializeAttributes(SetResourceLocalizedStringsResponse obj, Map attributes, InputStream is) throws IOException {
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
