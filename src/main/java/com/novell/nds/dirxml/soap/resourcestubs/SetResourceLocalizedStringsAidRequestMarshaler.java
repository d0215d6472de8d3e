/*
 * Converts a SetResourceLocalizedStringsAidRequest to and from SOAP XML elements for the binding
 * framework's Marshaler contract. serialize and deserialize walk the same fixed element order:
 * arg0, arg1, arg2, arg3. All four element names sit in the resource service namespace. arg0 and
 * arg3 are XML Schema strings, arg1 is a LocalizedValueArray and arg2 is an XML Schema int. Each
 * of the four object-typed fields is optional on the wire, but the int is always present. The
 * reader must therefore see the elements in the order the writer emits them.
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

public class SetResourceLocalizedStringsAidRequestMarshaler implements Marshaler {

	/**
	 * The local parts arg0 to arg3 are the exact element names written by serialize and matched by
	 * deserialize, so renaming one breaks round trips with peers that use the old name.
	 */
	private static final QName _ARG0 = new QName("http://www.novell.com/resource/service", "arg0");

	private static final QName _ARG1 = new QName("http://www.novell.com/resource/service", "arg1");

	private static final QName _ARG2 = new QName("http://www.novell.com/resource/service", "arg2");

	private static final QName _ARG3 = new QName("http://www.novell.com/resource/service", "arg3");

	/**
	 * Null object fields are skipped rather than written as empty elements. For example, arg0 "x",
	 * arg1 null, arg2 5 and arg3 null produce just two elements: arg0 holding "x" and arg2 holding
	 * 5.
	 */
	public void serialize(OutputStream os, Object object) throws IOException {
		SetResourceLocalizedStringsAidRequest obj = (SetResourceLocalizedStringsAidRequest) object;
		if (obj.getArg0() != null) {
			os.writeObject(obj.getArg0(), _ARG0.getNamespaceURI(), _ARG0.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
		}

		if (obj.getArg1() != null) {
			os.writeObject(obj.getArg1(), _ARG1.getNamespaceURI(), _ARG1.getLocalPart(), "http://www.novell.com/resource/service", "LocalizedValueArray");
		}

		// arg2 is a primitive int with no null state, so it is boxed and written every time, even
		// when it is 0.
		os.writeObject(new Integer(obj.getArg2()), _ARG2.getNamespaceURI(), _ARG2.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "int");

		if (obj.getArg3() != null) {
			os.writeObject(obj.getArg3(), _ARG3.getNamespaceURI(), _ARG3.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
		}
	}

	/**
	 * Rejects any requested type that is not this request class or a subclass, then fills a fresh
	 * instance from the stream in element order.
	 */
	public java.lang.Object deserialize(InputStream is, java.lang.Class javaType) throws IOException {
		if (!SetResourceLocalizedStringsAidRequest.class.isAssignableFrom(javaType))
			throw new RuntimeException("can not deserialize " + javaType.getName());

		SetResourceLocalizedStringsAidRequest obj = null;
		try {
			// Needs a no-argument constructor reachable by reflection. Any failure here, including
			// an exception thrown by the constructor, surfaces as a RuntimeException that gives
			// only the type name.
			obj = (SetResourceLocalizedStringsAidRequest) javaType.newInstance();
		} catch (Throwable e) {
			throw new RuntimeException("error instantiating " + javaType.getName());
		}
		is.setObject(null, obj);
		QName qname = null;
		String fName = null;
		qname = is.peek();
		String Arg0 = null;
		qname = is.peek();
		// An element is consumed only when the next name matches. If arg0 is absent and the stream
		// starts at arg1, this test fails, the arg0 setter is never called, and reading moves on
		// to arg1.
		if (qname != null && qname.equals(_ARG0)) {
			Arg0 = (String) is.readObject(String.class, _ARG0.getNamespaceURI(), _ARG0.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
			obj.setArg0(Arg0);
		}

		qname = is.peek();
		LocalizedValueArray Arg1 = null;
		qname = is.peek();
		if (qname != null && qname.equals(_ARG1)) {
			Arg1 = (LocalizedValueArray) is.readObject(LocalizedValueArray.class, _ARG1.getNamespaceURI(), _ARG1.getLocalPart(),
					"http://www.novell.com/resource/service", "LocalizedValueArray");
			obj.setArg1(Arg1);
		}

		qname = is.peek();
		// Unlike the optional fields, arg2 is read with no name check, because serialize always
		// emits it; the stream is expected to be positioned on arg2 here.
		int Arg2 = ((Integer) is.readObject(Integer.class, _ARG2.getNamespaceURI(), _ARG2.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "int"))
				.intValue();
		obj.setArg2(Arg2);
		qname = is.peek();
		String Arg3 = null;
		qname = is.peek();
		if (qname != null && qname.equals(_ARG3)) {
			Arg3 = (String) is.readObject(String.class, _ARG3.getNamespaceURI(), _ARG3.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
			obj.setArg3(Arg3);
		}

		return obj;
	}

	public Attribute[] getAttributes(Object object) {

		return null;

	}

	private void deserializeAttributes(SetResourceLocalizedStringsAidRequest obj, Map attributes, InputStream is) throws IOException {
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
