package com.novell.nds.dirxml.soap.resourcestubs;

import com.novell.soa.ws.binding.Attribute;
import com.novell.soa.ws.binding.InputStream;
import com.novell.soa.ws.binding.Marshaler;
import com.novell.soa.ws.binding.OutputStream;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.xml.namespace.QName;

import org.xml.sax.Attributes;

/**
 * Maps GetResourceAssignmentsForUserRequest to and from its XML element; the only child is userDn
 * in the resource service namespace.
 */
public class GetResourceAssignmentsForUserRequestMarshaler implements Marshaler {

  private static final QName _USERDN = new QName("http://www.novell.com/resource/service", "userDn");

  public void serialize(OutputStream os, Object object) throws IOException {

    GetResourceAssignmentsForUserRequest obj = (GetResourceAssignmentsForUserRequest) object;

    // A null userDn writes no element at all, so it reads back as null rather than an empty
    // string.
    if (obj.getUserDn() != null) {
      os.writeObject(obj.getUserDn(), _USERDN.getNamespaceURI(), _USERDN.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
    }
  }


  public Object deserialize(InputStream is, Class javaType) throws IOException {

    // even though we know the target java class, we are given it
    // just in case it's more general (like Object or something)

    if (!GetResourceAssignmentsForUserRequest.class.isAssignableFrom(javaType)) {
      // Rejects any target class that is not this request type or a subclass of it.
      throw new RuntimeException("can not deserialize " + javaType.getName());
    }

    // we could be smart and look through the xml type hierarchy to find
    // out which java class the xml type maps to and which to instantiate, but
    // for now, we will be very simple about it.

    GetResourceAssignmentsForUserRequest obj = null;

    try {
      // newInstance needs a public no-argument constructor; any failure is rethrown as a
      // RuntimeException without the cause.
      obj = (GetResourceAssignmentsForUserRequest) javaType.newInstance();
    }
    catch (Throwable e) {
      throw new RuntimeException("error instantiating " + javaType.getName());
    }

    // Registers the new object with the stream before its child is read.
    is.setObject(null, obj);

    QName qname = null;
    String fName = null;

    // read in UserDn
    qname = (QName) is.peek();

    String UserDn = null;

    qname = (QName) is.peek();

    // userDn is optional: if the next element is absent or has another name, nothing is consumed
    // and the field stays null.
    if (qname != null && qname.equals(_USERDN)) {
      UserDn = (String) is.readObject(String.class, _USERDN.getNamespaceURI(), _USERDN.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
      obj.setUserDn(UserDn);
    }


    return obj;
  }


  public Attribute[] getAttributes(Object object) {
    return null;
  }

  private void deserializeAttributes(GetResourceAssignmentsForUserRequest obj, Map attributes, InputStream is) throws IOException {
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
