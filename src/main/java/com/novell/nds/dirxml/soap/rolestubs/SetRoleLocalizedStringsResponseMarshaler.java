/*
 * Maps the set-localized-strings response bean to and from its XML form. Writing emits the result
 * element only when a result is present. Reading instantiates the requested type reflectively,
 * then reads the result only when the next element carries the result name. Otherwise the result
 * stays null, so a missing element is accepted.
 */
package com.novell.nds.dirxml.soap.rolestubs;

import com.novell.soa.ws.binding.Attribute;
import com.novell.soa.ws.binding.InputStream;
import com.novell.soa.ws.binding.Marshaler;
import com.novell.soa.ws.binding.OutputStream;

import java.io.IOException;
import java.util.Map;

import javax.xml.namespace.QName;

import org.xml.sax.Attributes;

public class SetRoleLocalizedStringsResponseMarshaler implements Marshaler {

   /**
    * Compared with the peeked element name to decide whether a result is present.
    */
   private static final QName _RESULT = new QName("http://www.novell.com/role/service", "result");

   public SetRoleLocalizedStringsResponseMarshaler() {
   }

   public void serialize(OutputStream os, Object object) throws IOException {
      SetRoleLocalizedStringsResponse obj = (SetRoleLocalizedStringsResponse) object;

      if (obj.getResult() != null) {
         os.writeObject(obj.getResult(), _RESULT.getNamespaceURI(), _RESULT.getLocalPart(), "http://www.novell.com/role/service", "LocalizedValueArray");
      }
   }

   public Object deserialize(InputStream is, Class javaType) throws IOException {
      // Guards the reflective cast below; any other type triggers a RuntimeException.
      if (!(  SetRoleLocalizedStringsResponse.class.isAssignableFrom(javaType) )) {
         throw new RuntimeException("can not deserialize " + javaType.getName());
      }

      SetRoleLocalizedStringsResponse obj = null;
      try {
         // Needs an accessible no-argument constructor; any failure, including an exception thrown
         // by that constructor, is rethrown as a RuntimeException naming the type.
         obj = (SetRoleLocalizedStringsResponse) javaType.newInstance();
      }
      catch (Throwable e) {
         throw new RuntimeException("error instantiating " + javaType.getName());
      }

      is.setObject(null, obj);

      QName qname = null;
      String fName = null;

      qname = is.peek();

      LocalizedValueArray Result = null;
      qname = is.peek();
      // qname is tested for null before equals, so a null peek leaves the result unset instead of
      // throwing.
      if (qname != null && qname.equals(_RESULT)) {
         Result = (LocalizedValueArray) is.readObject(LocalizedValueArray.class, _RESULT.getNamespaceURI(), _RESULT.getLocalPart(), "http://www.novell.com/role/service", "LocalizedValueArray");
         obj.setResult(Result);
      }

      return obj;
   }

   public Attribute[] getAttributes(Object object) {
      return null;
   }

   private void deserializeAttributes(SetRoleLocalizedStringsResponse obj, Map attributes, InputStream is) throws IOException {

      String attr = null;

   }

   private Map readAttributes(Attributes attributes) {
      Map attrs = new java.util.HashMap();

      return attrs;
   }

   public String getMechanismType() {
      return null;
   }
}
