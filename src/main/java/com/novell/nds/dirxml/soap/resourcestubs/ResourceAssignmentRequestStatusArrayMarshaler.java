/*
 * Converts a ResourceAssignmentRequestStatusArray to and from the binding library's XML streams.
 * serialize writes the wrapped array, when there is one, in a single call under the element
 * resourceassignmentrequeststatus with the ResourceAssignmentRequestStatus schema type.
 * deserialize creates an empty instance of the requested type and hands it to the input stream. It
 * reads the array only if the next element has that name; otherwise the field stays null.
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

/**
 * Marshaler for ResourceAssignmentRequestStatusArray
 * 
 */
public class ResourceAssignmentRequestStatusArrayMarshaler implements Marshaler
{
	private static final QName _RESOURCEASSIGNMENTREQUESTSTATUS = new QName("http://www.novell.com/resource/service", "resourceassignmentrequeststatus");

	public void serialize(OutputStream os, Object object) throws IOException
	{
		ResourceAssignmentRequestStatusArray obj = (ResourceAssignmentRequestStatusArray) object;

		//write Resourceassignmentrequeststatus

		if (obj.getResourceassignmentrequeststatus() != null)
		{
			os.writeObject(obj.getResourceassignmentrequeststatus(), _RESOURCEASSIGNMENTREQUESTSTATUS.getNamespaceURI(), _RESOURCEASSIGNMENTREQUESTSTATUS.getLocalPart(), "http://www.novell.com/resource/service", "ResourceAssignmentRequestStatus");

		}

	};

	public Object deserialize(InputStream is, Class javaType) throws IOException
	{
		// Only this wrapper class or a subclass is accepted. A failure to create the instance
		// becomes a RuntimeException that names the class.
		if (!ResourceAssignmentRequestStatusArray.class.isAssignableFrom(javaType))
			throw new RuntimeException("can not deserialize " + javaType.getName());
		ResourceAssignmentRequestStatusArray obj = null;
		try
		{
			obj = (ResourceAssignmentRequestStatusArray) javaType.newInstance();
		}
		catch (Throwable e)
		{
			throw new RuntimeException("error instantiating " + javaType.getName());
		}
		is.setObject(null, obj);
		QName qname = null;
		String fName = null;

		//read Resourceassignmentrequeststatus
		qname = is.peek();
		ResourceAssignmentRequestStatus[] Resourceassignmentrequeststatus = null;
		qname = is.peek();
		// The next element's name must equal the QName above in both namespace and local part. If
		// it does not match, or there is no next element, the array stays null; this is how a null
		// array that serialize omitted comes back.
		if ((qname != null) && (qname.equals(_RESOURCEASSIGNMENTREQUESTSTATUS)))
		{
			// The whole array is read in one call, typed by the array class.
			Resourceassignmentrequeststatus = (ResourceAssignmentRequestStatus[]) (ResourceAssignmentRequestStatus[]) is.readObject(ResourceAssignmentRequestStatus[].class, _RESOURCEASSIGNMENTREQUESTSTATUS.getNamespaceURI(), _RESOURCEASSIGNMENTREQUESTSTATUS.getLocalPart(), "http://www.novell.com/resource/service",
				"ResourceAssignmentRequestStatus");
			obj.setResourceassignmentrequeststatus(Resourceassignmentrequeststatus);

		}

		return obj;

	};

	public Attribute[] getAttributes(Object object)
	{
		return null;
	}

	private void deserializeAttributes(ResourceAssignmentRequestStatusArray obj, Map attributes, InputStream is) throws IOException
	{
		String attr = null;

	}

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
