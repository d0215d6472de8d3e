/*
 * Converts a role-conflicts response to and from XML as a single optional result element of schema
 * type SodArray. serialize writes the element only when the result is non-null. deserialize
 * creates the requested class reflectively, hands it to the stream, and reads the element only if
 * it is the next one, so a missing result leaves the property null.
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

public class GetIdentityRoleConflictsResponseMarshaler implements Marshaler {
   private static final QName _RESULT = new QName("http://www.novell.com/role/service", "result");

   public void serialize(OutputStream os, Object object) throws IOException {
      GetIdentityRoleConflictsResponse obj = (GetIdentityRoleConflictsResponse) object;
      if (obj.getResult() != null)
         os.writeObject(obj.getResult(), this._RESULT.getNamespaceURI(), this._RESULT.getLocalPart(),
               "http://www.novell.com/role/service", "SodArray");
   }

   /**
    * Any javaType that is not the response class or a subclass fails here with a RuntimeException.
    */
   public Object deserialize(InputStream is, Class javaType) throws IOException {
      if (!GetIdentityRoleConflictsResponse.class.isAssignableFrom(javaType))
         throw new RuntimeException("can not deserialize " + javaType.getName());
      GetIdentityRoleConflictsResponse obj = null;
      try {
         // Any Throwable raised by instantiation, such as a missing no-argument constructor,
         // becomes a RuntimeException that names the class.
         obj = (GetIdentityRoleConflictsResponse) javaType.newInstance();
      } catch (Throwable e) {
         throw new RuntimeException("error instantiating " + javaType.getName());
      }
      is.setObject(null, obj);

      QName qname = null;
      String fName = null;

      qname = is.peek();
      SodArray result = null;

      qname = is.peek();
      // A null peek, as with an empty response body, or a different element name skips the read.
      // The bean is then returned with a null result.
      if ((qname != null) && (qname.equals(this._RESULT))) {
         result = (SodArray) is.readObject(SodArray.class, _RESULT.getNamespaceURI(), _RESULT.getLocalPart(),
               "http://www.novell.com/role/service", "SodArray");
         obj.setResult(result);
      }

      return obj;
   }

   /**
    * No attributes are produced; the caller receives null rather than an empty array.
    */
   public Attribute[] getAttributes(Object object) {
      return null;
   }

   private void deserializeAttributes(GetIdentityRoleConflictsResponse obj, Map attributes, InputStream is)
         throws IOException {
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
