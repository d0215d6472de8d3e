/*
 * Writes an approval type as the element's text content and reads it back through fromString, so
 * any text other than the two known values fails with IllegalArgumentException.
 */
package com.novell.nds.dirxml.soap.rolestubs;

import com.novell.soa.ws.binding.Attribute;
import com.novell.soa.ws.binding.InputStream;
import com.novell.soa.ws.binding.Marshaler;
import com.novell.soa.ws.binding.OutputStream;
import com.novell.soa.ws.impl.mapping.AnySimpleTypeMarshaler;

import java.io.IOException;

public class SodApprovalTypeMarshaler extends AnySimpleTypeMarshaler implements Marshaler {

   public SodApprovalTypeMarshaler() {
   }

   public void serialize(OutputStream os, Object object) throws IOException {
      SodApprovalType obj = (SodApprovalType) object;

      os.writeContent(obj.toString());
   }

   public Object deserialize(InputStream is, Class javaType) throws IOException {
      // The requested javaType is ignored; the result is always one of the shared constants, or an
      // exception is thrown.
      return SodApprovalType.fromString(is.readContent());
   }

   public Attribute[] getAttributes(Object object) {
      return null;
   }

   public static void validate(String val) {
      // Delegates to the superclass check without adding any rule of its own.
      AnySimpleTypeMarshaler.validate(val);
   }

   public String getMechanismType() {
      return null;
   }
}
