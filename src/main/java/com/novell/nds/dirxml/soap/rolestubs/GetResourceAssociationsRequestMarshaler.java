/*
 * Converts a resource-associations request to and from XML as two optional DNString elements,
 * roleDn then resourceDn. serialize writes each non-null field in that order. deserialize creates
 * the requested class and reads the elements in the same order, each only if its name matches the
 * next element. Either field may therefore be absent and comes back as null.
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

public class GetResourceAssociationsRequestMarshaler implements Marshaler {
   /**
    * Element names shared by serialize and deserialize. Both use the role service namespace and
    * the schema type DNString.
    */
   private static final QName _ROLEDN = new QName("http://www.novell.com/role/service", "roleDn");
   private static final QName _RESOURCEDN = new QName("http://www.novell.com/role/service", "resourceDn");

   /**
    * Write order roleDn, resourceDn must match the read order in deserialize.
    */
   public void serialize(OutputStream os, Object object) throws IOException {
      GetResourceAssociationsRequest obj = (GetResourceAssociationsRequest) object;
      if (obj.getRoleDn() != null)
         os.writeObject(obj.getRoleDn(), this._ROLEDN.getNamespaceURI(), this._ROLEDN.getLocalPart(),
               "http://www.novell.com/role/service", "DNString");
      if (obj.getResourceDn() != null)
         os.writeObject(obj.getResourceDn(), this._RESOURCEDN.getNamespaceURI(), this._RESOURCEDN.getLocalPart(),
               "http://www.novell.com/role/service", "DNString");
   }

   /**
    * Rejects any javaType that is not the request class or a subclass.
    */
   public Object deserialize(InputStream is, Class javaType) throws IOException {
      if (!GetResourceAssociationsRequest.class.isAssignableFrom(javaType))
         throw new RuntimeException("can not deserialize " + javaType.getName());
      GetResourceAssociationsRequest obj = null;
      try {
         // Needs a no-argument constructor; any failure becomes a RuntimeException naming the
         // class.
         obj = (GetResourceAssociationsRequest) javaType.newInstance();
      } catch (Throwable e) {
         throw new RuntimeException("error instantiating " + javaType.getName());
      }
      is.setObject(null, obj);

      QName qname = null;
      String fName = null;

      qname = is.peek();
      DNString roleDn = null;

      qname = is.peek();
      // If the first element is resourceDn, this test fails, roleDn stays null, and the next test
      // reads resourceDn.
      if ((qname != null) && (qname.equals(this._ROLEDN))) {
         roleDn = (DNString) is.readObject(DNString.class, _ROLEDN.getNamespaceURI(), _ROLEDN.getLocalPart(),
               "http://www.novell.com/role/service", "DNString");
         obj.setRoleDn(roleDn);
      }

      qname = is.peek();
      DNString resourceDn = null;

      qname = is.peek();
      // If resourceDn came before roleDn in the input, the roleDn test would fail first and this
      // test would read resourceDn, so roleDn stays null.
      if ((qname != null) && (qname.equals(this._RESOURCEDN))) {
         resourceDn = (DNString) is.readObject(DNString.class, _RESOURCEDN.getNamespaceURI(), _RESOURCEDN.getLocalPart(),
               "http://www.novell.com/role/service", "DNString");
         obj.setResourceDn(resourceDn);
      }

      // Returned even if neither element matched, with both DNs null.
      return obj;
   }

   public Attribute[] getAttributes(Object object) {
      return null;
   }

   private void deserializeAttributes(GetResourceAssociationsRequest obj, Map attributes, InputStream is)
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
