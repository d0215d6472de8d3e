/*
 * Converts a GetVersionResponse to and from its XML form, whose only content is a single VersionVO
 * element. serialize writes the wrapped value under that element name. deserialize builds a fresh
 * response through the no-argument constructor, reads the same element back and stores it. Both
 * directions share one QName constant, so changing it changes the wire format for reads and writes
 * alike.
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

public class GetVersionResponseMarshaler
             implements Marshaler {

  /**
   * Element name used both to write and to read the version value; its namespace is also passed as
   * the type namespace.
   */
  private static final QName _VERSIONVO = new QName("http://www.novell.com/role/service", "VersionVO");

  /**
   * @see com.novell.soa.ws.binding.Marshaler#serialize(OutputStream, Object)
   */
  public void serialize(OutputStream os, Object object) throws IOException {
    GetVersionResponse obj = (GetVersionResponse) object;
    
    // A response without a version is rejected before anything is written, so a null value never
    // reaches the stream.
    if ( obj.getVersionVO() == null )
      throw new IllegalArgumentException("value can not be null for VersionVO");

    os.writeObject(obj.getVersionVO(), _VERSIONVO.getNamespaceURI(), _VERSIONVO.getLocalPart(), "http://www.novell.com/role/service", "VersionVO");
  }


  /**
   * @see com.novell.soa.ws.binding.Marshaler#deserialize(InputStream, Class)
   */
  public Object deserialize(InputStream is, Class javaType) throws IOException {
    // javaType may be GetVersionResponse or any subclass of it; any other class fails before an
    // instance is made.
    if ( ! (GetVersionResponse.class).isAssignableFrom(javaType) )
      throw new RuntimeException("can not deserialize " + javaType.getName() );

    GetVersionResponse obj = null;
    try {
      // Needs an accessible no-argument constructor; any failure, including an exception thrown by
      // that constructor, is rethrown as a RuntimeException naming the class.
      obj = (GetVersionResponse) javaType.newInstance();
    }
    catch ( Throwable th ) {
      throw new RuntimeException("error instantiating " + javaType.getName() );
    }
    is.setObject(null, obj);

    QName qname = null;
    String fName = null;
    qname = is.peek();

    VersionVO versionVO = null;
    // Read unconditionally, which matches serialize, because serialize always writes this element.
    versionVO = (VersionVO) is.readObject(VersionVO.class, _VERSIONVO.getNamespaceURI(), _VERSIONVO.getLocalPart(), "http://www.novell.com/role/service", "VersionVO");
    obj.setVersionVO(versionVO);

    return obj;
  }


  /**
   * @see com.novell.soa.ws.binding.Marshaler#getAttributes(Object)
   */
  public Attribute[] getAttributes(Object object) {
    return null;
  }


  private void deserializeAttributes(GetVersionResponse obj, Map attributes, InputStream is) throws IOException {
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
