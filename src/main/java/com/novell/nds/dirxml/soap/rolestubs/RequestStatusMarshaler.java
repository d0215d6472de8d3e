/*
 * Writes a RequestStatus as its element's text content and reads it back through
 * RequestStatus.fromString, so the XML carries only the status name.
 */
package com.novell.nds.dirxml.soap.rolestubs;

import com.novell.soa.ws.binding.Attribute;
import com.novell.soa.ws.binding.InputStream;
import com.novell.soa.ws.binding.Marshaler;
import com.novell.soa.ws.binding.OutputStream;
import com.novell.soa.ws.impl.mapping.AnySimpleTypeMarshaler;

import java.io.IOException;

public class RequestStatusMarshaler extends AnySimpleTypeMarshaler implements Marshaler
{
  public void serialize(OutputStream os, Object object)
    throws IOException
  {
    RequestStatus obj = (RequestStatus)object;
    // toString returns the bare status text, such as "PROVISIONED", with no class prefix.
    os.writeContent(obj.toString());
  }
  


  
  public Object deserialize(InputStream is, Class javaType)
    throws IOException
  {
    // Text outside the twelve names, or in the wrong case, makes fromString throw
    // IllegalArgumentException rather than IOException.
    return RequestStatus.fromString(is.readContent());
  }
  
  public Attribute[] getAttributes(Object object)
  {
    return null;
  }
  
  public static void validate(String val)
  {
    AnySimpleTypeMarshaler.validate(val);
  }
  
  public String getMechanismType() {
    return null;
  }
}
