/*
 * Converts RoleRequest to and from XML elements in the role service namespace, using the binding
 * library's OutputStream and InputStream. serialize writes all twelve properties as child elements
 * in a fixed order, each tagged with its XML Schema or service type name. deserialize creates an
 * empty RoleRequest and reads the same elements back in the same order, handing each value to the
 * matching setter. Reads are positional and have no presence checks, so both methods must keep an
 * identical element order and type list. No XML attributes are produced.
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

public class RoleRequestMarshaler implements com.novell.soa.ws.binding.Marshaler {
    /**
     * Element names for each property. serialize and deserialize both take the namespace and local
     * part from these constants, so a rename here changes both directions together.
     */
    private static final QName _APPROVERS = new QName("http://www.novell.com/role/service", "approvers");
    private static final QName _CONTAINER = new QName("http://www.novell.com/role/service", "container");
    private static final QName _DESCRIPTION = new QName("http://www.novell.com/role/service", "description");
    private static final QName _ENTITYKEY = new QName("http://www.novell.com/role/service", "entityKey");
    private static final QName _NAME = new QName("http://www.novell.com/role/service", "name");
    private static final QName _OWNERS = new QName("http://www.novell.com/role/service", "owners");
    private static final QName _QUORUM = new QName("http://www.novell.com/role/service", "quorum");
    private static final QName _REQUESTDEF = new QName("http://www.novell.com/role/service", "requestDef");
    private static final QName _REVOKEREQUESTDEF = new QName("http://www.novell.com/role/service", "revokeRequestDef");
    private static final QName _ROLECATEGORYKEYS = new QName("http://www.novell.com/role/service", "roleCategoryKeys");
    private static final QName _ROLELEVEL = new QName("http://www.novell.com/role/service", "roleLevel");
    private static final QName _SYSTEMROLE = new QName("http://www.novell.com/role/service", "systemRole");

    /**
     * Writes every property, null object fields included, without any presence check. The argument
     * must be a RoleRequest, or the cast throws ClassCastException.
     */
    public void serialize(com.novell.soa.ws.binding.OutputStream os, Object object) throws java.io.IOException {
        RoleRequest obj = (RoleRequest) object;
        os.writeObject(obj.getApprovers(), _APPROVERS.getNamespaceURI(), _APPROVERS.getLocalPart(), "http://www.novell.com/role/service", "ApproverArray");
        os.writeObject(obj.getContainer(), _CONTAINER.getNamespaceURI(), _CONTAINER.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
        os.writeObject(obj.getDescription(), _DESCRIPTION.getNamespaceURI(), _DESCRIPTION.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
        os.writeObject(obj.getEntityKey(), _ENTITYKEY.getNamespaceURI(), _ENTITYKEY.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
        os.writeObject(obj.getName(), _NAME.getNamespaceURI(), _NAME.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
        os.writeObject(obj.getOwners(), _OWNERS.getNamespaceURI(), _OWNERS.getLocalPart(), "http://www.novell.com/role/service", "DNStringArray");
        os.writeObject(obj.getQuorum(), _QUORUM.getNamespaceURI(), _QUORUM.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
        os.writeObject(obj.getRequestDef(), _REQUESTDEF.getNamespaceURI(), _REQUESTDEF.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
        os.writeObject(obj.getRevokeRequestDef(), _REVOKEREQUESTDEF.getNamespaceURI(), _REVOKEREQUESTDEF.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
        os.writeObject(obj.getRoleCategoryKeys(), _ROLECATEGORYKEYS.getNamespaceURI(), _ROLECATEGORYKEYS.getLocalPart(), "http://www.novell.com/role/service", "CategoryKeyArray");
        // The primitive long is boxed into a Long because writeObject takes an Object, and it is
        // declared with the XML Schema long type.
        os.writeObject(new Long(obj.getRoleLevel()), _ROLELEVEL.getNamespaceURI(), _ROLELEVEL.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "long");
        // The boolean is autoboxed to Boolean here and tagged with the XML Schema boolean type.
        os.writeObject(obj.getSystemRole(), _SYSTEMROLE.getNamespaceURI(), _SYSTEMROLE.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "boolean");
    }

    /**
     * Rejects any requested type that is not RoleRequest or a subclass, then instantiates that
     * exact type reflectively, so it needs an accessible no-argument constructor. Any
     * instantiation failure becomes a RuntimeException whose message holds only the class name.
     * The thrown exception is not attached as its cause.
     */
    public java.lang.Object deserialize(com.novell.soa.ws.binding.InputStream is, Class javaType) throws java.io.IOException {
        if (!RoleRequest.class.isAssignableFrom(javaType)) {
        throw new RuntimeException("can not deserialize " + javaType.getName());
        }
        RoleRequest obj = null;
        try {
            obj = (RoleRequest) javaType.newInstance();
        } catch (Throwable e) {
            throw new RuntimeException("error instantiating " + javaType.getName());
        }
        is.setObject(null, obj);
        QName qname = null;
        String fName = null;
        qname = is.peek();
        ApproverArray Approvers = null;
        // Read order mirrors serialize: approvers first, then the string and array fields, with
        // role level and system role last. Reordering either method alone breaks the round trip.
        Approvers = (ApproverArray) is.readObject(ApproverArray.class, _APPROVERS.getNamespaceURI(), _APPROVERS.getLocalPart(), "http://www.novell.com/role/service", "ApproverArray");
        obj.setApprovers(Approvers);
        qname = is.peek();
        String Container = null;
        Container = (String) is.readObject(String.class, _CONTAINER.getNamespaceURI(), _CONTAINER.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
        obj.setContainer(Container);
        qname = is.peek();
        String Description = null;
        Description = (String) is.readObject(String.class, _DESCRIPTION.getNamespaceURI(), _DESCRIPTION.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
        obj.setDescription(Description);
        qname = is.peek();
        String EntityKey = null;
        EntityKey = (String) is.readObject(String.class, _ENTITYKEY.getNamespaceURI(), _ENTITYKEY.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
        obj.setEntityKey(EntityKey);
        qname = is.peek();
        String Name = null;
        Name = (String) is.readObject(String.class, _NAME.getNamespaceURI(), _NAME.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
        obj.setName(Name);
        qname = is.peek();
        DNStringArray Owners = null;
        Owners = (DNStringArray) is.readObject(DNStringArray.class, _OWNERS.getNamespaceURI(), _OWNERS.getLocalPart(), "http://www.novell.com/role/service", "DNStringArray");
        obj.setOwners(Owners);
        qname = is.peek();
        String Quorum = null;
        Quorum = (String) is.readObject(String.class, _QUORUM.getNamespaceURI(), _QUORUM.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
        obj.setQuorum(Quorum);
        qname = is.peek();
        String RequestDef = null;
        RequestDef = (String) is.readObject(String.class, _REQUESTDEF.getNamespaceURI(), _REQUESTDEF.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
        obj.setRequestDef(RequestDef);
        qname = is.peek();
        String RevokeRequestDef = null;
        RevokeRequestDef = (String) is.readObject(String.class, _REVOKEREQUESTDEF.getNamespaceURI(), _REVOKEREQUESTDEF.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
        obj.setRevokeRequestDef(RevokeRequestDef);
        qname = is.peek();
        CategoryKeyArray RoleCategoryKeys = null;
        RoleCategoryKeys = (CategoryKeyArray) is.readObject(CategoryKeyArray.class, _ROLECATEGORYKEYS.getNamespaceURI(), _ROLECATEGORYKEYS.getLocalPart(), "http://www.novell.com/role/service", "CategoryKeyArray");
        obj.setRoleCategoryKeys(RoleCategoryKeys);
        qname = is.peek();
        // The result is cast to Long and unboxed, so this element must yield a non-null Long. A
        // null result would throw NullPointerException here rather than leave the level at 0.
        long RoleLevel = ((Long) is.readObject(Long.class, _ROLELEVEL.getNamespaceURI(), _ROLELEVEL.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "long")).longValue();
        obj.setRoleLevel(RoleLevel);
        qname = is.peek();
        // Same unboxing rule as role level: the systemRole element must yield a non-null Boolean.
        boolean SystemRole = ((Boolean) is.readObject(Boolean.class, _SYSTEMROLE.getNamespaceURI(), _SYSTEMROLE.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "boolean")).booleanValue();
        obj.setSystemRole(SystemRole);
        return obj;
    }

    /**
     * Returns null instead of an array because every RoleRequest property travels as a child
     * element, never as an attribute.
     */
    public com.novell.soa.ws.binding.Attribute[] getAttributes(java.lang.Object object) {
        return null;
    }
    
    private void deserializeAttributes(RoleRequest obj, Map attributes, com.novell.soa.ws.binding.InputStream is) throws java.io.IOException {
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
