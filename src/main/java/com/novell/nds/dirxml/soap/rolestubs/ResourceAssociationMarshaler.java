/*
 * Converts a ResourceAssociation to and from a sequence of SOAP child elements in the role service
 * namespace. serialize writes seven elements, one per property, each tagged with its element name
 * and its XML schema or role service type. deserialize creates an instance of the requested class,
 * reads the same seven elements back in the same order, and passes each value to the matching
 * setter. The static QNames supply the element names for both directions, so adding, renaming or
 * reordering an element means changing both methods together.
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

public class ResourceAssociationMarshaler implements Marshaler {
    /**
     * Element names shared by serialize and deserialize; all use the role service namespace, and
     * each pairs one property with its child element.
     */
    private static final QName _APPROVALOVERRIDE = new QName("http://www.novell.com/role/service", 
  "approvalOverride");
    private static final QName _DYNAMICPARAMETERS = new QName("http://www.novell.com/role/service",
        "dynamicParameters");
     private static final QName _ENTITYKEY = new QName("http://www.novell.com/role/service", "entityKey");     
     private static final QName _LOCALIZEDDESCRIPTIONS = new QName("http://www.novell.com/role/service",
        "localizedDescriptions");
     private static final QName _RESOURCE = new QName("http://www.novell.com/role/service", "resource");
     private static final QName _ROLE = new QName("http://www.novell.com/role/service", "role");
     private static final QName _STATUS = new QName("http://www.novell.com/role/service", "status");
    public ResourceAssociationMarshaler() {}
    
    /**
     * Writes every property, null ones included, in the fixed order deserialize reads them; the
     * object must be a ResourceAssociation or the cast throws ClassCastException.
     */
    public void serialize(OutputStream os, Object object) throws IOException {
        ResourceAssociation obj = (ResourceAssociation) object;
        os.writeObject(obj.getApprovalOverride(), _APPROVALOVERRIDE.getNamespaceURI(),
        _APPROVALOVERRIDE.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "boolean");
        os.writeObject(obj.getDynamicParameters(), _DYNAMICPARAMETERS.getNamespaceURI(),
        _DYNAMICPARAMETERS.getLocalPart(), "http://www.novell.com/role/service", "DynamicParameterArray");
        os.writeObject(obj.getEntityKey(), _ENTITYKEY.getNamespaceURI(),
        _ENTITYKEY.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
        os.writeObject(obj.getLocalizedDescriptions(), _LOCALIZEDDESCRIPTIONS.getNamespaceURI(),
        _LOCALIZEDDESCRIPTIONS.getLocalPart(), "http://www.novell.com/role/service", "LocalizedValueArray");
        os.writeObject(obj.getResource(), _RESOURCE.getNamespaceURI(),
        _RESOURCE.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
        os.writeObject(obj.getRole(), _ROLE.getNamespaceURI(),
        _ROLE.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
        // The int status is boxed because writeObject takes an Object, and it is typed as xsd int.
        os.writeObject(new Integer(obj.getStatus()), _STATUS.getNamespaceURI(),
        _STATUS.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "int");
    }

    public Object deserialize(InputStream is, Class javaType) throws IOException {
        // javaType may be ResourceAssociation or any subclass; anything else is rejected before
        // instantiation.
        if(!ResourceAssociation.class.isAssignableFrom(javaType)) {
            throw new RuntimeException("can not deserialize " + javaType.getName());
        }
        ResourceAssociation obj = null;
        try {
            // The class needs an accessible no-argument constructor; any failure, including one
            // thrown by the constructor itself, becomes a RuntimeException naming the type,
            // without the original exception attached.
            obj = (ResourceAssociation) javaType.newInstance();
        } catch(Throwable e) {
            throw new RuntimeException("error instantiating " + javaType.getName());
        }
        is.setObject(null, obj);
        QName qname = null;
        String fName = null;
        qname = is.peek();
       // The read result is unboxed directly, so the stream must return a non-null Boolean for
       // approvalOverride.
       boolean ApprovalOverride = ((Boolean) is.readObject(Boolean.class, _APPROVALOVERRIDE.getNamespaceURI(),
      _APPROVALOVERRIDE.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "boolean")).booleanValue();
        obj.setApprovalOverride(ApprovalOverride);
        qname = is.peek();
        DynamicParameterArray DynamicParameters = null;
        // Complex values are read by their role service type names, DynamicParameterArray here and
        // LocalizedValueArray below, matching the types serialize writes.
        DynamicParameters = (DynamicParameterArray)is.readObject(DynamicParameterArray.class,
            _DYNAMICPARAMETERS.getNamespaceURI(), _DYNAMICPARAMETERS.getLocalPart(),
            "http://www.novell.com/role/service", "DynamicParameterArray");
        obj.setDynamicParameters(DynamicParameters);
        qname = is.peek();
        String EntityKey = null;
        EntityKey = (String)is.readObject(String.class,
            _ENTITYKEY.getNamespaceURI(), _ENTITYKEY.getLocalPart(),
            "http://www.w3.org/2001/XMLSchema", "string");
        obj.setEntityKey(EntityKey);
        qname = is.peek();
        LocalizedValueArray LocalizedDescriptions = null;
        LocalizedDescriptions = (LocalizedValueArray)is.readObject(LocalizedValueArray.class,
            _LOCALIZEDDESCRIPTIONS.getNamespaceURI(), _LOCALIZEDDESCRIPTIONS.getLocalPart(),
            "http://www.novell.com/role/service", "LocalizedValueArray");
        obj.setLocalizedDescriptions(LocalizedDescriptions);
        qname = is.peek();
        String Resource = null;
        Resource = (String)is.readObject(String.class,
            _RESOURCE.getNamespaceURI(), _RESOURCE.getLocalPart(),
            "http://www.w3.org/2001/XMLSchema", "string");
        obj.setResource(Resource);
        qname = is.peek();
        String Role = null;
        Role = (String)is.readObject(String.class,
            _ROLE.getNamespaceURI(), _ROLE.getLocalPart(),
            "http://www.w3.org/2001/XMLSchema", "string");
        obj.setRole(Role);
        qname = is.peek();
        int Status = 0;
        // status is read last, as an Integer, and unboxed, so it also needs a non-null value; the
        // initial 0 is replaced by the read value before setStatus is called.
        Status = ((Integer)is.readObject(Integer.class,
            _STATUS.getNamespaceURI(), _STATUS.getLocalPart(),
            "http://www.w3.org/2001/XMLSchema", "int")).intValue();
        obj.setStatus(Status);
        // Returns the instance created from javaType, so a subclass passed in comes back as that
        // subclass.
        return obj;
    }

    public Attribute[] getAttributes(Object object) {
        return null;
    }
    
    private void deserializeAttributes(ResourceAssociation obj, Map attributes,
        InputStream is) throws IOException {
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
