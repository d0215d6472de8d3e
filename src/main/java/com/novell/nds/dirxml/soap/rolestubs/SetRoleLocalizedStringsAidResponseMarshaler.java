/*
 * Converts the AID response bean to and from its XML element form through the binding streams.
 * serialize writes the single result element only when the result is set. deserialize builds a
 * fresh bean through the no-argument constructor of the requested type. It fills the result only
 * if the next element on the stream carries the result name, so a missing element leaves the
 * result null.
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

public class SetRoleLocalizedStringsAidResponseMarshaler implements Marshaler {

   /**
    * Element name that serialize writes under and that deserialize compares with the stream's next
    * element.
    */
   private static final QName _RESULT = new QName("http://www.novell.com/role/service", "result");

   public SetRoleLocalizedStringsAidResponseMarshaler() {
   }

   public void serialize(OutputStream os, Object object) throws IOException {
      SetRoleLocalizedStringsAidResponse obj = (SetRoleLocalizedStringsAidResponse) object;

      if (obj.getResult() != null) {
         os.writeObject(obj.getResult(), _RESULT.getNamespaceURI(), _RESULT.getLocalPart(), "http://www.novell.com/role/service", "LocalizedValueArray");
      }
   }

   public Object deserialize(InputStream is, Class javaType) throws IOException {
      // Rejects any requested type that is not this bean or a subclass before reflection is tried.
      if (!(  SetRoleLocalizedStringsAidResponse.class.isAssignableFrom(javaType) )) {
         throw new RuntimeException("can not deserialize " + javaType.getName());
      }

      SetRoleLocalizedStringsAidResponse obj = null;
      try {
         obj = (SetRoleLocalizedStringsAidResponse) javaType.newInstance();
      }
      catch (Throwable e) {
         // The message carries only the type name; the caught cause is not attached.
         throw new RuntimeException("error instantiating " + javaType.getName());
      }

      is.setObject(null, obj);

      QName qname = null;
      String fName = null;

      qname = is.peek();

      LocalizedValueArray Result = null;
      qname = is.peek();
      // readObject is called only when the peeked name matches; otherwise the result stays null
      // and the bean is returned as built.
      if (qname != null && qname.equals(_RESULT)) {
         Result = (LocalizedValueArray) is.readObject(LocalizedValueArray.class, _RESULT.getNamespaceURI(), _RESULT.getLocalPart(), "http://www.novell.com/role/service", "LocalizedValueArray");
         obj.setResult(Result);
      }

      return obj;
   }

   public Attribute[] getAttributes(Object object) {
      return null;
   }

   private void deserializeAttributes(SetRoleLocalizedStringsAidResponse obj, Map attributes, InputStream is) throws IOException {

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
