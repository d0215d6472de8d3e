/*
 * Converts a role-conflicts request bean to and from XML, with one child element per property.
 * serialize writes identityDN, identityType and rolesDN in that order and skips any null property.
 * deserialize creates the bean through the requested class, then reads the same three elements in
 * the same order, each only when the next element's qualified name matches. Both directions use
 * the same three QName constants, so the element names match when writing and reading.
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

public class GetIdentityRoleConflictsRequestMarshaler implements Marshaler {
   /**
    * Element names for the three properties. deserialize matches them with QName.equals, so both
    * the namespace URI and the local part must agree with the incoming element.
    */
   private static final QName _IDENTITYDN = new QName("http://www.novell.com/role/service", "identityDN");
   private static final QName _IDENTITYTYPE = new QName("http://www.novell.com/role/service", "identityType");
   private static final QName _ROLESDN = new QName("http://www.novell.com/role/service", "rolesDN");

   /**
    * The cast is unchecked, so passing any other type raises ClassCastException. A null property
    * writes no element at all, and deserialize reads that back as a null property.
    */
   public void serialize(OutputStream os, Object object) throws IOException {
      GetIdentityRoleConflictsRequest obj = (GetIdentityRoleConflictsRequest) object;
      if (obj.getIdentityDN() != null)
         os.writeObject(obj.getIdentityDN(), this._IDENTITYDN.getNamespaceURI(), this._IDENTITYDN.getLocalPart(),
               "http://www.w3.org/2001/XMLSchema", "string");
      if (obj.getIdentityType() != null)
         os.writeObject(obj.getIdentityType(), this._IDENTITYTYPE.getNamespaceURI(), this._IDENTITYTYPE.getLocalPart(),
               "http://www.novell.com/role/service", "IdentityType");
      if (obj.getRolesDN() != null)
         os.writeObject(obj.getRolesDN(), this._ROLESDN.getNamespaceURI(), this._ROLESDN.getLocalPart(),
               "http://www.novell.com/role/service", "DNStringArray");
   }

   /**
    * Accepts the request class or any subclass. Any other type fails with a RuntimeException
    * before the stream is read.
    */
   public Object deserialize(InputStream is, Class javaType) throws IOException {
      if (!GetIdentityRoleConflictsRequest.class.isAssignableFrom(javaType))
         throw new RuntimeException("can not deserialize " + javaType.getName());
      GetIdentityRoleConflictsRequest obj = null;
      try {
         // Needs a no-argument constructor on javaType. Any failure here, checked or not, is
         // rethrown as a RuntimeException that carries only the class name.
         obj = (GetIdentityRoleConflictsRequest) javaType.newInstance();
      } catch (Throwable e) {
         throw new RuntimeException("error instantiating " + javaType.getName());
      }
      // Hands the new bean to the stream before any child element is read.
      is.setObject(null, obj);

      QName qname = null;
      String fName = null;

      qname = is.peek();
      String identityDn = null;

      qname = is.peek();
      // An element is consumed only when its name matches the peeked element. Otherwise the
      // property stays null and the same element is tested by the next check. For example, input
      // holding only identityType and rolesDN fails this test, then matches the next two.
      if ((qname != null) && (qname.equals(this._IDENTITYDN))) {
         identityDn = (String) is.readObject(String.class, _IDENTITYDN.getNamespaceURI(), _IDENTITYDN.getLocalPart(),
               "http://www.w3.org/2001/XMLSchema", "string");
         obj.setIdentityDN(identityDn);
      }

      qname = is.peek();
      IdentityType identityType = null;

      qname = is.peek();
      // Order matters: if rolesDN came before identityType, this test would see rolesDN and fail,
      // rolesDN would then be read, and identityType would stay null.
      if ((qname != null) && (qname.equals(this._IDENTITYTYPE))) {
         identityType = (IdentityType) is.readObject(IdentityType.class, _IDENTITYTYPE.getNamespaceURI(),
               _IDENTITYTYPE.getLocalPart(), "http://www.novell.com/role/service", "IdentityType");
         obj.setIdentityType(identityType);
      }

      qname = is.peek();
      DNStringArray rolesDn = null;

      qname = is.peek();
      if ((qname != null) && (qname.equals(this._ROLESDN))) {
         rolesDn = (DNStringArray) is.readObject(DNStringArray.class, _ROLESDN.getNamespaceURI(),
               _ROLESDN.getLocalPart(), "http://www.novell.com/role/service", "DNStringArray");
         obj.setRolesDN(rolesDn);
      }

      // The bean is returned even when none of the three elements matched; every property is then
      // null.
      return obj;
   }

   /**
    * Returns null, so no XML attributes are written for this element.
    */
   public Attribute[] getAttributes(Object object) {
      return null;
   }

   private void deserializeAttributes(GetIdentityRoleConflictsRequest obj, Map attributes, InputStream is)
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
