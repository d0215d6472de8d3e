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
 * Maps GetResourceLocalizedStringsResponse to XML; the single optional child is result, typed
 * LocalizedValueArray.
 */
public class GetResourceLocalizedStringsResponseMarshaler implements Marshaler {

  private static final QName _RESULT = new QName("http://www.novell.com/resource/service", "result");

  public void serialize(OutputStream os, Object object) throws IOException {

    GetResourceLocalizedStringsResponse obj = (GetResourceLocalizedStringsResponse) object;

    // A null result produces no element and reads back as null.
    if (obj.getResult() != null) {
      os.writeObject(obj.getResult(), _RESULT.getNamespaceURI(), _RESULT.getLocalPart(), "http://www.novell.com/resource/service", "LocalizedValueArray");
    }
  }


  public Object deserialize(InputStream is, Class javaType) throws IOException {

    // even though we know the target java class, we are given it
    // just in case it's more general (like Object or something)

    if (!GetResourceLocalizedStringsResponse.class.isAssignableFrom(javaType)) {
      // Accepts only this response type or a subclass.
      throw new RuntimeException("can not deserialize " + javaType.getName());
    }

    // we could be smart and look through the xml type hierarchy to find
    // out which java class the xml type maps to and which to instantiate, but
    // for now, we will be very simple about it.

    GetResourceLocalizedStringsResponse obj = null;

    try {
      // Requires a public no-argument constructor; the exception cause is discarded.
      obj = (GetResourceLocalizedStringsResponse) javaType.newInstance();
    }
    catch (Throwable e) {
      throw new RuntimeException("error instantiating " + javaType.getName());
    }

    // Attaches the object to the stream before its child is read.
    is.setObject(null, obj);

    QName qname = null;
    String fName = null;

    // read in Result
    qname = (QName) is.peek();

    LocalizedValueArray Result = null;

    qname = (QName) is.peek();

    // Reads result only when it is the next element; otherwise the field stays null and nothing is
    // consumed.
    if (qname != null && qname.equals(_RESULT)) {
      Result = (LocalizedValueArray) is.readObject(LocalizedValueArray.class, _RESULT.getNamespaceURI(), _RESULT.getLocalPart(), "http://www.novell.com/resource/service", "LocalizedValueArray");
      obj.setResult(Result);
    }


    return obj;
  }


  public Attribute[] getAttributes(Object object) {
    return null;
  }

  private void deserializeAttributes(GetResourceLocalizedStringsResponse obj, Map attributes, InputStream is) throws IOException {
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
