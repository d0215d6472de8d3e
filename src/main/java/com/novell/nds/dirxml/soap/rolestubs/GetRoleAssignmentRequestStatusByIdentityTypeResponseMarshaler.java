/*
 * Converts a GetRoleAssignmentRequestStatusByIdentityTypeResponse to and from XML. serialize
 * writes the result element, typed RoleAssignmentRequestStatusArray, only when it is set.
 * deserialize checks the requested class, creates it by reflection, registers it with the input
 * stream, and reads result only if it is the next element, so a response without one reads back
 * with a null result.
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

public class GetRoleAssignmentRequestStatusByIdentityTypeResponseMarshaler implements Marshaler
{
  /**
   * The element name for the result. serialize and deserialize must agree on it.
   */
  private static final QName _RESULT = new QName("http://www.novell.com/role/service", "result");

  public void serialize(OutputStream os, Object object) throws IOException
  {
    GetRoleAssignmentRequestStatusByIdentityTypeResponse obj = (GetRoleAssignmentRequestStatusByIdentityTypeResponse)object;


    // A null result produces no element, and the reader maps that absence back to null.
    if (obj.getResult() != null)
    {
      os.writeObject(obj.getResult(), _RESULT.getNamespaceURI(), _RESULT.getLocalPart(), "http://www.novell.com/role/service", "RoleAssignmentRequestStatusArray");
    }
  }

  public Object deserialize(InputStream is, Class javaType) throws IOException
  {
    // Only this response type or a subclass may be built, which keeps the later cast sound.
    if (!GetRoleAssignmentRequestStatusByIdentityTypeResponse.class.isAssignableFrom(javaType))
    {
      throw new RuntimeException("can not deserialize " + javaType.getName());
    }

    GetRoleAssignmentRequestStatusByIdentityTypeResponse obj = null;
    try
    {
      // Requires an accessible no-argument constructor; any failure is turned into a
      // RuntimeException.
      obj = (GetRoleAssignmentRequestStatusByIdentityTypeResponse)javaType.newInstance();
    }
    catch (Throwable e)
    {
      throw new RuntimeException("error instantiating " + javaType.getName());
    }
    is.setObject(null, obj);

    QName qname = null;

    String fName = null;

    qname = is.peek();
          
    /* Get Result */
    RoleAssignmentRequestStatusArray result = null;

    qname = is.peek();
    // Optional element: if the next element is missing or named otherwise, nothing is read and the
    // result remains null.
    if ((qname != null) && qname.equals(_RESULT))
    {
      result = (RoleAssignmentRequestStatusArray)is.readObject(RoleAssignmentRequestStatusArray.class, _RESULT.getNamespaceURI(), _RESULT.getLocalPart(), "http://www.novell.com/role/service", "RoleAssignmentRequestStatusArray");
      obj.setResult(result);
    }
    return obj;
  }

  public Attribute[] getAttributes(Object object)
  {
    return null;
  }

  private void deserializeAttributes(GetRoleAssignmentRequestStatusByIdentityTypeResponse obj, Map attributes, InputStream is) throws IOException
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
