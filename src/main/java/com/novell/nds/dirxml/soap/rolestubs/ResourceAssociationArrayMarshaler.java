/*
 * Converts a ResourceAssociationArray to and from the binding layer's XML stream, exchanging its
 * whole ResourceAssociation[] under the resourceassociation element name. serialize skips the
 * element when the array is null. deserialize validates and instantiates the target class and
 * registers it with the stream. It then reads the array only if the next element carries the
 * matching qualified name.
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

public class ResourceAssociationArrayMarshaler implements Marshaler
{
  /**
   * Shared qualified name of the repeated element, used both for writing and for the name check on
   * read.
   */
  private static final QName _RESOURCEASSOCIATION = new QName("http://www.novell.com/role/service", "resourceassociation");

  
  public void serialize(OutputStream os, Object object)
    throws IOException
  {
    ResourceAssociationArray obj = (ResourceAssociationArray)object;
    if (obj.getResourceassociation() != null) {
      // The whole array goes to writeObject in one call, with ResourceAssociation named as the
      // element's schema type.
      os.writeObject(obj.getResourceassociation(), _RESOURCEASSOCIATION.getNamespaceURI(), _RESOURCEASSOCIATION.getLocalPart(), "http://www.novell.com/role/service", "ResourceAssociation");
    }
  }
  


  
  public Object deserialize(InputStream is, Class javaType)
    throws IOException
  {
    // Any subclass of the wrapper is accepted, because the instance is created from javaType.
    if (!ResourceAssociationArray.class.isAssignableFrom(javaType)) {
      throw new RuntimeException("can not deserialize " + javaType.getName());
    }
    
    ResourceAssociationArray obj = null;
    try {
      // Needs an accessible no-argument constructor; any creation failure becomes a
      // RuntimeException that names the class.
      obj = (ResourceAssociationArray)javaType.newInstance();
    }
    catch (Throwable e) {
      throw new RuntimeException("error instantiating " + javaType.getName());
    }
    is.setObject(null, obj);
    
    QName qname = null;
    String fName = null;
    

    qname = is.peek();
    
    ResourceAssociation[] Resourceassociation = null;
    qname = is.peek();
    // If the first child is missing or named differently, no readObject call is made and the array
    // stays null.
    if (qname != null) {
      if (qname.equals(_RESOURCEASSOCIATION)) {
        // Reads the items as a single ResourceAssociation[] in one readObject call, then stores
        // that array reference in the wrapper.
        Resourceassociation = (ResourceAssociation[])(ResourceAssociation[])is.readObject(ResourceAssociation[].class, _RESOURCEASSOCIATION.getNamespaceURI(), _RESOURCEASSOCIATION.getLocalPart(), "http://www.novell.com/role/service", "ResourceAssociation");
        obj.setResourceassociation(Resourceassociation);
      }
    }
    return obj;
  }
  
  
  public Attribute[] getAttributes(Object object)
  {
    // No XML attributes are produced for the wrapper, and callers get null rather than an empty
    // array.
    return null;
  }
  
  
  private void deserializeAttributes(ResourceAssociationArray obj, Map attributes, InputStream is)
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
