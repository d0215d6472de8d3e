/*
 * Converts a resource-association request to and from XML as one optional resourceAssociationDn
 * element of schema type DNString. serialize writes the element only for a non-null DN.
 * deserialize checks the target class, creates it reflectively, hands it to the stream, and reads
 * the element only when it is the next one. The shared QName constant keeps the element name the
 * same in both directions.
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

public class GetResourceAssociationRequestMarshaler implements Marshaler {
   /**
    * Matched with QName.equals, so an element with the right local name in another namespace is
    * not read.
    */
   private static final QName _RESOURCEASSOCIATIONDN = new QName("http://www.novell.com/role/service",
         "resourceAssociationDn");

   /**
    * The cast is unchecked; a null DN produces no element, and deserialize reads that back as
    * null.
    */
   public void serialize(OutputStream os, Object object) throws IOException {
      GetResourceAssociationRequest obj = (GetResourceAssociationRequest) object;
      if (obj.getResourceAssociationDn() != null)
         os.writeObject(obj.getResourceAssociationDn(), this._RESOURCEASSOCIATIONDN.getNamespaceURI(),
               this._RESOURCEASSOCIATIONDN.getLocalPart(), "http://www.novell.com/role/service", "DNString");
   }

   /**
    * Accepts only the request class or a subclass; anything else throws before the stream is used.
    */
   public Object deserialize(InputStream is, Class javaType) throws IOException {
      if (!GetResourceAssociationRequest.class.isAssignableFrom(javaType))
         throw new RuntimeException("can not deserialize " + javaType.getName());
      GetResourceAssociationRequest obj = null;
      try {
         // Fails with a RuntimeException naming the class if there is no usable no-argument
         // constructor.
         obj = (GetResourceAssociationRequest) javaType.newInstance();
      } catch (Throwable e) {
         throw new RuntimeException("error instantiating " + javaType.getName());
      }
      is.setObject(null, obj);

      QName qname = null;
      String fName = null;

      qname = is.peek();
      DNString resourceAssociationDn = null;

      qname = is.peek();
      // When the next element is absent or differently named, the DN stays null and nothing is
      // consumed from the stream.
      if ((qname != null) && (qname.equals(this._RESOURCEASSOCIATIONDN))) {
         resourceAssociationDn = (DNString) is.readObject(DNString.class,
               this._RESOURCEASSOCIATIONDN.getNamespaceURI(), this._RESOURCEASSOCIATIONDN.getLocalPart(),
               "http://www.novell.com/role/service", "DNString");
         obj.setResourceAssociationDn(resourceAssociationDn);
      }

      return obj;
   }

   public Attribute[] getAttributes(Object object) {
      return null;
   }

   private void deserializeAttributes(GetResourceAssociationRequest obj, Map attributes, InputStream is)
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
