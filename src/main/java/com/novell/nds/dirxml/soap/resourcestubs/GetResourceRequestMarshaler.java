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
 * Maps GetResourceRequest to XML as resourceDn then locale; deserialize expects that same order.
 */
public class GetResourceRequestMarshaler implements Marshaler {

  private static final QName _RESOURCEDN = new QName("http://www.novell.com/resource/service", "resourceDn");
  private static final QName _LOCALE = new QName("http://www.novell.com/resource/service", "locale");

  public void serialize(OutputStream os, Object object) throws IOException {

    GetResourceRequest obj = (GetResourceRequest) object;

    // Each null field is omitted, so either or both elements may be absent.
    if (obj.getResourceDn() != null) {
      os.writeObject(obj.getResourceDn(), _RESOURCEDN.getNamespaceURI(), _RESOURCEDN.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
    }
    if (obj.getLocale() != null) {
      os.writeObject(obj.getLocale(), _LOCALE.getNamespaceURI(), _LOCALE.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
    }
  }


  public Object deserialize(InputStream is, Class javaType) throws IOException {

    // even though we know the target java class, we are given it
    // just in case it's more general (like Object or something)

    if (!GetResourceRequest.class.isAssignableFrom(javaType)) {
      // Rejects target classes that are not this request type or a subclass.
      throw new RuntimeException("can not deserialize " + javaType.getName());
    }

    // we could be smart and look through the xml type hierarchy to find
    // out which java class the xml type maps to and which to instantiate, but
    // for now, we will be very simple about it.

    GetResourceRequest obj = null;

    try {
      // Needs a public no-argument constructor; failures are rethrown without the cause.
      obj = (GetResourceRequest) javaType.newInstance();
    }
    catch (Throwable e) {
      throw new RuntimeException("error instantiating " + javaType.getName());
    }

    // Registers the object with the stream before reading children.
    is.setObject(null, obj);

    QName qname = null;
    String fName = null;

    // read in ResourceDn
    qname = (QName) is.peek();

    String ResourceDn = null;

    qname = (QName) is.peek();

    // resourceDn is read only if it is the next element; otherwise it stays null.
    if (qname != null && qname.equals(_RESOURCEDN)) {
      ResourceDn = (String) is.readObject(String.class, _RESOURCEDN.getNamespaceURI(), _RESOURCEDN.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
      obj.setResourceDn(ResourceDn);
    }

    // read in Locale
    qname = (QName) is.peek();

    String Locale = null;

    qname = (QName) is.peek();

    // locale is checked only after resourceDn, so a locale that comes first is not consumed here
    // and resourceDn stays null.
    if (qname != null && qname.equals(_LOCALE)) {
      Locale = (String) is.readObject(String.class, _LOCALE.getNamespaceURI(), _LOCALE.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
      obj.setLocale(Locale);
    }


    return obj;
  }


  public Attribute[] getAttributes(Object object) {
    return null;
  }

  private void deserializeAttributes(GetResourceRequest obj, Map attributes, InputStream is) throws IOException {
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
