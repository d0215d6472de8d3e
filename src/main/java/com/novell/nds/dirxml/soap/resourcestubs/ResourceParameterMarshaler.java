/*
 * Converts ResourceParameter objects to and from XML elements in the resource service namespace,
 * following the binding layer's Marshaler contract. serialize writes nine child elements in a
 * fixed sequence. deserialize builds a fresh instance through its no-argument constructor and
 * reads the same nine elements back, in that same sequence, into its setters. The marshaler holds
 * no instance state; its only data are the static QName constants naming each element, so one
 * instance can serve any number of calls.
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

public class ResourceParameterMarshaler implements Marshaler {
    
    /**
     * Each constant pairs the shared service namespace with one element's local name. serialize
     * and deserialize both take the URI and local part from these same objects, so the written
     * names and the expected names cannot drift apart.
     */
    private static final QName _CODEMAPKEY = new QName("http://www.novell.com/resource/service", "codemapKey");
    private static final QName _ENTITLEMENTDN = new QName("http://www.novell.com/resource/service", "entitlementDn");
    private static final QName _HIDDENFLAG = new QName("http://www.novell.com/resource/service", "hiddenFlag");
    private static final QName _KEY = new QName("http://www.novell.com/resource/service", "key");
    private static final QName _PARAMLABEL = new QName("http://www.novell.com/resource/service", "paramLabel");
    private static final QName _STATICFLAG = new QName("http://www.novell.com/resource/service", "staticFlag");
    private static final QName _TYPE = new QName("http://www.novell.com/resource/service", "type");
    private static final QName _VALUE = new QName("http://www.novell.com/resource/service", "value");
    private static final QName _VALUELABEL = new QName("http://www.novell.com/resource/service", "valueLabel");
    
    /**
     * Constructor
     */
    public ResourceParameterMarshaler() {
    
    }
    
    /**
     * Writes every field, including the two boolean flags, as an XML Schema typed element with no
     * null check, in the order codemapKey, entitlementDn, hiddenFlag, key, paramLabel, staticFlag,
     * type, value, valueLabel. The object argument must be a ResourceParameter, or the cast throws
     * ClassCastException.
     */
    public void serialize(OutputStream os, Object object) throws IOException {
        ResourceParameter obj = (ResourceParameter)object;
        
        os.writeObject(obj.getCodemapKey(), _CODEMAPKEY.getNamespaceURI(), _CODEMAPKEY.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
        
        os.writeObject(obj.getEntitlementDn(), _ENTITLEMENTDN.getNamespaceURI(), _ENTITLEMENTDN.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
        
        // hiddenFlag and staticFlag are the only fields written with the XML Schema boolean type;
        // every other field goes out as string.
        os.writeObject(obj.getHiddenFlag(), _HIDDENFLAG.getNamespaceURI(), _HIDDENFLAG.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "boolean");
        
        os.writeObject(obj.getKey(), _KEY.getNamespaceURI(), _KEY.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
        
        os.writeObject(obj.getParamLabel(), _PARAMLABEL.getNamespaceURI(), _PARAMLABEL.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
        
        os.writeObject(obj.getStaticFlag(), _STATICFLAG.getNamespaceURI(), _STATICFLAG.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "boolean");
        
        os.writeObject(obj.getType(), _TYPE.getNamespaceURI(), _TYPE.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
        
        os.writeObject(obj.getValue(), _VALUE.getNamespaceURI(), _VALUE.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
        
        os.writeObject(obj.getValueLabel(), _VALUELABEL.getNamespaceURI(), _VALUELABEL.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
        
    }
    
    /**
     * Rejects any requested type that is not ResourceParameter or a subclass before creating
     * anything, so a mismatched registration fails with a RuntimeException naming the type.
     */
    public Object deserialize(InputStream is, Class javaType) throws IOException {
        if(!ResourceParameter.class.isAssignableFrom(javaType))
            throw new RuntimeException("can not deserialize " + javaType.getName());
        
        ResourceParameter obj = null;
        
        try {
            // Needs an accessible no-argument constructor on javaType. Any failure here, whether
            // an exception or an error, is turned into a RuntimeException whose message holds only
            // the class name.
            obj = (ResourceParameter)javaType.newInstance();
        }
        catch (Throwable e) {
            throw new RuntimeException("error instantiating " + javaType.getName());
        }
        
        
        is.setObject(null, obj);
        
        QName qname = null;
        String fName = null;
        
        qname = is.peek();
        String CodemapKey = null;
        
        // Fields are read without checking the peeked name, in exactly the order serialize writes
        // them, so adding, removing or reordering an element means editing both methods in step.
        CodemapKey = (String)is.readObject(String.class, _CODEMAPKEY.getNamespaceURI(), _CODEMAPKEY.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
        
        obj.setCodemapKey(CodemapKey);
        
        qname = is.peek();
        String EntitlementDn = null;
        
        EntitlementDn = (String)is.readObject(String.class, _ENTITLEMENTDN.getNamespaceURI(), _ENTITLEMENTDN.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
        
        obj.setEntitlementDn(EntitlementDn);
        
        qname = is.peek();
        // The boolean elements are read as Boolean objects and unboxed into primitive locals
        // before they reach the setters.
        boolean HiddenFlag = (Boolean)is.readObject(Boolean.class, _HIDDENFLAG.getNamespaceURI(), _HIDDENFLAG.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "boolean");
        
        obj.setHiddenFlag(HiddenFlag);
        
        qname = is.peek();
        String Key = null;
        
        Key = (String)is.readObject(String.class, _KEY.getNamespaceURI(), _KEY.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
        
        obj.setKey(Key);
        
        qname = is.peek();
        String ParamLabel = null;
        
        ParamLabel = (String)is.readObject(String.class, _PARAMLABEL.getNamespaceURI(), _PARAMLABEL.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
        
        obj.setParamLabel(ParamLabel);
        
        qname = is.peek();
        boolean StaticFlag = (Boolean)is.readObject(Boolean.class, _STATICFLAG.getNamespaceURI(), _STATICFLAG.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "boolean");
        
        obj.setStaticFlag(StaticFlag);
        
        qname = is.peek();
        String Type = null;
        
        Type = (String)is.readObject(String.class, _TYPE.getNamespaceURI(), _TYPE.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
        
        obj.setType(Type);
        
        qname = is.peek();
        String Value = null;
        
        Value = (String)is.readObject(String.class, _VALUE.getNamespaceURI(), _VALUE.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
        
        obj.setValue(Value);
        
        qname = is.peek();
        String ValueLabel = null;
        
        ValueLabel = (String)is.readObject(String.class, _VALUELABEL.getNamespaceURI(), _VALUELABEL.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
        
        obj.setValueLabel(ValueLabel);
        
        
        return obj;
    }
    
    /**
     * Returns null: this type puts all of its data in child elements and declares no XML
     * attributes.
     */
    public Attribute[] getAttributes(Object object) {
        return null;
    }
    
    private void deserializeAttributes(ResourceParameter obj, Map attributes, InputStream is) throws IOException {
        String attr = null;
        
    }
    
    private Map readAttributes(Attributes attributes) {
        Map attrs = new HashMap();
        
        return attrs;
    }
    
    /**
     * Returns null; no mechanism type is declared for this marshaler.
     */
    public String getMechanismType() {
        return null;
    }
}
