/*
 * Converts a set-role-localized-strings request to and from XML elements in a fixed order: roleDn,
 * locStrings, then type. The two object fields are optional: they are written only when non-null
 * and read only when the next peeked element carries their name. The integer type is always
 * written and always read, so input must contain it after any optional elements. The deserializer
 * fills a fresh instance of the requested type through its setters.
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

public class SetRoleLocalizedStringsRequestMarshaler implements Marshaler {

   /**
    * The three element names, in the order serialize writes them and deserialize expects them.
    */
   private static final QName _ROLEDN = new QName("http://www.novell.com/role/service", "roleDn");
   private static final QName _LOCSTRINGS = new QName("http://www.novell.com/role/service", "locStrings");
   private static final QName _TYPE = new QName("http://www.novell.com/role/service", "type");

   public SetRoleLocalizedStringsRequestMarshaler() {
   }

   public void serialize(OutputStream os, Object object) throws IOException {
      SetRoleLocalizedStringsRequest obj = (SetRoleLocalizedStringsRequest) object;

      if (obj.getRoleDn() != null) {
         os.writeObject(obj.getRoleDn(), _ROLEDN.getNamespaceURI(), _ROLEDN.getLocalPart(), "http://www.novell.com/role/service", "DNString");
      }
      if (obj.getLocStrings() != null) {
         os.writeObject(obj.getLocStrings(), _LOCSTRINGS.getNamespaceURI(), _LOCSTRINGS.getLocalPart(), "http://www.novell.com/role/service", "LocalizedValueArray");
      }
      // Boxed because the stream writes objects; a request built without a type sends 0.
      os.writeObject(new Integer(obj.getType()), _TYPE.getNamespaceURI(), _TYPE.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "int");
   }

   public Object deserialize(InputStream is, Class javaType) throws IOException {
      // Fails fast for any type other than this bean or a subclass.
      if (!(  SetRoleLocalizedStringsRequest.class.isAssignableFrom(javaType) )) {
         throw new RuntimeException("can not deserialize " + javaType.getName());
      }

      SetRoleLocalizedStringsRequest obj = null;
      try {
         obj = (SetRoleLocalizedStringsRequest) javaType.newInstance();
      }
      catch (Throwable e) {
         throw new RuntimeException("error instantiating " + javaType.getName());
      }

      is.setObject(null, obj);

      QName qname = null;
      String fName = null;

      qname = is.peek();

      DNString RoleDn = null;
      qname = is.peek();
      // If the first element is not roleDn, the DN stays null and the same element is offered to
      // the locStrings check next.
      if (qname != null && qname.equals(_ROLEDN)) {
         RoleDn = (DNString) is.readObject(DNString.class, _ROLEDN.getNamespaceURI(), _ROLEDN.getLocalPart(), "http://www.novell.com/role/service", "DNString");
         obj.setRoleDn(RoleDn);
      }

      qname = is.peek();

      LocalizedValueArray LocStrings = null;
      qname = is.peek();
      if (qname != null && qname.equals(_LOCSTRINGS)) {
         LocStrings = (LocalizedValueArray) is.readObject(LocalizedValueArray.class, _LOCSTRINGS.getNamespaceURI(), _LOCSTRINGS.getLocalPart(), "http://www.novell.com/role/service", "LocalizedValueArray");
         obj.setLocStrings(LocStrings);
      }

      qname = is.peek();

      // Read without a name check and unboxed directly, so if readObject returned null here the
      // intValue call would throw NullPointerException.
      int Type = ((Integer)is.readObject(Integer.class, _TYPE.getNamespaceURI(), _TYPE.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "int")).intValue();
      obj.setType(Type);

      return obj;
   }

   /**
    * No XML attributes are produced for this element.
    */
   public Attribute[] getAttributes(Object object) {
      return null;
   }

   private void deserializeAttributes(SetRoleLocalizedStringsRequest obj, Map attributes, InputStream is) throws IOException {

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
