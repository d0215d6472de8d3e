/*
 * Converts a RequestRolesAssignmentRequest to and from the binding layer's XML stream, carrying
 * its single assignRequest child as a RoleAssignmentRequest. serialize writes that child only when
 * it is set. deserialize checks and instantiates the target class and registers the new object
 * with the stream. It then reads the child only when the next element's qualified name matches, so
 * an absent child on either side means a null assignRequest.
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

public class RequestRolesAssignmentRequestMarshaler implements Marshaler
{
  /**
   * Qualified name of the child element; both directions take namespace and local part from it, so
   * the written name and the name matched in deserialize stay identical.
   */
  private static final QName _ASSIGNREQUEST = new QName("http://www.novell.com/role/service", "assignRequest");

  
  public void serialize(OutputStream os, Object object)
    throws IOException
  {
    RequestRolesAssignmentRequest obj = (RequestRolesAssignmentRequest)object;
    if (obj.getAssignRequest() != null) {
      // The last two arguments give the schema type used for the child, so the stream knows which
      // marshaler handles the nested RoleAssignmentRequest.
      os.writeObject(obj.getAssignRequest(), _ASSIGNREQUEST.getNamespaceURI(), _ASSIGNREQUEST.getLocalPart(), "http://www.novell.com/role/service", "RoleAssignmentRequest");
    }
  }
  
  



  
  public Object deserialize(InputStream is, Class javaType)
    throws IOException
  {
    // Accepts the request class or any subclass, since the instance is created from javaType
    // itself.
    if (!RequestRolesAssignmentRequest.class.isAssignableFrom(javaType)) {
      throw new RuntimeException("can not deserialize " + javaType.getName());
    }
    
    RequestRolesAssignmentRequest obj = null;
    try {
      // Needs an accessible no-argument constructor; any failure, including one thrown from the
      // constructor, becomes a RuntimeException whose message names only the class.
      obj = (RequestRolesAssignmentRequest)javaType.newInstance();
    }
    catch (Throwable e) {
      throw new RuntimeException("error instantiating " + javaType.getName());
    }
    is.setObject(null, obj);
    
    QName qname = null;
    String fName = null;
    

    qname = is.peek();
    
    RoleAssignmentRequest AssignRequest = null;
    qname = is.peek();
    // A null peek or a different element name means no readObject call is made, so an empty
    // payload still yields a request object with a null assignRequest.
    if (qname != null) {
      if (qname.equals(_ASSIGNREQUEST)) {
        AssignRequest = (RoleAssignmentRequest)is.readObject(RoleAssignmentRequest.class, _ASSIGNREQUEST.getNamespaceURI(), _ASSIGNREQUEST.getLocalPart(), "http://www.novell.com/role/service", "RoleAssignmentRequest");
        obj.setAssignRequest(AssignRequest);
      }
    }
    return obj;
  }
  
  
  public Attribute[] getAttributes(Object object)
  {
    // This type contributes no XML attributes, and callers get null rather than an empty array.
    return null;
  }
  
  
  private void deserializeAttributes(RequestRolesAssignmentRequest obj, Map attributes, InputStream is)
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
