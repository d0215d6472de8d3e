/*
 * Converts a SetResourceLocalizedStringsAidResponse to and from SOAP XML for the binding
 * framework's Marshaler contract. The one element, result, is in the resource service namespace
 * and is typed as LocalizedValueArray in that namespace. serialize writes it only when it is set.
 * deserialize builds a new response and reads the element only if it is the next one in the
 * stream, so an absent element and a null result look the same.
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

public class SetResourceLocalizedStringsAidResponseMarshaler implements Marshaler {

	private static final QName _RESULT = new QName("http://www.novell.com/resource/service", "result");

	/**
	 * A null result writes nothing at all, so the peer sees an empty response body rather than an
	 * empty result element.
	 */
	public void serialize(OutputStream os, Object object) throws IOException {
		SetResourceLocalizedStringsAidResponse obj = (SetResourceLocalizedStringsAidResponse) object;
		if (obj.getResult() != null) {
			os.writeObject(obj.getResult(), _RESULT.getNamespaceURI(), _RESULT.getLocalPart(), "http://www.novell.com/resource/service",
					"LocalizedValueArray");
		}

	}

	/**
	 * Only the response class or a subclass is accepted. If the next element is not named result,
	 * the returned response keeps its default null result.
	 */
	public java.lang.Object deserialize(InputStream is, java.lang.Class javaType) throws IOException {
		if (!SetResourceLocalizedStringsAidResponse.class.isAssignableFrom(javaType))
			throw new RuntimeException("can not deserialize " + javaType.getName());

		SetResourceLocalizedStringsAidResponse obj = null;
		try {
			obj = (SetResourceLocalizedStringsAidResponse) javaType.newInstance();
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

	private void deserializeAttributes(SetResourceLocalizedStringsAidResponse obj, Map attributes, InputStream is) throws IOException {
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
