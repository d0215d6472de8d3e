/*
 * Writes and reads a RemoveRolesAidResponse as XML with one optional child element, result, that
 * holds a DNStringArray. serialize emits the element only for a non-null result. deserialize
 * builds the instance by reflection, peeks at the next element name, and reads result only on an
 * exact namespace and local-name match; otherwise it returns the instance with a null result.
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

public class RemoveRolesAidResponseMarshaler implements Marshaler
{


      private static final QName _RESULT = new QName("http://www.novell.com/role/service","result");


      public void serialize(OutputStream os, Object object) throws java.io.IOException 
      { 
 
       RemoveRolesAidResponse obj =((RemoveRolesAidResponse) object);
 
       // <result> 
       if (obj.getResult() != null) 
         os.writeObject(obj.getResult(),_RESULT.getNamespaceURI(),_RESULT.getLocalPart(),"http://www.novell.com/role/service","DNStringArray");
 
      }

      public Object deserialize(InputStream is, Class javaType ) throws java.io.IOException 
      {
       // javaType must be RemoveRolesAidResponse or a subclass with an accessible no-argument
       // constructor; instantiation failures surface as a RuntimeException that names only the
       // class.
       if (!RemoveRolesAidResponse.class.isAssignableFrom(javaType)) {
        throw new RuntimeException("can not deserialize " + javaType.getName());
       }
       RemoveRolesAidResponse obj = null;
       try {
        obj = (RemoveRolesAidResponse) javaType.newInstance();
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
       // No attributes are written for this type; all of its data travels in the child element.
       return null;
      }

      private void deserializeAttributes(RemoveRolesAidResponse obj, Map attributes, InputStream is) throws IOException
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
