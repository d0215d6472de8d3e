/*
 * Converts a GetRoleAssignmentRequestStatusByIdentityTypeRequest to and from XML. serialize writes
 * identityDN as an XML Schema string, then identityType as IdentityType, and skips either one when
 * it is null. deserialize builds the object reflectively and reads the two elements in that same
 * order, each only when it is the next element.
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

public class GetRoleAssignmentRequestStatusByIdentityTypeRequestMarshaler implements Marshaler
{
  /**
   * The element names for both fields, used by both directions. Keep them paired with the order
   * used in serialize.
   */
  private static final QName _IDENTITYDN = new QName("http://www.novell.com/role/service", "identityDN");
  private static final QName _IDENTITYTYPE = new QName("http://www.novell.com/role/service", "identityType");

  public void serialize(OutputStream os, Object object) throws IOException
  {
    GetRoleAssignmentRequestStatusByIdentityTypeRequest obj = (GetRoleAssignmentRequestStatusByIdentityTypeRequest)object;


    // Writing the DN first fixes the element order that deserialize expects.
    if (obj.getIdentityDN() != null)
    {
      // The DN goes out as a plain XML Schema string, not as a DN type.
      os.writeObject(obj.getIdentityDN(), _IDENTITYDN.getNamespaceURI(), _IDENTITYDN.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
    }

    if (obj.getIdentityType() != null)
    {
      os.writeObject(obj.getIdentityType(), _IDENTITYTYPE.getNamespaceURI(), _IDENTITYTYPE.getLocalPart(), "http://www.novell.com/role/service", "IdentityType");
    }
  }

  public Object deserialize(InputStream is, Class javaType) throws IOException
  {
    // Rejects unrelated target types before anything is created.
    if (!GetRoleAssignmentRequestStatusByIdentityTypeRequest.class.isAssignableFrom(javaType))
    {
      throw new RuntimeException("can not deserialize " + javaType.getName());
    }

    GetRoleAssignmentRequestStatusByIdentityTypeRequest obj = null;
    try
    {
      // Needs a no-argument constructor; any failure is rethrown as a RuntimeException with the
      // type name.
      obj = (GetRoleAssignmentRequestStatusByIdentityTypeRequest)javaType.newInstance();
    }
    catch (Throwable e)
    {
      throw new RuntimeException("error instantiating " + javaType.getName());
    }
    is.setObject(null, obj);

    QName qname = null;

    String fName = null;

    qname = is.peek();
          
    /* Get IdentityDN */
    String IdentityDN = null;

    qname = is.peek();
    // The DN is optional. If the first element is not identityDN, the DN stays null and the stream
    // stays put for the type check.
    if ((qname != null) && qname.equals(_IDENTITYDN))
    {
      IdentityDN = (String)is.readObject(String.class, _IDENTITYDN.getNamespaceURI(), _IDENTITYDN.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
      obj.setIdentityDN(IdentityDN);
    }
    qname = is.peek();
          
    /* Get IdentityType */
    IdentityType identityType = null;

    qname = is.peek();
    // The type is checked after the DN. If identityType comes first in the input, it is still read
    // here, but a later identityDN element is not picked up.
    if ((qname != null) && qname.equals(_IDENTITYTYPE))
    {
      identityType = (IdentityType)is.readObject(IdentityType.class, _IDENTITYTYPE.getNamespaceURI(), _IDENTITYTYPE.getLocalPart(), "http://www.novell.com/role/service", "IdentityType");
      obj.setIdentityType(identityType);
    }
    return obj;
  }

  public Attribute[] getAttributes(Object object)
  {
    return null;
  }

  private void deserializeAttributes(GetRoleAssignmentRequestStatusByIdentityTypeRequest obj, Map attributes, InputStream is) throws IOException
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
