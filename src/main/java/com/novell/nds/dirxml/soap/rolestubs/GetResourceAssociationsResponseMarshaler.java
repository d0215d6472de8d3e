/*
 * Converts a GetResourceAssociationsResponse to and from XML through the binding layer's output
 * and input streams. serialize writes the optional result element only when a result is set.
 * deserialize builds the object by reflection, registers it with the input stream, and reads that
 * element only when it comes next, so a response written without a result reads back with a null
 * result.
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

public class GetResourceAssociationsResponseMarshaler implements Marshaler
{
  /**
   * The element name for the result. serialize and deserialize both use it, so changing it in one
   * place alone would drop the result on a round trip.
   */
  private static final QName _RESULT = new QName("http://www.novell.com/role/service", "result");

  public void serialize(OutputStream os, Object object) throws IOException
  {
    GetResourceAssociationsResponse obj = (GetResourceAssociationsResponse)object;


    if (obj.getResult() != null)
    {
      os.writeObject(obj.getResult(), _RESULT.getNamespaceURI(), _RESULT.getLocalPart(), "http://www.novell.com/role/service", "ResourceAssociationArray");
    }
  }

  public Object deserialize(InputStream is, Class javaType) throws IOException
  {
    // Accepts this response class or a subclass only, so the cast after instantiation cannot fail.
    if (!GetResourceAssociationsResponse.class.isAssignableFrom(javaType))
    {
      throw new RuntimeException("can not deserialize " + javaType.getName());
    }

    GetResourceAssociationsResponse obj = null;
    try
    {
      // newInstance needs an accessible no-argument constructor. Any failure, including an
      // exception thrown by that constructor, becomes a RuntimeException that names the type.
      obj = (GetResourceAssociationsResponse)javaType.newInstance();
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
    ResourceAssociationArray result = null;

    qname = is.peek();
    // The result is optional. If the next element is missing or has a different name, nothing is
    // read and the result stays null.
    if ((qname != null) && qname.equals(_RESULT))
    {
      result = (ResourceAssociationArray)is.readObject(ResourceAssociationArray.class, _RESULT.getNamespaceURI(), _RESULT.getLocalPart(), "http://www.novell.com/role/service", "ResourceAssociationArray");
      obj.setResult(result);
    }
    return obj;
  }

  /**
   * Null here means the response adds no XML attributes; its one field travels as a child element.
   */
  public Attribute[] getAttributes(Object object)
  {
    return null;
  }

  private void deserializeAttributes(GetResourceAssociationsResponse obj, Map attributes, InputStream is) throws IOException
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
