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
 * Maps GetResourceAssignmentsForUserResponse to and from XML; the single child is result, typed
 * ResourceAssignmentArray.
 */
public class GetResourceAssignmentsForUserResponseMarshaler implements Marshaler {

  private static final QName _RESULT = new QName("http://www.novell.com/resource/service", "result");

  public void serialize(OutputStream os, Object object) throws IOException {

    GetResourceAssignmentsForUserResponse obj = (GetResourceAssignmentsForUserResponse) object;

    // A null result writes no element, so an empty response reads back with a null result.
    if (obj.getResult() != null) {
      os.writeObject(obj.getResult(), _RESULT.getNamespaceURI(), _RESULT.getLocalPart(), "http://www.novell.com/resource/service", "ResourceAssignmentArray");
    }
  }


  public Object deserialize(InputStream is, Class javaType) throws IOException {

    // even though we know the target java class, we are given it
    // just in case it's more general (like Object or something)

    if (!GetResourceAssignmentsForUserResponse.class.isAssignableFrom(javaType)) {
      // Accepts only this response type or a subclass as the target class.
      throw new RuntimeException("can not deserialize " + javaType.getName());
    }

    // we could be smart and look through the xml type hierarchy to find
    // out which java class the xml type maps to and which to instantiate, but
    // for now, we will be very simple about it.

    GetResourceAssignmentsForUserResponse obj = null;

    try {
      // Needs a public no-argument constructor; the original exception is dropped from the
      // RuntimeException.
      obj = (GetResourceAssignmentsForUserResponse) javaType.newInstance();
    }
    catch (Throwable e) {
      throw new RuntimeException("error instantiating " + javaType.getName());
    }

    // Attaches the new object to the stream before its child is read.
    is.setObject(null, obj);

    QName qname = null;
    String fName = null;

    // read in Result
    qname = (QName) is.peek();

    ResourceAssignmentArray Result = null;

    qname = (QName) is.peek();

    // result is optional: a missing or differently named next element leaves the field null and
    // consumes nothing.
    if (qname != null && qname.equals(_RESULT)) {
      Result = (ResourceAssignmentArray) is.readObject(ResourceAssignmentArray.class, _RESULT.getNamespaceURI(), _RESULT.getLocalPart(), "http://www.novell.com/resource/service", "ResourceAssignmentArray");
      obj.setResult(Result);
    }


    return obj;
  }


  public Attribute[] getAttributes(Object object) {
    return null;
  }

  private void deserializeAttributes(GetResourceAssignmentsForUserResponse obj, Map attributes, InputStream is) throws IOException {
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
