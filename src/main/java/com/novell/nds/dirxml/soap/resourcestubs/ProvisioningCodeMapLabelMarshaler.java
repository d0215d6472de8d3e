/*
 * Writes and reads a single ProvisioningCodeMapLabel as four child elements, description, locale,
 * name and viewId, each typed as an XML Schema string in the resource service namespace. serialize
 * emits them in that fixed order, and deserialize reads them back in the same order without
 * checking which element comes next, so the two sequences must stay aligned. The object is created
 * from the requested class and handed to the stream before any field is read.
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

public class ProvisioningCodeMapLabelMarshaler 
	implements Marshaler
{
	/**
	 * These four names fix the child elements; serialize and deserialize both use them, so a
	 * change here must hold for both sides.
	 */
	private static final QName _DESCRIPTION = new QName("http://www.novell.com/resource/service", "description");
	private static final QName _LOCALE = new QName("http://www.novell.com/resource/service", "locale");
	private static final QName _NAME = new QName("http://www.novell.com/resource/service", "name");
	private static final QName _VIEWID = new QName("http://www.novell.com/resource/service", "viewId");
	
	/**
	 * Default constructor 
	 */
	public ProvisioningCodeMapLabelMarshaler() {
		// empty constructor
	}
	
	public void serialize(OutputStream os, Object object) 
			throws IOException
	{
		ProvisioningCodeMapLabel obj = (ProvisioningCodeMapLabel) object;
		// Order of these four writes defines the element sequence that deserialize expects;
		// reordering them here alone would give a mismatch when reading back.
		os.writeObject(obj.getDescription(),_DESCRIPTION.getNamespaceURI(),_DESCRIPTION.getLocalPart(),"http://www.w3.org/2001/XMLSchema","string");
		os.writeObject(obj.getLocale(),_LOCALE.getNamespaceURI(),_LOCALE.getLocalPart(),"http://www.w3.org/2001/XMLSchema","string");
		os.writeObject(obj.getName(),_NAME.getNamespaceURI(),_NAME.getLocalPart(),"http://www.w3.org/2001/XMLSchema","string");
		os.writeObject(obj.getViewId(),_VIEWID.getNamespaceURI(),_VIEWID.getLocalPart(),"http://www.w3.org/2001/XMLSchema","string");
	}
	
	public Object deserialize(InputStream is, Class javaType) 
			throws IOException
	{
		// Only this class or its subclasses can be produced; other types fail with an unchecked
		// exception.
		if (ProvisioningCodeMapLabel.class.isAssignableFrom(javaType)==false) {
			throw new RuntimeException("can not deserialize "+javaType.getName());
		}
		ProvisioningCodeMapLabel obj = null;
		try {
			// Needs an accessible no-argument constructor; any failure is rethrown without the
			// cause.
			obj = (ProvisioningCodeMapLabel) javaType.newInstance();
		} catch (Throwable e) {
			throw new RuntimeException("error instantiating "+javaType.getName());
		}
		is.setObject(null,obj);
		QName qname = null;
		String fName = null;
		qname = is.peek();
		String Description = null;
		// Unlike the array marshalers, each field is read with no name check on the peeked
		// element, so the incoming elements must arrive as description, locale, name, viewId.
		Description = (String) is.readObject(String.class,_DESCRIPTION.getNamespaceURI(),_DESCRIPTION.getLocalPart(),"http://www.w3.org/2001/XMLSchema","string");
		obj.setDescription(Description);
		qname = is.peek();
		String Locale = null;
		Locale = (String) is.readObject(String.class,_LOCALE.getNamespaceURI(),_LOCALE.getLocalPart(),"http://www.w3.org/2001/XMLSchema","string");
		obj.setLocale(Locale);
		qname = is.peek();
		String Name = null;
		Name = (String) is.readObject(String.class,_NAME.getNamespaceURI(),_NAME.getLocalPart(),"http://www.w3.org/2001/XMLSchema","string");
		obj.setName(Name);
		qname = is.peek();
		String ViewId = null;
		ViewId = (String) is.readObject(String.class,_VIEWID.getNamespaceURI(),_VIEWID.getLocalPart(),"http://www.w3.org/2001/XMLSchema","string");
		// The last of the four fields; once viewId is set the object is complete and returned.
		obj.setViewId(ViewId);
		return obj;
	}
	
	public Attribute[] getAttributes(Object object) {
		return null;
	}
	
	private void deserializeAttributes(ProvisioningCodeMapLabel obj, Map attributes, InputStream is)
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
