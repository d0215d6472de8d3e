/*
 * Converts a ProvisioningCodeMapLabelArray to and from a SOAP binding stream as repeated
 * provisioningcodemaplabel elements in the resource service namespace, each typed
 * ProvisioningCodeMapLabel. serialize emits the array only when it is non-null; deserialize
 * creates the requested type, passes it to the stream, and fills the array only if the next
 * element matches the expected name. Attributes play no part in either direction.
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

public class ProvisioningCodeMapLabelArrayMarshaler 
	implements Marshaler
{
	/**
	 * Element name used both when writing and when matching the peeked element during reading, so
	 * changing it affects both directions.
	 */
	private static final QName _PROVISIONINGCODEMAPLABEL = new QName("http://www.novell.com/resource/service", "provisioningcodemaplabel");
	
	/**
	 * Default constructor
	 */
	public ProvisioningCodeMapLabelArrayMarshaler() {
		// empty constructor
	}
	
	public void serialize(OutputStream os, Object object) 
			throws IOException
	{
		ProvisioningCodeMapLabelArray obj = (ProvisioningCodeMapLabelArray) object;
		if (obj.getProvisioningcodemaplabel() != null) {
			// The trailing namespace and type name describe each item, so the stream writes every
			// label with the ProvisioningCodeMapLabel schema type.
			os.writeObject(obj.getProvisioningcodemaplabel(),_PROVISIONINGCODEMAPLABEL.getNamespaceURI(),_PROVISIONINGCODEMAPLABEL.getLocalPart(),"http://www.novell.com/resource/service","ProvisioningCodeMapLabel");
		}
	}
	
	public Object deserialize(InputStream is, Class javaType) 
			throws IOException
	{
		// javaType may be this class or a subclass; anything else is rejected with a
		// RuntimeException.
		if (ProvisioningCodeMapLabelArray.class.isAssignableFrom(javaType)==false) {
			throw new RuntimeException("can not deserialize "+javaType.getName());
		}
		ProvisioningCodeMapLabelArray obj = null;
		try {
			// Relies on a reachable no-argument constructor; instantiation errors become a
			// RuntimeException that drops the original exception.
			obj = (ProvisioningCodeMapLabelArray) javaType.newInstance();
		} catch (Throwable e) {
			throw new RuntimeException("error instantiating "+javaType.getName());
		}
		is.setObject(null,obj);
		QName qname = null;
		String fName = null;
		qname = is.peek();
		ProvisioningCodeMapLabel[] Provisioningcodemaplabel = null;
		qname = is.peek();
		// A null or non-matching peek leaves the array null, so an absent element and a null array
		// read back the same way.
		if (qname!=null&&qname.equals(_PROVISIONINGCODEMAPLABEL)) {
			Provisioningcodemaplabel = (ProvisioningCodeMapLabel[]) is.readObject(ProvisioningCodeMapLabel[].class,_PROVISIONINGCODEMAPLABEL.getNamespaceURI(),_PROVISIONINGCODEMAPLABEL.getLocalPart(),"http://www.novell.com/resource/service","ProvisioningCodeMapLabel");
			obj.setProvisioningcodemaplabel(Provisioningcodemaplabel);
		}
		return obj;
	}
	
	public Attribute[] getAttributes(Object object) {
		return null;
	}
	
	private void deserializeAttributes(ProvisioningCodeMapLabelArray obj, Map attributes, InputStream is)
			throws IOException
	{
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
