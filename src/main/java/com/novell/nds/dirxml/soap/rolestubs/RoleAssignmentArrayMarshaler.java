/*
 * Reads and writes the array wrapper as items under the roleassignment element name in the role
 * service namespace, each item typed as RoleAssignment. serialize writes only when the array is
 * set, and deserialize reads only when the next element is roleassignment, so an unset array comes
 * back unset.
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

public class RoleAssignmentArrayMarshaler
  implements Marshaler
{
  private static final QName _ROLEASSIGNMENT = new QName("http://www.novell.com/role/service", "roleassignment");
  
  public RoleAssignmentArrayMarshaler() {}
  
  public void serialize(OutputStream os, Object object)
    throws IOException
  {
    RoleAssignmentArray obj = (RoleAssignmentArray)object;
    // When the array is null, nothing is written for the field.
    if (obj.getRoleassignment() != null) {
      os.writeObject(obj.getRoleassignment(), _ROLEASSIGNMENT.getNamespaceURI(), _ROLEASSIGNMENT.getLocalPart(), "http://www.novell.com/role/service", "RoleAssignment");
    }
  }
  
  public Object deserialize(InputStream is, Class javaType)
    throws IOException
  {
    // Rejects a requested class outside RoleAssignmentArray and its subclasses before anything is
    // read. newInstance then needs a public no-argument constructor, and any failure is rethrown
    // as a RuntimeException naming only the class.
    if (!RoleAssignmentArray.class.isAssignableFrom(javaType)) {
      throw new RuntimeException("can not deserialize " + javaType.getName());
    }
    RoleAssignmentArray obj = null;
    try
    {
      obj = (RoleAssignmentArray)javaType.newInstance();
    }
    catch (Throwable e)
    {
      throw new RuntimeException("error instantiating " + javaType.getName());
    }
    is.setObject(null, obj);
    QName qname = null;
    String fName = null;
    qname = is.peek();
    RoleAssignment[] Roleassignment = null;
    qname = is.peek();
    // peek looks ahead without consuming. If it returns null or the next element has another name,
    // the array stays null; for example, an empty wrapper yields an instance whose
    // getRoleassignment returns null.
    if ((qname != null) && (qname.equals(_ROLEASSIGNMENT)))
    {
      Roleassignment = (RoleAssignment[])(RoleAssignment[])is.readObject(RoleAssignment[].class, _ROLEASSIGNMENT.getNamespaceURI(), _ROLEASSIGNMENT.getLocalPart(), "http://www.novell.com/role/service", "RoleAssignment");
      obj.setRoleassignment(Roleassignment);
    }
    return obj;
  }
  
  public Attribute[] getAttributes(Object object)
  {
    return null;
  }
  
  private void deserializeAttributes(RoleAssignmentArray obj, Map attributes, InputStream is)
    throws IOException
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
