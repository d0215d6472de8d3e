/*
 * Converts an action value to and from the text content of an XML element. serialize writes the
 * wrapped text, and deserialize reads the content back through fromString, so any text other than
 * grant, revoke or extend fails with IllegalArgumentException.
 */
package com.novell.nds.dirxml.soap.rolestubs;

import com.novell.soa.ws.binding.Attribute;
import com.novell.soa.ws.binding.InputStream;
import com.novell.soa.ws.binding.Marshaler;
import com.novell.soa.ws.binding.OutputStream;
import com.novell.soa.ws.impl.mapping.AnySimpleTypeMarshaler;

import java.io.IOException;

public class RoleAssignmentActionTypeMarshaler
  extends AnySimpleTypeMarshaler
  implements Marshaler
{
  public RoleAssignmentActionTypeMarshaler() {}
  
  public void serialize(OutputStream os, Object object)
    throws IOException
  {
    // Any object that is not a RoleAssignmentActionType fails here with ClassCastException.
    RoleAssignmentActionType obj = (RoleAssignmentActionType)object;
    os.writeContent(obj.toString());
  }
  
  public Object deserialize(InputStream is, Class javaType)
    throws IOException
  {
    return RoleAssignmentActionType.fromString(is.readContent());
  }
  
  public Attribute[] getAttributes(Object object)
  {
    return null;
  }
  
  public static void validate(String val)
  {
    AnySimpleTypeMarshaler.validate(val);
  }
  
  public String getMechanismType()
  {
    return null;
  }
}
