/*
 * Converts a ModifyResourceAidRequest to and from XML as up to two optional child elements,
 * resource then correlationId. serialize skips any null field. deserialize peeks at the next
 * element name and reads a field only when the name matches. A message missing either element
 * therefore still yields an object, with that field null. The resource is typed as the service's
 * Resource schema type and the correlation id as an XML Schema string.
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

public class ModifyResourceAidRequestMarshaler implements Marshaler {
	/**
	 * Element names shared by both directions. serialize writes them in the order declared here,
	 * and deserialize expects that order.
	 */
	private static final QName _RESOURCE = new QName("http://www.novell.com/resource/service", "resource");
	private static final QName _CORRELATIONID = new QName("http://www.novell.com/resource/service", "correlationId");
	public void serialize(OutputStream os, Object object) throws IOException {
		ModifyResourceAidRequest obj = (ModifyResourceAidRequest)object;
		// A null resource writes no element.
		if (obj.getResource() != null) {
			os.writeObject(obj.getResource(),  ModifyResourceAidRequestMarshaler._RESOURCE.getNamespaceURI(),  ModifyResourceAidRequestMarshaler._RESOURCE.getLocalPart(), "http://www.novell.com/resource/service", "Resource");
		}
		// A null correlation id writes no element, so an empty id and an absent one differ on the
		// wire.
		if (obj.getCorrelationId() != null) {
			os.writeObject(obj.getCorrelationId(),  ModifyResourceAidRequestMarshaler._CORRELATIONID.getNamespaceURI(),  ModifyResourceAidRequestMarshaler._CORRELATIONID.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
		}
	}

	public Object deserialize(InputStream is, Class javaType) throws IOException {
		// Rejects any target class outside the ModifyResourceAidRequest hierarchy before trying to
		// create it.
		if (ModifyResourceAidRequest.class.isAssignableFrom(javaType) == false) {
			throw new RuntimeException("can not deserialize "+javaType.getName());
		}
		ModifyResourceAidRequest obj = null;
		try {
			// Needs an accessible no-argument constructor. Any failure becomes a RuntimeException
			// that carries only the class name.
			obj = (ModifyResourceAidRequest)javaType.newInstance();
		} catch (Throwable e) {
			throw new RuntimeException("error instantiating "+javaType.getName());
		}
		is.setObject(null, obj);
		QName qname = null;
		String fName = null;
		qname = is.peek();
		Resource resource = null;
		qname = is.peek();
		// When only correlationId is present, this test fails, resource stays null, and the branch
		// below reads the id. When the elements arrive as correlationId then resource, only the id
		// is read, and the resource element is left unconsumed by this method.
		if (qname != null && qname.equals(_RESOURCE)) {
			resource  = (Resource)is.readObject(Resource.class, ModifyResourceAidRequestMarshaler._RESOURCE.getNamespaceURI(), ModifyResourceAidRequestMarshaler._RESOURCE.getLocalPart(), "http://www.novell.com/resource/service", "Resource");
			obj.setResource(resource);
		}
		qname = is.peek();
		java.lang.String CorrelationId = null;
		qname = is.peek();
		// For example, a message holding just correlationId reads back with a null resource and
		// the id set.
		if (qname != null && qname.equals(_CORRELATIONID)) {
			CorrelationId  = (java.lang.String)is.readObject(java.lang.String.class, ModifyResourceAidRequestMarshaler._CORRELATIONID.getNamespaceURI(), ModifyResourceAidRequestMarshaler._CORRELATIONID.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
			obj.setCorrelationId(CorrelationId);
		}
		return obj;
	}

	public Attribute[] getAttributes(Object object) {
		return null;
	}
	
	private void deserializeAttributes(ModifyResourceAidRequest obj, Map attributes, InputStream is) throws IOException {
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
