/*
 * Converts a ModifyResourceAidResponse to and from XML as one optional result element holding a
 * Resource. A null result is written as no element. On reading, the element is taken only when the
 * next name is result, so an empty response round-trips to an object with a null result.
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

public class ModifyResourceAidResponseMarshaler implements Marshaler {
	/**
	 * Element name shared by serialize and deserialize. The two must agree on it, or the result is
	 * silently dropped on reading.
	 */
	private static final QName _RESULT = new QName("http://www.novell.com/resource/service", "result");
	public void serialize(OutputStream os, Object object) throws IOException {
		ModifyResourceAidResponse obj = (ModifyResourceAidResponse)object;
		if (obj.getResult() != null) {
			os.writeObject(obj.getResult(),  ModifyResourceAidResponseMarshaler._RESULT.getNamespaceURI(),  ModifyResourceAidResponseMarshaler._RESULT.getLocalPart(), "http://www.novell.com/resource/service", "Resource");
		}
	}

	public Object deserialize(InputStream is, Class javaType) throws IOException {
		// Rejects any target class outside the ModifyResourceAidResponse hierarchy before trying
		// to create it.
		if (ModifyResourceAidResponse.class.isAssignableFrom(javaType) == false) {
			throw new RuntimeException("can not deserialize "+javaType.getName());
		}
		ModifyResourceAidResponse obj = null;
		try {
			// Needs an accessible no-argument constructor. Any failure becomes a RuntimeException
			// that carries only the class name.
			obj = (ModifyResourceAidResponse)javaType.newInstance();
		} catch (Throwable e) {
			throw new RuntimeException("error instantiating "+javaType.getName());
		}
		is.setObject(null, obj);
		QName qname = null;
		String fName = null;
		qname = is.peek();
		Resource Result = null;
		qname = is.peek();
		// If the next element has another name, or there is none, the fresh object is returned
		// without consuming any input.
		if (qname != null && qname.equals(_RESULT)) {
			Result  = (Resource)is.readObject(Resource.class, ModifyResourceAidResponseMarshaler._RESULT.getNamespaceURI(), ModifyResourceAidResponseMarshaler._RESULT.getLocalPart(), "http://www.novell.com/resource/service", "Resource");
			obj.setResult(Result);
		}
		return obj;
	}

	public Attribute[] getAttributes(Object object) {
		return null;
	}
	
	private void deserializeAttributes(ModifyResourceAidResponse obj, Map attributes, InputStream is) throws IOException {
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
