/*
 * Converts CodeMapRefreshStatusArray to and from the binding layer's XML streams. serialize hands
 * the whole CodeMapRefreshStatus array to the output stream under the codemaprefreshstatus
 * element, and writes nothing for a null array. deserialize creates the requested class, registers
 * it with the stream, and reads the array only if that element comes next. No attributes are
 * produced, and getMechanismType returns null.
 */
package com.novell.nds.dirxml.soap.resourcestubs;

import com.novell.soa.ws.binding.InputStream;
import com.novell.soa.ws.binding.Marshaler;
import com.novell.soa.ws.binding.OutputStream;

import java.util.HashMap;
import java.util.Map;

import org.xml.sax.Attributes;

public class CodeMapRefreshStatusArrayMarshaler implements Marshaler {

	private static final javax.xml.namespace.QName _CODEMAPREFRESHSTATUS =
		new javax.xml.namespace.QName(
		"http://www.novell.com/resource/service", "codemaprefreshstatus");
	
	public void serialize(OutputStream os, Object object)
		throws java.io.IOException {

		CodeMapRefreshStatusArray obj =
			(CodeMapRefreshStatusArray) object;
		
		if (obj.getCodemaprefreshstatus() != null) {
			// The array is passed as one object with item type CodeMapRefreshStatus; this
			// marshaler does not loop over the elements itself.
			os.writeObject(obj.getCodemaprefreshstatus(),
					_CODEMAPREFRESHSTATUS.getNamespaceURI(),
					_CODEMAPREFRESHSTATUS.getLocalPart(),
					"http://www.novell.com/resource/service",
					"CodeMapRefreshStatus");
		}
	}
	
	public java.lang.Object deserialize(InputStream is, Class javaType)
		throws java.io.IOException {
		
		if (CodeMapRefreshStatusArray.class.isAssignableFrom(
				javaType) == false) {
			
			throw new RuntimeException("can not deserialize " +
					javaType.getName());
		}
		
		CodeMapRefreshStatusArray obj = null;
		
		try {
			// Needs a public no-argument constructor on the requested class. Any throwable becomes
			// a RuntimeException that names the class.
			obj = (CodeMapRefreshStatusArray) javaType.newInstance();
			
		} catch (Throwable e) {
			throw new RuntimeException("error instantiating " +
				javaType.getName());
		}
		
		is.setObject(null, obj);
		
		javax.xml.namespace.QName qname = null;
		
		String fName = null;
		
		qname = is.peek();
		
		CodeMapRefreshStatus[] Codemaprefreshstatus = null;
		
		// The array element is optional.
		while (true) {
			// Runs at most once. When the next element is missing or has another name, the array
			// stays null, which matches what serialize leaves out for a null array.
			if ((qname = is.peek()) == null) {
				break;
			} else if (qname.equals(_CODEMAPREFRESHSTATUS) == false) {
				break;
			}
			
			Codemaprefreshstatus = (CodeMapRefreshStatus[])is.readObject(
				CodeMapRefreshStatus[].class,
				_CODEMAPREFRESHSTATUS.getNamespaceURI(),
				_CODEMAPREFRESHSTATUS.getLocalPart(),
				"http://www.novell.com/resource/service",
				"CodeMapRefreshStatus");
			obj.setCodemaprefreshstatus(Codemaprefreshstatus);
			
			break;
		}
		
		return obj;
	}
	
	public com.novell.soa.ws.binding.Attribute[] getAttributes(Object object) {
		
		return null;
	}
	
	private void deserializeAttributes(CodeMapRefreshStatusArray obj, Map attributes,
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
