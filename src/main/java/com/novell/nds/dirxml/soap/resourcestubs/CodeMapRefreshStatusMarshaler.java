/*
 * Converts a CodeMapRefreshStatus to and from the binding layer's XML streams as five child
 * elements in the resource service namespace. serialize writes connectionName, entitlementDN,
 * guid, lastRefresh and status in that fixed order; each is typed as an XML Schema string except
 * lastRefresh, which is a long. deserialize reads them back in the same order into a fresh
 * instance. Unlike the array and response marshalers, no field is optional: every element is
 * written and read without checking what comes next.
 */
package com.novell.nds.dirxml.soap.resourcestubs;

import com.novell.soa.ws.binding.InputStream;
import com.novell.soa.ws.binding.Marshaler;
import com.novell.soa.ws.binding.OutputStream;

import java.util.HashMap;
import java.util.Map;

import org.xml.sax.Attributes;

public class CodeMapRefreshStatusMarshaler implements Marshaler {

	/**
	 * serialize and deserialize both take the namespace and local name from these constants, so
	 * each name must match the element name the other side uses.
	 */
	private static final javax.xml.namespace.QName _CONNECTIONNAME =
		new javax.xml.namespace.QName(
		"http://www.novell.com/resource/service", "connectionName");
	private static final javax.xml.namespace.QName _ENTITLEMENTDN =
		new javax.xml.namespace.QName(
		"http://www.novell.com/resource/service", "entitlementDN");
	private static final javax.xml.namespace.QName _GUID =
		new javax.xml.namespace.QName(
		"http://www.novell.com/resource/service", "guid");
	private static final javax.xml.namespace.QName _LASTREFRESH =
		new javax.xml.namespace.QName(
		"http://www.novell.com/resource/service", "lastRefresh");
	private static final javax.xml.namespace.QName _STATUS =
		new javax.xml.namespace.QName(
		"http://www.novell.com/resource/service", "status");
	
	public void serialize(OutputStream os, Object object)
		throws java.io.IOException {

		CodeMapRefreshStatus obj =
			(CodeMapRefreshStatus) object;
		
		// String values go to the stream even when null, without the presence check the array and
		// response marshalers use.
		os.writeObject(obj.getConnectionName(),
				_CONNECTIONNAME.getNamespaceURI(),
				_CONNECTIONNAME.getLocalPart(),
				"http://www.w3.org/2001/XMLSchema",
				"string");
		os.writeObject(obj.getEntitlementDN(),
				_ENTITLEMENTDN.getNamespaceURI(),
				_ENTITLEMENTDN.getLocalPart(),
				"http://www.w3.org/2001/XMLSchema",
				"string");
		os.writeObject(obj.getGuid(),
				_GUID.getNamespaceURI(),
				_GUID.getLocalPart(),
				"http://www.w3.org/2001/XMLSchema",
				"string");
		// The primitive is boxed because writeObject takes an Object, and it is paired with the
		// XML Schema type long.
		os.writeObject(new Long(obj.getLastRefresh()),
				_LASTREFRESH.getNamespaceURI(),
				_LASTREFRESH.getLocalPart(),
				"http://www.w3.org/2001/XMLSchema",
				"long");
		os.writeObject(obj.getStatus(),
				_STATUS.getNamespaceURI(),
				_STATUS.getLocalPart(),
				"http://www.w3.org/2001/XMLSchema",
				"string");
		
	}
	
	public java.lang.Object deserialize(InputStream is, Class javaType)
		throws java.io.IOException {
		
		if (CodeMapRefreshStatus.class.isAssignableFrom(
				javaType) == false) {
			
			throw new RuntimeException("can not deserialize " +
					javaType.getName());
		}
		
		CodeMapRefreshStatus obj = null;
		
		try {
			obj = (CodeMapRefreshStatus) javaType.newInstance();
			
		} catch (Throwable e) {
			throw new RuntimeException("error instantiating " +
				javaType.getName());
		}
		
		// Registers the new instance with the stream before any child element is read.
		is.setObject(null, obj);
		
		javax.xml.namespace.QName qname = null;
		
		String fName = null;
		
		qname = is.peek();
		
		String ConnectionName = null;
		
		// Each readObject call names the element it expects, so the five reads must stay in the
		// order in which serialize writes them.
		ConnectionName = (java.lang.String)is.readObject(
			java.lang.String.class,
			_CONNECTIONNAME.getNamespaceURI(),
			_CONNECTIONNAME.getLocalPart(),
			"http://www.w3.org/2001/XMLSchema",
			"string");
		obj.setConnectionName(ConnectionName);
		
		qname = is.peek();
		String EntitlementDN = null;
		EntitlementDN = (java.lang.String)is.readObject(
			java.lang.String.class,
			_ENTITLEMENTDN.getNamespaceURI(),
			_ENTITLEMENTDN.getLocalPart(),
			"http://www.w3.org/2001/XMLSchema",
			"string");
		obj.setEntitlementDN(EntitlementDN);
		
		qname = is.peek();
		String Guid = null;
		Guid = (java.lang.String)is.readObject(
			java.lang.String.class,
			_GUID.getNamespaceURI(),
			_GUID.getLocalPart(),
			"http://www.w3.org/2001/XMLSchema",
			"string");
		obj.setGuid(Guid);
		
		qname = is.peek();
		// The read value is unboxed at once, so a null result from the stream would throw
		// NullPointerException here.
		long LastRefresh =
			((Long)is.readObject(
				Long.class,
				_LASTREFRESH.getNamespaceURI(),
				_LASTREFRESH.getLocalPart(),
				"http://www.w3.org/2001/XMLSchema",
				"long")).longValue();
		obj.setLastRefresh(LastRefresh);
		
		qname = is.peek();
		String Status = null;
		Status = (java.lang.String)is.readObject(
			java.lang.String.class,
			_STATUS.getNamespaceURI(),
			_STATUS.getLocalPart(),
			"http://www.w3.org/2001/XMLSchema",
			"string");
		obj.setStatus(Status);
		
		return obj;
	}
	
	public com.novell.soa.ws.binding.Attribute[] getAttributes(Object object) {
		
		return null;
	}
	
	private void deserializeAttributes(CodeMapRefreshStatus obj, Map attributes,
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
