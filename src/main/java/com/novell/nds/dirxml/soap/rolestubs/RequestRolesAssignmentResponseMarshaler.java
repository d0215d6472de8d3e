/*
 * Converts a RequestRolesAssignmentResponse to and from the binding layer's XML stream, carrying
 * its single result child as a DNStringArray. serialize writes the child only when it is set.
 * deserialize validates and instantiates the target class, registers it with the stream, then
 * reads the child only if the next element is named result. A response without that element comes
 * back with a null result.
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

public class RequestRolesAssignmentResponseMarshaler implements Marshaler
{
  /**
   * Shared qualified name for the result element, used both when writing and when matching the
   * peeked name on read.
   */
  private static final QName _RESULT = new QName("http://www.novell.com/role/service", "result");

  
  public void serialize(OutputStream os, Object object)
    throws IOException
  {
    RequestRolesAssignmentResponse obj = (RequestRolesAssignmentResponse)object;
    if (obj.getResult() != null) {
      // A null result writes no element at all, which deserialize reads back as null, so null
      // survives a round trip.
      os.writeObject(obj.getResult(), _RESULT.getNamespaceURI(), _RESULT.getLocalPart(), "http://www.novell.com/role/service", "DNStringArray");
    }
  }
  
  



  
  public Object deserialize(InputStream is, Class javaType)
    throws IOException
  {
    // Any subclass of the response class is accepted, because the instance is built from javaType.
    if (!RequestRolesAssignmentResponse.class.isAssignableFrom(javaType)) {
      throw new RuntimeException("can not deserialize " + javaType.getName());
    }
    
    RequestRolesAssignmentResponse obj = null;
    try {
      // Needs an accessible no-argument constructor; any Throwable from creation turns into a
      // RuntimeException naming the class.
      obj = (RequestRolesAssignmentResponse)javaType.newInstance();
    }
    catch (Throwable e) {
      throw new RuntimeException("error instantiating " + javaType.getName());
    }
    // The empty object is handed to the stream before the child is read; it is filled in only
    // afterwards through setResult.
    is.setObject(null, obj);
    
    QName qname = null;
    String fName = null;
    

    qname = is.peek();
    
    DNStringArray Result = null;
    qname = is.peek();
    // When the next element is missing or named differently, no readObject call is made and the
    // result stays null.
    if (qname != null) {
      if (qname.equals(_RESULT)) {
        Result = (DNStringArray)is.readObject(DNStringArray.class, _RESULT.getNamespaceURI(), _RESULT.getLocalPart(), "http://www.novell.com/role/service", "DNStringArray");
        obj.setResult(Result);
      }
    }
    return obj;
  }
  
  
  public Attribute[] getAttributes(Object object)
  {
    return null;
  }
  
  
  private void deserializeAttributes(RequestRolesAssignmentResponse obj, Map attributes, InputStream is)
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
