/*
 * Converts CheckCodeMapValueStatusResponse to and from the binding layer's XML streams under the
 * resource service namespace. serialize writes the result as one result element typed
 * CodeMapValueStatus, and writes nothing when the result is null. deserialize creates the
 * requested class, registers it with the stream, and then reads that element only if it comes
 * next. Attributes play no part: getAttributes returns null.
 */
package com.novell.nds.dirxml.soap.resourcestubs;

import com.novell.soa.ws.binding.InputStream;
import com.novell.soa.ws.binding.Marshaler;
import com.novell.soa.ws.binding.OutputStream;

import java.util.HashMap;
import java.util.Map;

import org.xml.sax.Attributes;

public class CheckCodeMapValueStatusResponseMarshaler implements Marshaler {

	/**
	 * Element name shared by serialize and deserialize; changing it on one side alone would stop
	 * the two from matching.
	 */
	private static final javax.xml.namespace.QName _RESULT =
		new javax.xml.namespace.QName(
		"http://www.novell.com/resource/service", "result");
	
	public void serialize(OutputStream os, Object object)
		throws java.io.IOException {

		CheckCodeMapValueStatusResponse obj =
			(CheckCodeMapValueStatusResponse) object;
		
		if (obj.getResult() != null) {
			os.writeObject(obj.getResult(),
					_RESULT.getNamespaceURI(),
					_RESULT.getLocalPart(),
					"http://www.novell.com/resource/service",
					"CodeMapValueStatus");
		}
		
	}
	
	public java.lang.Object deserialize(InputStream is, Class javaType)
		throws java.io.IOException {
		
		if (CheckCodeMapValueStatusResponse.class.isAssignableFrom(
				javaType) == false) {
			
			throw new RuntimeException("can not deserialize " +
					javaType.getName());
		}
		
		CheckCodeMapValueStatusResponse obj = null;
		
		try {
			// Uses the requested class's no-argument constructor. Any failure, checked exceptions
			// included, becomes a RuntimeException that carries only the class name.
			obj = (CheckCodeMapValueStatusResponse) javaType.newInstance();
			
		} catch (Throwable e) {
			throw new RuntimeException("error instantiating " +
				javaType.getName());
		}
		
		is.setObject(null, obj);
		
		javax.xml.namespace.QName qname = null;
		
		String fName = null;
		
		qname = is.peek();
		
		com.novell.nds.dirxml.soap.resourcestubs.CodeMapValueStatus Result = null;
		
		// The result element is optional.
		while (true) {
			// The loop runs at most once. It stops with the result left null when the stream has
			// no next element or the next element is not result; otherwise it reads one value and
			// exits.
			if ((qname = is.peek()) == null) {
				break;
			} else if (qname.equals(_RESULT) == false) {
				break;
			}
			
			Result = (com.novell.nds.dirxml.soap.resourcestubs.CodeMapValueStatus)is.readObject(
				com.novell.nds.dirxml.soap.resourcestubs.CodeMapValueStatus.class,
				_RESULT.getNamespaceURI(),
				_RESULT.getLocalPart(),
				"http://www.novell.com/resource/service",
				"CodeMapValueStatus");
			obj.setResult(Result);
			
			break;
		}
		
		return obj;
	}
	
	public com.novell.soa.ws.binding.Attribute[] getAttributes(Object object) {
		
		return null;
	}
	
	private void deserializeAttributes(CheckCodeMapValueStatusResponse obj, Map attributes,
			InputStream is) throws java.io.IOException {
		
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
