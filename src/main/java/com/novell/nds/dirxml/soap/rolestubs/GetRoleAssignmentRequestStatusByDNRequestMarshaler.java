/*
 * Converts a GetRoleAssignmentRequestStatusByDNRequest to and from XML. Its single requestDNs
 * field is written with schema type DNStringArray and is left out when null. deserialize
 * instantiates the target type reflectively, registers it with the stream, then reads requestDNs
 * only if that element is next, so an omitted field comes back as null.
 */
package com.novell.nds.dirxml.soap.rolestubs;

import com.novell.soa.ws.binding.Attribute;
import com.novell.soa.ws.binding.InputStream;
import com.novell.soa.ws.binding.Marshaler;
import com.novell.soa.ws.binding.OutputStream;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.xml.namespace.QName;

import org.xml.sax.Attributes;

public class GetRoleAssignmentRequestStatusByDNRequestMarshaler implements Marshaler
{
  /**
   * The element name for the DN list, used on both the write and the read path; both must match
   * for a round trip.
   */
  private static final QName _REQUESTDNS = new QName("http://www.novell.com/role/service", "requestDNs");

  public void serialize(OutputStream os, Object object) throws IOException
  {
    GetRoleAssignmentRequestStatusByDNRequest obj = (GetRoleAssignmentRequestStatusByDNRequest)object;


    // A null DN array writes no element at all, rather than an empty one.
    if (obj.getRequestDNs() != null)
    {
      os.writeObject(obj.getRequestDNs(), _REQUESTDNS.getNamespaceURI(), _REQUESTDNS.getLocalPart(), "http://www.novell.com/role/service", "DNStringArray");
    }
  }

  public Object deserialize(InputStream is, Class javaType) throws IOException
  {
    // Rejects any target type that cannot hold this request, before any instance is created.
    if (!GetRoleAssignmentRequestStatusByDNRequest.class.isAssignableFrom(javaType))
    {
      throw new RuntimeException("can not deserialize " + javaType.getName());
    }

    GetRoleAssignmentRequestStatusByDNRequest obj = null;
    try
    {
      // Needs a public no-argument constructor; any failure is rethrown as a RuntimeException with
      // the type name.
      obj = (GetRoleAssignmentRequestStatusByDNRequest)javaType.newInstance();
    }
    catch (Throwable e)
    {
      throw new RuntimeException("error instantiating " + javaType.getName());
    }
    is.setObject(null, obj);

    QName qname = null;

    String fName = null;

    qname = is.peek();
          
    /* Get RequestDNs */
    DNStringArray requestDNs = null;

    qname = is.peek();
    // The element is optional. A missing or differently named next element leaves requestDNs null
    // and consumes nothing.
    if ((qname != null) && qname.equals(_REQUESTDNS))
    {
      requestDNs = (DNStringArray)is.readObject(DNStringArray.class, _REQUESTDNS.getNamespaceURI(), _REQUESTDNS.getLocalPart(), "http://www.novell.com/role/service", "DNStringArray");
      obj.setRequestDNs(requestDNs);
    }
    return obj;
  }

  public Attribute[] getAttributes(Object object)
  {
    return null;
  }

  private void deserializeAttributes(GetRoleAssignmentRequestStatusByDNRequest obj, Map attributes, InputStream is) throws IOException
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
