/*
 * Maps a CodeMapValue to and from eight string elements, each declared as XML Schema string, in
 * one fixed order. serialize writes every field from its getter with no null checks. deserialize
 * creates the instance, registers it with the stream, then calls readObject for each element in
 * the same order and stores each result through the matching setter. Neither method tests element
 * names itself, so the write sequence and the read sequence must be kept in step when a field is
 * added, removed or moved.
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

public class CodeMapValueMarshaler implements Marshaler {

    /**
     * Each QName here names one element in the resource service namespace. serialize and
     * deserialize share the same constant for a field, so renaming one changes both directions at
     * once.
     */
    private static final QName _CODEMAP = new QName("http://www.novell.com/resource/service", "codeMap");
            
    private static final QName _CODEVALUE = new QName("http://www.novell.com/resource/service", "codeValue");
            
    private static final QName _DESCRIPTION = new QName("http://www.novell.com/resource/service", "description");
            
    private static final QName _DISPLAYNAME = new QName("http://www.novell.com/resource/service", "displayName");
            
    private static final QName _NATIVEVALUE = new QName("http://www.novell.com/resource/service", "nativeValue");
            
    private static final QName _PARAMVALUE = new QName("http://www.novell.com/resource/service", "paramValue");
            
    private static final QName _SUBTYPE = new QName("http://www.novell.com/resource/service", "subType");
            
    private static final QName _VALUEID = new QName("http://www.novell.com/resource/service", "valueId");
            
    public void serialize(OutputStream os, Object object) throws IOException {
        CodeMapValue obj = (CodeMapValue) object;
        // Every getter is written unconditionally, unlike the null-guarded optional fields in the
        // array and request marshalers. How a null string is rendered is left to writeObject. The
        // calls run in the order codeMap, codeValue, description, displayName, nativeValue,
        // paramValue, subType, valueId.
        os.writeObject(obj.getCodeMap(), _CODEMAP.getNamespaceURI(), _CODEMAP.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
        os.writeObject(obj.getCodeValue(), _CODEVALUE.getNamespaceURI(), _CODEVALUE.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
        os.writeObject(obj.getDescription(), _DESCRIPTION.getNamespaceURI(), _DESCRIPTION.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
        os.writeObject(obj.getDisplayName(), _DISPLAYNAME.getNamespaceURI(), _DISPLAYNAME.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
        os.writeObject(obj.getNativeValue(), _NATIVEVALUE.getNamespaceURI(), _NATIVEVALUE.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
        os.writeObject(obj.getParamValue(), _PARAMVALUE.getNamespaceURI(), _PARAMVALUE.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
        os.writeObject(obj.getSubType(), _SUBTYPE.getNamespaceURI(), _SUBTYPE.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
        os.writeObject(obj.getValueId(), _VALUEID.getNamespaceURI(), _VALUEID.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
    }

    /**
     * Same type guard as the other marshalers: only CodeMapValue or a subclass of it may be
     * requested.
     */
    public Object deserialize(InputStream is, Class javaType) throws IOException {
        if (!CodeMapValue.class.isAssignableFrom(javaType)) {
            throw new RuntimeException("can not deserialize " + javaType.getName());
        }
        CodeMapValue obj = null;
        try {
            // Reflective creation relies on the bean's public no-argument constructor. Any failure
            // is rethrown with only the class name.
            obj = (CodeMapValue) javaType.newInstance();
        } catch (Throwable e) {
            throw new RuntimeException("error instantiating " + javaType.getName());
        }
        // Registers the new object with the stream before any field is read.
        is.setObject(null, obj);
        javax.xml.namespace.QName qname = null;
        java.lang.String fName = null;
        // The peeked name is never examined, so each readObject below runs whatever element comes
        // next.
        qname = is.peek();
        String CodeMap = null;
        // readObject receives the expected Java class, element name and schema type. The String
        // cast relies on it returning that class.
        CodeMap = (String) is.readObject(String.class, _CODEMAP.getNamespaceURI(), _CODEMAP.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
        obj.setCodeMap(CodeMap);
        qname = is.peek();
        String CodeValue = null;
        CodeValue = (String) is.readObject(String.class, _CODEVALUE.getNamespaceURI(), _CODEVALUE.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
        obj.setCodeValue(CodeValue);
        qname = is.peek();
        String Description = null;
        Description = (String) is.readObject(String.class, _DESCRIPTION.getNamespaceURI(), _DESCRIPTION.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
        obj.setDescription(Description);
        qname = is.peek();
        String DisplayName = null;
        DisplayName = (String) is.readObject(String.class, _DISPLAYNAME.getNamespaceURI(), _DISPLAYNAME.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
        obj.setDisplayName(DisplayName);
        qname = is.peek();
        String NativeValue = null;
        NativeValue = (String) is.readObject(String.class, _NATIVEVALUE.getNamespaceURI(), _NATIVEVALUE.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
        obj.setNativeValue(NativeValue);
        qname = is.peek();
        String ParamValue = null;
        ParamValue = (String) is.readObject(String.class, _PARAMVALUE.getNamespaceURI(), _PARAMVALUE.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
        obj.setParamValue(ParamValue);
        qname = is.peek();
        String SubType = null;
        SubType = (String) is.readObject(String.class, _SUBTYPE.getNamespaceURI(), _SUBTYPE.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
        obj.setSubType(SubType);
        qname = is.peek();
        String ValueId = null;
        ValueId = (String) is.readObject(String.class, _VALUEID.getNamespaceURI(), _VALUEID.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
        // valueId is read last, matching its last position in serialize.
        obj.setValueId(ValueId);
        return obj;
    }

    /**
     * No XML attributes are produced for this type.
     */
    public Attribute[] getAttributes(Object object) {
        return null;
    }

    private void deserializeAttributes(CodeMapValue obj, Map attributes, InputStream is) throws IOException {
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
