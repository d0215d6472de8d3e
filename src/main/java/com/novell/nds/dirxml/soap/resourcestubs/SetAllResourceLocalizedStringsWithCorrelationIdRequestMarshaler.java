/*
 * Turns SetAllResourceLocalizedStringsWithCorrelationIdRequest into XML and back through the
 * binding layer's streams. serialize writes up to four elements in a fixed order (resourceDn,
 * locNameStrings, locDescStrings, correlationId) and skips any null field. The two strings use the
 * XML Schema string type and the two arrays use the service's LocalizedValueArray type.
 * deserialize expects the same order: it peeks once per field and reads the element only if the
 * name matches, so absent elements leave their fields null. Both methods must keep the same
 * sequence, because an element out of order is not matched.
 */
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

public class SetAllResourceLocalizedStringsWithCorrelationIdRequestMarshaler implements Marshaler{
    /**
     * Writing and reading share these four qualified names, so renaming one changes both the
     * element written and the element accepted.
     */
    private static final QName _RESOURCEDN = new QName("http://www.novell.com/resource/service", "resourceDn");
    private static final QName _LOCNAMESTRINGS = new QName("http://www.novell.com/resource/service", "locNameStrings");
    private static final QName _LOCDESCSTRINGS = new QName("http://www.novell.com/resource/service", "locDescStrings");
    private static final QName _CORRELATIONID = new QName("http://www.novell.com/resource/service", "correlationId");
    public void serialize(OutputStream os, Object object) throws IOException
    {
        SetAllResourceLocalizedStringsWithCorrelationIdRequest obj = (SetAllResourceLocalizedStringsWithCorrelationIdRequest)object;
        // A null field produces no element at all, not an empty one. For example, a request with
        // only resourceDn and correlationId set yields just those two elements.
        if (obj.getResourceDn() != null) {
            os.writeObject(obj.getResourceDn(), _RESOURCEDN.getNamespaceURI(), _RESOURCEDN.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
        }
        if (obj.getLocNameStrings() != null) {
            os.writeObject(obj.getLocNameStrings(), _LOCNAMESTRINGS.getNamespaceURI(), _LOCNAMESTRINGS.getLocalPart(), "http://www.novell.com/resource/service", "LocalizedValueArray");
        }
        if (obj.getLocDescStrings() != null) {
            os.writeObject(obj.getLocDescStrings(), _LOCDESCSTRINGS.getNamespaceURI(), _LOCDESCSTRINGS.getLocalPart(), "http://www.novell.com/resource/service", "LocalizedValueArray");
        }
        if (obj.getCorrelationId() != null) {
            os.writeObject(obj.getCorrelationId(), _CORRELATIONID.getNamespaceURI(), _CORRELATIONID.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
        }
    }

    public Object deserialize(InputStream is, Class javaType) throws IOException
    {
        // Fails at once for any type that is not this request class or a subclass.
        if (!(SetAllResourceLocalizedStringsWithCorrelationIdRequest.class.isAssignableFrom(javaType))) {
            throw new RuntimeException("can not deserialize " + javaType.getName());
        }
        SetAllResourceLocalizedStringsWithCorrelationIdRequest obj = null;
        
        try 
        {
            obj = (SetAllResourceLocalizedStringsWithCorrelationIdRequest)javaType.newInstance();
        }
        catch(Throwable e) {
            throw new RuntimeException("error instantiating " + javaType.getName());
        }
    
        is.setObject(null, obj);
        QName qname = null;
        String fName = null;

        qname = is.peek();
        String ResourceDn = null;

        qname = is.peek();
        // Each field is tried once, in sequence. If locNameStrings comes before resourceDn in the
        // input, this check fails and resourceDn stays null. The next peek then still sees
        // locNameStrings and matches it.
        if ((qname != null) && qname.equals(_RESOURCEDN)) {
            ResourceDn = (String)is.readObject(String.class, _RESOURCEDN.getNamespaceURI(), _RESOURCEDN.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
            obj.setResourceDn(ResourceDn);
        }

        qname = is.peek();
        LocalizedValueArray LocNameStrings = null;

        qname = is.peek();
        if ((qname != null) && qname.equals(_LOCNAMESTRINGS)) {
            LocNameStrings = (LocalizedValueArray)is.readObject(LocalizedValueArray.class, _LOCNAMESTRINGS.getNamespaceURI(), _LOCNAMESTRINGS.getLocalPart(), "http://www.novell.com/resource/service", "LocalizedValueArray");
            obj.setLocNameStrings(LocNameStrings);
        }

        qname = is.peek();
        LocalizedValueArray LocDescStrings = null;

        qname = is.peek();
        if ((qname != null) && qname.equals(_LOCDESCSTRINGS)) {
            LocDescStrings = (LocalizedValueArray)is.readObject(LocalizedValueArray.class, _LOCDESCSTRINGS.getNamespaceURI(), _LOCDESCSTRINGS.getLocalPart(), "http://www.novell.com/resource/service", "LocalizedValueArray");
            obj.setLocDescStrings(LocDescStrings);
        }

        qname = is.peek();
        String CorrelationId = null;

        qname = is.peek();
        // This is the last optional element. Anything after it is left unread in the stream for
        // the caller.
        if ((qname != null) && qname.equals(_CORRELATIONID)) {
            CorrelationId = (String)is.readObject(String.class, _CORRELATIONID.getNamespaceURI(), _CORRELATIONID.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
            obj.setCorrelationId(CorrelationId);
        }


        return obj;
    }

    /**
     * No XML attributes are written for this type.
     */
    public Attribute[] getAttributes(Object object)
    {
        return null;
    }

    private void deserializeAttributes(SetAllResourceLocalizedStringsWithCorrelationIdRequest obj, Map attributes, InputStream is) throws IOException
    {
    String attr = null;

    }

    private Map readAttributes(Attributes attributes)
    {
    Map attrs = new HashMap();

    return attrs;
    }

    public String getMechanismType() {
        return null;
    }
}
