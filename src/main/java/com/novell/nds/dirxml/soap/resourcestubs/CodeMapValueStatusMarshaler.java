/*
 * Converts a CodeMapValueStatus to and from three elements in a fixed order: refreshStatus with
 * the service's CodeMapRefreshStatus schema type, upToDate as XML Schema boolean, and value as
 * string. serialize writes all three with no null checks. deserialize creates the instance,
 * registers it with the stream, then reads the three in the same order and stores each through its
 * setter. Because neither side tests element names, the write and read sequences must change
 * together.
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

public class CodeMapValueStatusMarshaler implements Marshaler {

    private static final QName _REFRESHSTATUS = new QName("http://www.novell.com/resource/service", "refreshStatus");
            
    private static final QName _UPTODATE = new QName("http://www.novell.com/resource/service", "upToDate");
            
    private static final QName _VALUE = new QName("http://www.novell.com/resource/service", "value");
            
    public void serialize(OutputStream os, Object object) throws IOException {
        CodeMapValueStatus obj = (CodeMapValueStatus) object;
        os.writeObject(obj.getRefreshStatus(), _REFRESHSTATUS.getNamespaceURI(), _REFRESHSTATUS.getLocalPart(), "http://www.novell.com/resource/service", "CodeMapRefreshStatus");
        // getUpToDate returns a primitive, which is boxed to Boolean for writeObject.
        os.writeObject(obj.getUpToDate(), _UPTODATE.getNamespaceURI(), _UPTODATE.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "boolean");
        os.writeObject(obj.getValue(), _VALUE.getNamespaceURI(), _VALUE.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
    }

    public Object deserialize(InputStream is, Class javaType) throws IOException {
        if (!CodeMapValueStatus.class.isAssignableFrom(javaType)) {
            throw new RuntimeException("can not deserialize " + javaType.getName());
        }
        CodeMapValueStatus obj = null;
        try {
            obj = (CodeMapValueStatus) javaType.newInstance();
        } catch (Throwable e) {
            throw new RuntimeException("error instantiating " + javaType.getName());
        }
        is.setObject(null, obj);
        javax.xml.namespace.QName qname = null;
        java.lang.String fName = null;
        // The peeked names are not tested, so each field is read in turn whatever element comes
        // next.
        qname = is.peek();
        CodeMapRefreshStatus RefreshStatus = null;
        // The cast relies on readObject returning an instance of the class passed to it, here
        // CodeMapRefreshStatus.
        RefreshStatus = (CodeMapRefreshStatus) is.readObject(CodeMapRefreshStatus.class, _REFRESHSTATUS.getNamespaceURI(), _REFRESHSTATUS.getLocalPart(), "http://www.novell.com/resource/service", "CodeMapRefreshStatus");
        obj.setRefreshStatus(RefreshStatus);
        qname = is.peek();
        boolean UpToDate = false;
        // The Boolean result is unboxed at once. A null return from readObject would throw
        // NullPointerException at booleanValue instead of leaving the flag false.
        UpToDate = ((Boolean) is.readObject(Boolean.class, _UPTODATE.getNamespaceURI(), _UPTODATE.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "boolean")).booleanValue();
        obj.setUpToDate(UpToDate);
        qname = is.peek();
        String Value = null;
        Value = (String) is.readObject(String.class, _VALUE.getNamespaceURI(), _VALUE.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
        obj.setValue(Value);
        return obj;
    }

    /**
     * Declares no XML attributes for this type.
     */
    public Attribute[] getAttributes(Object object) {
        return null;
    }

    private void deserializeAttributes(CodeMapValueStatus obj, Map attributes, InputStream is) throws IOException {
        String attr = null;
    }

    private Map readAttributes(Attributes attributes) {
        Map attrs = new HashMap();
        return attrs;
    }

    /**
     * No mechanism type is reported.
     */
    public String getMechanismType() {
        return null;
    }
}
