/*
 * Converts a RemoveRolesRequest to and from XML with a single optional roleDns element of type
 * DNStringArray. serialize writes the element only when the field is set. deserialize instantiates
 * the requested type, peeks at the next element, and reads roleDns only on an exact QName match;
 * otherwise it returns an instance whose field is null.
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

public class RemoveRolesRequestMarshaler implements Marshaler
{


      /**
       * Shared by serialize and deserialize, so the element name that is written is the same one
       * matched on read.
       */
      private static final QName _ROLEDNS = new QName("http://www.novell.com/role/service","roleDns");


      public void serialize(OutputStream os, Object object) throws java.io.IOException 
      { 
 
       RemoveRolesRequest obj =((RemoveRolesRequest) object);
 
       // <roleDns> 
       if (obj.getRoleDns() != null) 
         os.writeObject(obj.getRoleDns(),_ROLEDNS.getNamespaceURI(),_ROLEDNS.getLocalPart(),"http://www.novell.com/role/service","DNStringArray");
 
      }

      public Object deserialize(InputStream is, Class javaType ) throws java.io.IOException 
      {
       // Any subclass of RemoveRolesRequest is accepted and created through its no-argument
       // constructor; a failure there becomes a RuntimeException carrying only the class name.
       if (!RemoveRolesRequest.class.isAssignableFrom(javaType)) {
        throw new RuntimeException("can not deserialize " + javaType.getName());
       }
       RemoveRolesRequest obj = null;
       try {
        obj = (RemoveRolesRequest) javaType.newInstance();
       }
       catch (Throwable e) { 
         throw new RuntimeException("error instantiating " + javaType.getName());
       }
       is.setObject((Attributes) null,obj);
       QName qname = null;
       String fName = null;
       qname = is.peek();
         DNStringArray RoleDns = null;
       qname = is.peek();
       if (qname != null && qname.equals(_ROLEDNS)) {
         RoleDns = (DNStringArray) is.readObject(DNStringArray.class,_ROLEDNS.getNamespaceURI(),_ROLEDNS.getLocalPart(),"http://www.novell.com/role/service","DNStringArray");
         obj.setRoleDns(RoleDns);
       }

       return obj;
      }

      public Attribute[] getAttributes(Object object) 
      {
       // No XML attributes are produced for this type.
       return null;
      }

      private void deserializeAttributes(RemoveRolesRequest obj, Map attributes, InputStream is) throws IOException
      {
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
