/*
 * Maps an IdentityTypeDnMapArray to and from XML as a repeated identitytypednmap element holding
 * IdentityTypeDnMap values. On the wire the array is optional: serialize writes nothing when it is
 * null. deserialize reads the array only when the next element carries the expected name, so a
 * null array survives a round trip as null.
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

public class IdentityTypeDnMapArrayMarshaler
             implements Marshaler {

  /**
   * Element name for the entries; serialize and deserialize must share it for the peek match in
   * deserialize to succeed.
   */
  private static final QName _IDENTITYTYPEDNMAP = new QName("http://www.novell.com/role/service", "identitytypednmap");

  /**
   * @see com.novell.soa.ws.binding.Marshaler#serialize(OutputStream, Object)
   */
  public void serialize(OutputStream os, Object object) throws IOException {
    IdentityTypeDnMapArray obj = (IdentityTypeDnMapArray) object;
    
    // Skipping a null array leaves no element at all, rather than an empty one.
    if ( obj.getIdentitytypednmap() != null )
      os.writeObject(obj.getIdentitytypednmap(), _IDENTITYTYPEDNMAP.getNamespaceURI(), _IDENTITYTYPEDNMAP.getLocalPart(), "http://www.novell.com/role/service", "IdentityTypeDnMap");

  }


  /**
   * @see com.novell.soa.ws.binding.Marshaler#deserialize(InputStream, Class)
   */
  public Object deserialize(InputStream is, Class javaType) throws IOException {
    // Rejects any class that is not this type or a subclass of it, before anything is created.
    if ( ! (IdentityTypeDnMapArray.class).isAssignableFrom(javaType) )
      throw new RuntimeException("can not deserialize " + javaType.getName() );

    IdentityTypeDnMapArray obj = null;
    try {
      // Needs an accessible no-argument constructor; any failure is rethrown as a RuntimeException
      // naming the class.
      obj = (IdentityTypeDnMapArray) javaType.newInstance();
    }
    catch ( Throwable th ) {
      throw new RuntimeException("error instantiating " + javaType.getName() );
    }
    is.setObject(null, obj);

    QName qname = null;
    String fName = null;
    qname = is.peek();

    IdentityTypeDnMap[] Identitytypednmap = null;

    qname = is.peek();
    // Compares the whole QName, both namespace and local part. If the next element has another
    // name, or there is no next element, the field stays null and the object is returned as built.
    if ( (qname != null) && qname.equals(_IDENTITYTYPEDNMAP)) {
      Identitytypednmap = (IdentityTypeDnMap[])(IdentityTypeDnMap[]) is.readObject(IdentityTypeDnMap[].class, _IDENTITYTYPEDNMAP.getNamespaceURI(), _IDENTITYTYPEDNMAP.getLocalPart(), "http://www.novell.com/role/service", "IdentityTypeDnMap");
      obj.setIdentitytypednmap(Identitytypednmap);
    }
    return obj;
  }


  /**
   * @see com.novell.soa.ws.binding.Marshaler#getAttributes(Object)
   */
  public Attribute[] getAttributes(Object object) {
    return null;
  }


  private void deserializeAttributes(IdentityTypeDnMapArray obj, Map attributes, InputStream is) throws IOException {
      String attr = null;
      
  }

  private Map readAttributes(Attributes attributes) {
    Map attrs = new HashMap();

    return attrs;
  }

  /**
   * @see com.novell.soa.ws.binding.Marshaler#getMechanismType()
   */
  public String getMechanismType() {
    return null;
  }
}
