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
 * Maps GetResourceLocalizedStringsRequest to XML as resourceDn then type; deserialize reads them
 * in the same order.
 */
public class GetResourceLocalizedStringsRequestMarshaler implements Marshaler {

  private static final QName _RESOURCEDN = new QName("http://www.novell.com/resource/service", "resourceDn");
  private static final QName _TYPE = new QName("http://www.novell.com/resource/service", "type");

  public void serialize(OutputStream os, Object object) throws IOException {

    GetResourceLocalizedStringsRequest obj = (GetResourceLocalizedStringsRequest) object;

    // resourceDn is skipped when null, but type is always written because an int cannot be null.
    if (obj.getResourceDn() != null) {
      os.writeObject(obj.getResourceDn(), _RESOURCEDN.getNamespaceURI(), _RESOURCEDN.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
    }
    // Written as xsd:int; a default-constructed request sends 0.
    os.writeObject(new Integer(obj.getType()), _TYPE.getNamespaceURI(), _TYPE.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "int");

  }


  public Object deserialize(InputStream is, Class javaType) throws IOException {

    // even though we know the target java class, we are given it
    // just in case it's more general (like Object or something)

    if (!GetResourceLocalizedStringsRequest.class.isAssignableFrom(javaType)) {
      // Only this request type or a subclass is accepted.
      throw new RuntimeException("can not deserialize " + javaType.getName());
    }

    // we could be smart and look through the xml type hierarchy to find
    // out which java class the xml type maps to and which to instantiate, but
    // for now, we will be very simple about it.

    GetResourceLocalizedStringsRequest obj = null;

    try {
      // Needs a public no-argument constructor; failures lose their cause.
      obj = (GetResourceLocalizedStringsRequest) javaType.newInstance();
    }
    catch (Throwable e) {
      throw new RuntimeException("error instantiating " + javaType.getName());
    }

    // Attaches the object to the stream before reading children.
    is.setObject(null, obj);

    QName qname = null;
    String fName = null;

    // read in ResourceDn
    qname = (QName) is.peek();

    String ResourceDn = null;

    qname = (QName) is.peek();

    // resourceDn is optional and is read only when it is the next element.
    if (qname != null && qname.equals(_RESOURCEDN)) {
      ResourceDn = (String) is.readObject(String.class, _RESOURCEDN.getNamespaceURI(), _RESOURCEDN.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
      obj.setResourceDn(ResourceDn);
    }

    // read in Type
    qname = (QName) is.peek();

    int Type;

    // type is read unconditionally: unlike resourceDn it has no peek check, so it must follow
    // resourceDn, and a null result here would throw on intValue.
    Integer __int = (Integer) is.readObject(Integer.class, _TYPE.getNamespaceURI(), _TYPE.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "int");
    Type = __int.intValue();
    obj.setType(Type);


    return obj;
  }


  public Attribute[] getAttributes(Object object) {
    return null;
  }

  private void deserializeAttributes(GetResourceLocalizedStringsRequest obj, Map attributes, InputStream is) throws IOException {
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
