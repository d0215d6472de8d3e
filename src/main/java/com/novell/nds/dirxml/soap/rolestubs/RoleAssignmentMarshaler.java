/*
 * Writes a RoleAssignment as six child elements in the role service namespace and reads them back
 * into a new instance. Both directions use the same fixed order: assignmentType, causeIdentities,
 * effectiveDate, expirationDate, explicitIdentities, role. Adding or moving a field therefore
 * means changing serialize, deserialize and the QName constants together. Dates use the XML Schema
 * dateTime type and the role uses string; the other three fields use type names from the service
 * namespace.
 */
package com.novell.nds.dirxml.soap.rolestubs;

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

public class RoleAssignmentMarshaler
  implements Marshaler
{
  /**
   * Element names for the six fields, all in one namespace; deserialize looks for exactly the same
   * constants that serialize writes.
   */
  private static final QName _ASSIGNMENTTYPE = new QName("http://www.novell.com/role/service", "assignmentType");
  private static final QName _CAUSEIDENTITIES = new QName("http://www.novell.com/role/service", "causeIdentities");
  private static final QName _EFFECTIVEDATE = new QName("http://www.novell.com/role/service", "effectiveDate");
  private static final QName _EXPIRATIONDATE = new QName("http://www.novell.com/role/service", "expirationDate");
  private static final QName _EXPLICITIDENTITIES = new QName("http://www.novell.com/role/service", "explicitIdentities");
  private static final QName _ROLE = new QName("http://www.novell.com/role/service", "role");
  
  public RoleAssignmentMarshaler() {}
  
  public void serialize(OutputStream os, Object object)
    throws IOException
  {
    RoleAssignment obj = (RoleAssignment)object;
    // Every field is passed to writeObject even when it is null; how a null is written is left to
    // the stream.
    os.writeObject(obj.getAssignmentType(), _ASSIGNMENTTYPE.getNamespaceURI(), _ASSIGNMENTTYPE.getLocalPart(), "http://www.novell.com/role/service", "RoleAssignmentType");
    os.writeObject(obj.getCauseIdentities(), _CAUSEIDENTITIES.getNamespaceURI(), _CAUSEIDENTITIES.getLocalPart(), "http://www.novell.com/role/service", "IdentityTypeDnMapArray");
    // Both Calendar fields are typed as XML Schema dateTime, unlike the three fields typed in the
    // service namespace.
    os.writeObject(obj.getEffectiveDate(), _EFFECTIVEDATE.getNamespaceURI(), _EFFECTIVEDATE.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "dateTime");
    os.writeObject(obj.getExpirationDate(), _EXPIRATIONDATE.getNamespaceURI(), _EXPIRATIONDATE.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "dateTime");
    os.writeObject(obj.getExplicitIdentities(), _EXPLICITIDENTITIES.getNamespaceURI(), _EXPLICITIDENTITIES.getLocalPart(), "http://www.novell.com/role/service", "DNStringArray");
    os.writeObject(obj.getRole(), _ROLE.getNamespaceURI(), _ROLE.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
  }
  
  public Object deserialize(InputStream is, Class javaType)
    throws IOException
  {
    // Checks the requested class first, then builds it reflectively, which needs a public
    // no-argument constructor such as RoleAssignment's. Any failure becomes a RuntimeException
    // naming only the class.
    if (!RoleAssignment.class.isAssignableFrom(javaType)) {
      throw new RuntimeException("can not deserialize " + javaType.getName());
    }
    RoleAssignment obj = null;
    try
    {
      obj = (RoleAssignment)javaType.newInstance();
    }
    catch (Throwable e)
    {
      throw new RuntimeException("error instantiating " + javaType.getName());
    }
    // The empty instance is handed to the stream before any child element is read.
    is.setObject(null, obj);
    QName qname = null;
    String fName = null;
    qname = is.peek();
    RoleAssignmentType AssignmentType = null;
    // Each field is read by element name and declared type, in the same order serialize writes
    // them, and is stored through its setter straight away.
    AssignmentType = (RoleAssignmentType)is.readObject(RoleAssignmentType.class, _ASSIGNMENTTYPE.getNamespaceURI(), _ASSIGNMENTTYPE.getLocalPart(), "http://www.novell.com/role/service", "RoleAssignmentType");
    obj.setAssignmentType(AssignmentType);
    
    qname = is.peek();
    IdentityTypeDnMapArray CauseIdentities = null;
    CauseIdentities = (IdentityTypeDnMapArray)is.readObject(IdentityTypeDnMapArray.class, _CAUSEIDENTITIES.getNamespaceURI(), _CAUSEIDENTITIES.getLocalPart(), "http://www.novell.com/role/service", "IdentityTypeDnMapArray");
    obj.setCauseIdentities(CauseIdentities);
    
    qname = is.peek();
    Calendar EffectiveDate = null;
    // The dates are read as Calendar with the dateTime type, matching the types written in
    // serialize.
    EffectiveDate = (Calendar)is.readObject(Calendar.class, _EFFECTIVEDATE.getNamespaceURI(), _EFFECTIVEDATE.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "dateTime");
    obj.setEffectiveDate(EffectiveDate);
    
    qname = is.peek();
    Calendar ExpirationDate = null;
    ExpirationDate = (Calendar)is.readObject(Calendar.class, _EXPIRATIONDATE.getNamespaceURI(), _EXPIRATIONDATE.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "dateTime");
    obj.setExpirationDate(ExpirationDate);
    
    qname = is.peek();
    DNStringArray ExplicitIdentities = null;
    ExplicitIdentities = (DNStringArray)is.readObject(DNStringArray.class, _EXPLICITIDENTITIES.getNamespaceURI(), _EXPLICITIDENTITIES.getLocalPart(), "http://www.novell.com/role/service", "DNStringArray");
    obj.setExplicitIdentities(ExplicitIdentities);
    
    qname = is.peek();
    String Role = null;
    // Role is read last as XML Schema string text. The filled instance is returned with no checks
    // across fields, so an expiration date earlier than the effective date passes through
    // unchanged.
    Role = (String)is.readObject(String.class, _ROLE.getNamespaceURI(), _ROLE.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
    obj.setRole(Role);
    return obj;
  }
  
  /**
   * Returns null, so no attributes are supplied for this element; all of its data travels in child
   * elements.
   */
  public Attribute[] getAttributes(Object object)
  {
    return null;
  }
  
  private void deserializeAttributes(RoleAssignment obj, Map attributes, InputStream is)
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
