/*
 * Converts a RemoveRolesResponse to and from XML with one optional result element of type
 * DNStringArray. serialize writes the element only for a non-null result. deserialize instantiates
 * the requested type, peeks at the next element, and reads result only when its namespace and
 * local name match exactly; otherwise it returns an instance with a null result.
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

public class RemoveRolesResponseMarshaler implements Marshaler
{


      /**
       * Used both to write the element and to recognise it on read, keeping the two directions in
       * step.
       */
      private static final QName _RESULT = new QName("http://www.novell.com/role/service","result");


      public void serialize(OutputStream os, Object object) throws java.io.IOException 
      { 
 
       RemoveRolesResponse obj =((RemoveRolesResponse) object);
 
       // <result> 
       if (obj.getResult() != null) 
         os.writeObject(obj.getResult(),_RESULT.getNamespaceURI(),_RESULT.getLocalPart(),"http://www.novell.com/role/service","DNStringArray");
 
      }

      public Object deserialize(InputStream is, Class javaType ) throws java.io.IOException 
      {
       // javaType must be RemoveRolesResponse or a subclass with an accessible no-argument
       // constructor; any instantiation failure is rethrown as a RuntimeException naming only the
       // class.
       if (!RemoveRolesResponse.class.isAssignableFrom(javaType)) {
        throw new RuntimeException("can not deserialize " + javaType.getName());
       }
       RemoveRolesResponse obj = null;
       try {
        obj = (RemoveRolesResponse) javaType.newInstance();
       }
       catch (Throwable e) { 
         throw new RuntimeException("error instantiating " + javaType.getName());
       }
       is.setObject((Attributes) null,obj);
       QName qname = null;
       String fName = null;
       qname = is.peek();
         DNStringArray Result = null;
       qname = is.peek();
       if (qname != null && qname.equals(_RESULT)) {
         Result = (DNStringArray) is.readObject(DNStringArray.class,_RESULT.getNamespaceURI(),_RESULT.getLocalPart(),"http://www.novell.com/role/service","DNStringArray");
         obj.setResult(Result);
       }

       return obj;
      }

      public Attribute[] getAttributes(Object object) 
      {
       return null;
      }

      private void deserializeAttributes(RemoveRolesResponse obj, Map attributes, InputStream is) throws IOException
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
