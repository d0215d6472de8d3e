/*
 * Converts a ProvisioningCodeMapArray to and from a SOAP binding stream as repeated
 * provisioningcodemap elements in the resource service namespace, each typed ProvisioningCodeMap.
 * serialize writes the wrapped array only when it is non-null, and deserialize builds the target
 * object, hands it to the stream, then reads the array only when the next element carries the
 * expected name. No XML attributes are produced or consumed.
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

public class ProvisioningCodeMapArrayMarshaler 
	implements Marshaler
{
	/**
	 * Shared by serialize and deserialize; the peek test in deserialize compares against this
	 * exact namespace and local part, so both directions must keep the same name.
	 */
	private static final QName _PROVISIONINGCODEMAP = new QName("http://www.novell.com/resource/service", "provisioningcodemap");
	
	/**
	 * Default constructor
	 */
	public ProvisioningCodeMapArrayMarshaler() {
		// empty constructor
	}
	
	public void serialize(OutputStream os, Object object) 
			throws IOException
	{
		ProvisioningCodeMapArray obj = (ProvisioningCodeMapArray) object;
		if (obj.getProvisioningcodemap() != null) {
			// The last two arguments give the schema type of each item, which tells the stream how
			// to write every ProvisioningCodeMap in the array.
			os.writeObject(obj.getProvisioningcodemap(),_PROVISIONINGCODEMAP.getNamespaceURI(),_PROVISIONINGCODEMAP.getLocalPart(),"http://www.novell.com/resource/service","ProvisioningCodeMap");
		}
	}
	
	public Object deserialize(InputStream is, Class javaType) 
			throws IOException
	{
		// Accepts this class or a subclass; any other type fails with an unchecked exception
		// instead of IOException.
		if (ProvisioningCodeMapArray.class.isAssignableFrom(javaType)==false) {
			throw new RuntimeException("can not deserialize "+javaType.getName());
		}
		ProvisioningCodeMapArray obj = null;
		try {
			// javaType needs an accessible no-argument constructor; any failure here is rethrown
			// without its cause.
			obj = (ProvisioningCodeMapArray) javaType.newInstance();
		} catch (Throwable e) {
			throw new RuntimeException("error instantiating "+javaType.getName());
		}
		is.setObject(null,obj);
		QName qname = null;
		String fName = null;
		qname = is.peek();
		ProvisioningCodeMap[] Provisioningcodemap = null;
		qname = is.peek();
		// When the next element is missing or named differently the field stays null, mirroring
		// serialize, which writes nothing for a null array.
		if (qname!=null&&qname.equals(_PROVISIONINGCODEMAP)) {
			Provisioningcodemap = (ProvisioningCodeMap[]) is.readObject(ProvisioningCodeMap[].class,_PROVISIONINGCODEMAP.getNamespaceURI(),_PROVISIONINGCODEMAP.getLocalPart(),"http://www.novell.com/resource/service","ProvisioningCodeMap");
			obj.setProvisioningcodemap(Provisioningcodemap);
		}
		return obj;
	}
	
	public Attribute[] getAttributes(Object object) {
		return null;
	}
	
	private void deserializeAttributes(ProvisioningCodeMapArray obj, Map attributes, InputStream is)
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
