/*
 * Converts a single-association response to and from XML as an optional result element of schema
 * type ResourceAssociation. serialize writes it only when the result is non-null. deserialize
 * validates and instantiates the requested class, hands it to the stream, and reads the element
 * only when its qualified name matches. A missing element yields a response with a null result.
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

public class GetResourceAssociationResponseMarshaler implements Marshaler {
   private static final QName _RESULT = new QName("http://www.novell.com/role/service", "result");

   public void serialize(OutputStream os, Object object) throws IOException {
      GetResourceAssociationResponse obj = (GetResourceAssociationResponse) object;
      if (obj.getResult() != null)
         os.writeObject(obj.getResult(), this._RESULT.getNamespaceURI(), this._RESULT.getLocalPart(),
               "http://www.novell.com/role/service", "ResourceAssociation");
   }

   /**
    * Any type other than the response class or a subclass throws a RuntimeException.
    */
   public Object deserialize(InputStream is, Class javaType) throws IOException {
      if (!GetResourceAssociationResponse.class.isAssignableFrom(javaType))
         throw new RuntimeException("can not deserialize " + javaType.getName());
      GetResourceAssociationResponse obj = null;
      try {
         // Instantiation errors of any kind surface as a RuntimeException that names only the
         // class.
         obj = (GetResourceAssociationResponse) javaType.newInstance();
      } catch (Throwable e) {
         throw new RuntimeException("error instantiating " + javaType.getName());
      }
      is.setObject(null, obj);

      QName qname = null;
      String fName = null;

      qname = is.peek();
      ResourceAssociation result = null;

      qname = is.peek();
      // The element must match both namespace and local part. For example, a result element in
      // another namespace is left unread and the result stays null.
      if ((qname != null) && (qname.equals(this._RESULT))) {
         result = (ResourceAssociation) is.readObject(ResourceAssociation.class, _RESULT.getNamespaceURI(),
               _RESULT.getLocalPart(), "http://www.novell.com/role/service", "ResourceAssociation");
         obj.setResult(result);
      }

      return obj;
   }

   /**
    * Returns null rather than an empty array: no attributes are written.
    */
   public Attribute[] getAttributes(Object object) {
      return null;
   }

   private void deserializeAttributes(GetResourceAssociationResponse obj, Map attributes, InputStream is)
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
