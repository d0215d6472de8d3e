/*
 * Converts a RemoveRolesAidRequest to and from XML under the binding layer's Marshaler contract.
 * The request has two optional child elements: roleDns of type DNStringArray and correlationId of
 * XML Schema type string. serialize writes only the fields that are non-null. deserialize creates
 * the target instance, then peeks at the next element name and reads each child only when it
 * matches, in the same order serialize writes them.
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

public class RemoveRolesAidRequestMarshaler implements Marshaler
{


      /**
       * Both QNames are used when writing and when matching on read, so the element names stay
       * identical in both directions.
       */
      private static final QName _ROLEDNS = new QName("http://www.novell.com/role/service","roleDns");
      private static final QName _CORRELATIONID = new QName("http://www.novell.com/role/service","correlationId");


      public void serialize(OutputStream os, Object object) throws java.io.IOException 
      { 
 
       RemoveRolesAidRequest obj =((RemoveRolesAidRequest) object);
 
       // <roleDns> 
       if (obj.getRoleDns() != null) 
         os.writeObject(obj.getRoleDns(),_ROLEDNS.getNamespaceURI(),_ROLEDNS.getLocalPart(),"http://www.novell.com/role/service","DNStringArray");
 
       // <correlationId> 
       if (obj.getCorrelationId() != null) 
         os.writeObject(obj.getCorrelationId(),_CORRELATIONID.getNamespaceURI(),_CORRELATIONID.getLocalPart(),"http://www.w3.org/2001/XMLSchema","string");
 
      }

      public Object deserialize(InputStream is, Class javaType ) throws java.io.IOException 
      {
       // Accepts RemoveRolesAidRequest or any subclass; newInstance then needs an accessible
       // no-argument constructor, and any failure is rethrown with a message naming only the
       // class.
       if (!RemoveRolesAidRequest.class.isAssignableFrom(javaType)) {
        throw new RuntimeException("can not deserialize " + javaType.getName());
       }
       RemoveRolesAidRequest obj = null;
       try {
        obj = (RemoveRolesAidRequest) javaType.newInstance();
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
       // Reading is positional. If the input puts correlationId before roleDns, the first check
       // fails, correlationId is read next, and roleDns stays null.
       if (qname != null && qname.equals(_ROLEDNS)) {
         RoleDns = (DNStringArray) is.readObject(DNStringArray.class,_ROLEDNS.getNamespaceURI(),_ROLEDNS.getLocalPart(),"http://www.novell.com/role/service","DNStringArray");
         obj.setRoleDns(RoleDns);
       }
         qname = is.peek();
         String CorrelationId = null;
       qname = is.peek();
       if (qname != null && qname.equals(_CORRELATIONID)) {
         CorrelationId = (String) is.readObject(String.class,_CORRELATIONID.getNamespaceURI(),_CORRELATIONID.getLocalPart(),"http://www.w3.org/2001/XMLSchema","string");
         obj.setCorrelationId(CorrelationId);
       }

       return obj;
      }

      /**
       * No XML attributes are produced for this type, and getMechanismType below likewise returns
       * null.
       */
      public Attribute[] getAttributes(Object object) 
      {
       return null;
      }

      private void deserializeAttributes(RemoveRolesAidRequest obj, Map attributes, InputStream is) throws IOException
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
