/*
 * Maps a Group to and from XML as a sequence of five child elements: associatedRoles, description,
 * entityKey, identityType and roleAssignments. serialize writes them in that order, each paired
 * with its schema type. deserialize reads them back in the same order into a new Group made
 * through its no-argument constructor. Reads are positional, so both method bodies and the QName
 * constants must stay in step; reordering one side breaks round trips.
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

public class GroupMarshaler
             implements Marshaler {

  /**
   * Element names for the five Group fields, shared by serialize and deserialize.
   */
  private static final QName _ASSOCIATEDROLES = new QName("http://www.novell.com/role/service", "associatedRoles");
  private static final QName _DESCRIPTION = new QName("http://www.novell.com/role/service", "description");
  private static final QName _ENTITYKEY = new QName("http://www.novell.com/role/service", "entityKey");
  private static final QName _IDENTITYTYPE = new QName("http://www.novell.com/role/service", "identityType");
  private static final QName _ROLEASSIGNMENTS = new QName("http://www.novell.com/role/service", "roleAssignments");

  /**
   * @see com.novell.soa.ws.binding.Marshaler#serialize(OutputStream, Object)
   */
  public void serialize(OutputStream os, Object object) throws IOException {
    Group obj = (Group) object;
    
    // Unlike the version marshaler, this method does no null checks: each getter's value goes to
    // writeObject as it is, and the stream decides how a null field is written.
    os.writeObject(obj.getAssociatedRoles(), _ASSOCIATEDROLES.getNamespaceURI(), _ASSOCIATEDROLES.getLocalPart(), "http://www.novell.com/role/service", "DNStringArray");
    // Description and entity key are typed as XML Schema strings; the other three fields use the
    // service's own complex types.
    os.writeObject(obj.getDescription(), _DESCRIPTION.getNamespaceURI(), _DESCRIPTION.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
    os.writeObject(obj.getEntityKey(), _ENTITYKEY.getNamespaceURI(), _ENTITYKEY.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
    os.writeObject(obj.getIdentityType(), _IDENTITYTYPE.getNamespaceURI(), _IDENTITYTYPE.getLocalPart(), "http://www.novell.com/role/service", "IdentityType");
    os.writeObject(obj.getRoleAssignments(), _ROLEASSIGNMENTS.getNamespaceURI(), _ROLEASSIGNMENTS.getLocalPart(), "http://www.novell.com/role/service", "RoleAssignmentArray");
  }


  /**
   * @see com.novell.soa.ws.binding.Marshaler#deserialize(InputStream, Class)
   */
  public Object deserialize(InputStream is, Class javaType) throws IOException {
    // Rejects any class that is not Group or a subclass of it, before anything is instantiated.
    if ( ! (Group.class).isAssignableFrom(javaType) )
      throw new RuntimeException("can not deserialize " + javaType.getName() );

    Group obj = null;
    try {
      // Requires an accessible no-argument constructor; any Throwable from it is rethrown as a
      // RuntimeException naming the class.
      obj = (Group) javaType.newInstance();
    }
    catch ( Throwable th ) {
      throw new RuntimeException("error instantiating " + javaType.getName() );
    }
    is.setObject(null, obj);

    QName qname = null;
    String fName = null;
    qname = is.peek();

    DNStringArray AssociatedRoles = null;
    // Each field is read unconditionally, in the order serialize writes them. The peeks before the
    // reads do not decide whether a field is read.
    AssociatedRoles = (DNStringArray) is.readObject(DNStringArray.class, _ASSOCIATEDROLES.getNamespaceURI(), _ASSOCIATEDROLES.getLocalPart(), "http://www.novell.com/role/service", "DNStringArray");
    obj.setAssociatedRoles(AssociatedRoles);

    qname = is.peek();
    String Description = null;
    Description = (String) is.readObject(String.class, _DESCRIPTION.getNamespaceURI(), _DESCRIPTION.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
    obj.setDescription(Description);

    qname = is.peek();
    String EntityKey = null;
    EntityKey = (String) is.readObject(String.class, _ENTITYKEY.getNamespaceURI(), _ENTITYKEY.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
    obj.setEntityKey(EntityKey);

    qname = is.peek();
    IdentityType identityType = null;
    identityType = (IdentityType) is.readObject(IdentityType.class, _IDENTITYTYPE.getNamespaceURI(), _IDENTITYTYPE.getLocalPart(), "http://www.novell.com/role/service", "IdentityType");
    obj.setIdentityType(identityType);

    qname = is.peek();
    RoleAssignmentArray RoleAssignments = null;
    RoleAssignments = (RoleAssignmentArray) is.readObject(RoleAssignmentArray.class, _ROLEASSIGNMENTS.getNamespaceURI(), _ROLEASSIGNMENTS.getLocalPart(), "http://www.novell.com/role/service", "RoleAssignmentArray");
    obj.setRoleAssignments(RoleAssignments);

    return obj;
  }


  /**
   * @see com.novell.soa.ws.binding.Marshaler#getAttributes(Object)
   */
  public Attribute[] getAttributes(Object object) {
    return null;
  }


  private void deserializeAttributes(Group obj, Map attributes, InputStream is) throws IOException {
      String attr = null;
      
  }

  private Map readAttributes(Attributes attributes) {
    Map attrs = new HashMap();

    return attrs;
  }

  /**
   * @see com.novell.soa.ws.binding.Marshaler#getMechanismType()
   */
  public String getMechanismType() {
    return null;
  }
}
