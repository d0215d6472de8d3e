/*
 * Converts a ResourceAssignment to and from the binding library's XML streams. serialize writes
 * seven child elements in the service namespace in one fixed order, each tagged with a schema
 * type: XML Schema string for the text fields, dateTime for the request date and the service's own
 * ResourceRequestParamArray type for the parameters. deserialize creates an empty instance of the
 * requested type and hands it to the input stream. It then reads the same seven elements in the
 * same order and copies each one in through its setter. The attribute and mechanism methods return
 * null.
 */
package com.novell.nds.dirxml.soap.resourcestubs;

import com.novell.soa.ws.binding.Attribute;
import com.novell.soa.ws.binding.InputStream;
import com.novell.soa.ws.binding.Marshaler;
import com.novell.soa.ws.binding.OutputStream;

import java.io.IOException;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import javax.xml.namespace.QName;

import org.xml.sax.Attributes;

/**
 * Marshaler for ResourceAssignment
 * 
 */
public class ResourceAssignmentMarshaler implements Marshaler
{
	/**
	 * Element names for the seven fields, all in the service namespace. serialize and deserialize
	 * both take the namespace and local part from these constants, so a change here affects both
	 * directions at once.
	 */
	private static final QName _INSTANCEGUID = new QName("http://www.novell.com/resource/service", "instanceGuid");
	private static final QName _REASON = new QName("http://www.novell.com/resource/service", "reason");
	private static final QName _RECIPIENTDN = new QName("http://www.novell.com/resource/service", "recipientDn");
	private static final QName _REQUESTDATE = new QName("http://www.novell.com/resource/service", "requestDate");
	private static final QName _REQUESTPARAMS = new QName("http://www.novell.com/resource/service", "requestParams");
	private static final QName _REQUESTERDN = new QName("http://www.novell.com/resource/service", "requesterDn");
	private static final QName _RESOURCEDN = new QName("http://www.novell.com/resource/service", "resourceDn");

	public void serialize(OutputStream os, Object object) throws IOException
	{
		// An argument that is not a ResourceAssignment fails here with ClassCastException, before
		// anything is written.
		ResourceAssignment obj = (ResourceAssignment) object;

		//write InstanceGuid
		os.writeObject(obj.getInstanceGuid(), _INSTANCEGUID.getNamespaceURI(), _INSTANCEGUID.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");

		//write Reason
		os.writeObject(obj.getReason(), _REASON.getNamespaceURI(), _REASON.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");

		//write RecipientDn
		os.writeObject(obj.getRecipientDn(), _RECIPIENTDN.getNamespaceURI(), _RECIPIENTDN.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");

		//write RequestDate
		os.writeObject(obj.getRequestDate(), _REQUESTDATE.getNamespaceURI(), _REQUESTDATE.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "dateTime");

		//write RequestParams
		os.writeObject(obj.getRequestParams(), _REQUESTPARAMS.getNamespaceURI(), _REQUESTPARAMS.getLocalPart(), "http://www.novell.com/resource/service", "ResourceRequestParamArray");

		//write RequesterDn
		os.writeObject(obj.getRequesterDn(), _REQUESTERDN.getNamespaceURI(), _REQUESTERDN.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");

		//write ResourceDn
		os.writeObject(obj.getResourceDn(), _RESOURCEDN.getNamespaceURI(), _RESOURCEDN.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");

	};

	public Object deserialize(InputStream is, Class javaType) throws IOException
	{
		// Accepts ResourceAssignment or any subclass of it. Any other class is rejected before an
		// instance is created.
		if (!ResourceAssignment.class.isAssignableFrom(javaType))
			throw new RuntimeException("can not deserialize " + javaType.getName());
		ResourceAssignment obj = null;
		try
		{
			// Needs an accessible no-argument constructor. Any Throwable from creating the
			// instance is rethrown as a RuntimeException that names the class.
			obj = (ResourceAssignment) javaType.newInstance();
		}
		catch (Throwable e)
		{
			throw new RuntimeException("error instantiating " + javaType.getName());
		}
		// The still-empty instance goes to the stream before the first field is read.
		is.setObject(null, obj);
		QName qname = null;
		String fName = null;

		//read InstanceGuid
		qname = is.peek();
		String InstanceGuid = null;
		// Reads follow the same sequence that serialize writes, so a field added to or moved in
		// one method needs the same change in the other.
		InstanceGuid = (String) is.readObject(String.class, _INSTANCEGUID.getNamespaceURI(), _INSTANCEGUID.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
		obj.setInstanceGuid(InstanceGuid);

		//read Reason
		qname = is.peek();
		String Reason = null;
		Reason = (String) is.readObject(String.class, _REASON.getNamespaceURI(), _REASON.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
		obj.setReason(Reason);

		//read RecipientDn
		qname = is.peek();
		String RecipientDn = null;
		RecipientDn = (String) is.readObject(String.class, _RECIPIENTDN.getNamespaceURI(), _RECIPIENTDN.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
		obj.setRecipientDn(RecipientDn);

		//read RequestDate
		qname = is.peek();
		Calendar RequestDate = null;
		// dateTime content is read as a Calendar, matching the type that serialize writes.
		RequestDate = (Calendar) is.readObject(Calendar.class, _REQUESTDATE.getNamespaceURI(), _REQUESTDATE.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "dateTime");
		obj.setRequestDate(RequestDate);

		//read RequestParams
		qname = is.peek();
		ResourceRequestParamArray RequestParams = null;
		// The parameter list is read as one nested ResourceRequestParamArray value under its own
		// service schema type.
		RequestParams = (ResourceRequestParamArray) is.readObject(ResourceRequestParamArray.class, _REQUESTPARAMS.getNamespaceURI(), _REQUESTPARAMS.getLocalPart(), "http://www.novell.com/resource/service", "ResourceRequestParamArray");
		obj.setRequestParams(RequestParams);

		//read RequesterDn
		qname = is.peek();
		String RequesterDn = null;
		RequesterDn = (String) is.readObject(String.class, _REQUESTERDN.getNamespaceURI(), _REQUESTERDN.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
		obj.setRequesterDn(RequesterDn);

		//read ResourceDn
		qname = is.peek();
		String ResourceDn = null;
		ResourceDn = (String) is.readObject(String.class, _RESOURCEDN.getNamespaceURI(), _RESOURCEDN.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
		obj.setResourceDn(ResourceDn);

		// The result is an instance of javaType, which may be a subclass.
		return obj;

	};

	/**
	 * Returns null rather than an empty array.
	 */
	public Attribute[] getAttributes(Object object)
	{
		return null;
	}

	private void deserializeAttributes(ResourceAssignment obj, Map attributes, InputStream is) throws IOException
	{
		String attr = null;

	}

	/**
	 * Returns a new empty HashMap, whatever the argument holds.
	 */
	private Map readAttributes(Attributes attributes)
	{
		Map attrs = new HashMap();
		return attrs;

	}

	public String getMechanismType()
	{
		return null;
	}

}
