/*
 * Converts User objects to and from a binding stream as fourteen child elements written and read
 * in one fixed order. serialize writes each property under the element name held in its QName
 * constant, tagged with a type: the schema string type for the five text fields, and a
 * role-service type name for the array and identity-type fields. deserialize checks the requested
 * class, creates a User from it, then reads the same fourteen elements in the same order and
 * passes each value to the matching setter. When a field is added or moved, the order must change
 * in both methods. getAttributes and getMechanismType return null.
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

/**
 * Implements the binding's Marshaler contract of serialize, deserialize, getAttributes and
 * getMechanismType for the User type.
 */
public class UserMarshaler implements Marshaler {

    /**
     * All fourteen element names share one namespace. The local parts are camelCase
     * ("associatedRoles"), while the User property names begin with a capital letter.
     */
    private static final QName _ASSOCIATEDROLES = new QName(
            "http://www.novell.com/role/service", "associatedRoles");
    private static final QName _CN = new QName(
            "http://www.novell.com/role/service", "cn");
    private static final QName _CONTAINERROLES = new QName(
            "http://www.novell.com/role/service", "containerRoles");
    private static final QName _EMAIL = new QName(
            "http://www.novell.com/role/service", "email");
    private static final QName _ENTITYKEY = new QName(
            "http://www.novell.com/role/service", "entityKey");
    private static final QName _EXPLICITASSIGNMENTS = new QName(
            "http://www.novell.com/role/service", "explicitAssignments");
    private static final QName _FIRSTNAME = new QName(
            "http://www.novell.com/role/service", "firstName");
    private static final QName _GROUPROLES = new QName(
            "http://www.novell.com/role/service", "groupRoles");
    private static final QName _IDENTITYTYPE = new QName(
            "http://www.novell.com/role/service", "identityType");
    private static final QName _IMPLICITASSIGNMENTS = new QName(
            "http://www.novell.com/role/service", "implicitAssignments");
    private static final QName _INHERITEDASSIGNMENTS = new QName(
            "http://www.novell.com/role/service", "inheritedAssignments");
    private static final QName _INHERITEDROLES = new QName(
            "http://www.novell.com/role/service", "inheritedRoles");
    private static final QName _LASTNAME = new QName(
            "http://www.novell.com/role/service", "lastName");
    private static final QName _ROLEASSIGNMENTS = new QName(
            "http://www.novell.com/role/service", "roleAssignments");

    public UserMarshaler() {
    }

    /**
     * The cast throws ClassCastException if the object is not a User. Getter values are passed to
     * the stream exactly as stored, nulls included.
     */
    public void serialize(OutputStream os, Object object) throws IOException {
        User obj = (User) object;
        // Each writeObject call passes the value, the element's namespace and local name, and then
        // the namespace and name of the type the value is written as.
        os.writeObject(obj.getAssociatedRoles(), _ASSOCIATEDROLES
                .getNamespaceURI(), _ASSOCIATEDROLES.getLocalPart(),
                "http://www.novell.com/role/service", "DNStringArray");
        // The text fields cn, email, entityKey, firstName and lastName are all typed as the schema
        // string type.
        os.writeObject(obj.getCn(), _CN.getNamespaceURI(),
                _CN.getLocalPart(), "http://www.w3.org/2001/XMLSchema",
                "string");
        os.writeObject(obj.getContainerRoles(), _CONTAINERROLES
                .getNamespaceURI(), _CONTAINERROLES.getLocalPart(),
                "http://www.novell.com/role/service", "DNStringArray");
        os.writeObject(obj.getEmail(), _EMAIL.getNamespaceURI(),
                _EMAIL.getLocalPart(), "http://www.w3.org/2001/XMLSchema",
                "string");
        os.writeObject(obj.getEntityKey(), _ENTITYKEY.getNamespaceURI(),
                _ENTITYKEY.getLocalPart(),
                "http://www.w3.org/2001/XMLSchema", "string");
        os.writeObject(obj.getExplicitAssignments(), _EXPLICITASSIGNMENTS
                .getNamespaceURI(), _EXPLICITASSIGNMENTS.getLocalPart(),
                "http://www.novell.com/role/service", "RoleAssignmentArray");
        os.writeObject(obj.getFirstName(), _FIRSTNAME.getNamespaceURI(),
                _FIRSTNAME.getLocalPart(),
                "http://www.w3.org/2001/XMLSchema", "string");
        os.writeObject(obj.getGroupRoles(), _GROUPROLES.getNamespaceURI(),
                _GROUPROLES.getLocalPart(),
                "http://www.novell.com/role/service", "DNStringArray");
        // The identity type is written as its own role-service type, so IdentityType needs a
        // marshaler of its own in the binding.
        os.writeObject(obj.getIdentityType(), _IDENTITYTYPE
                .getNamespaceURI(), _IDENTITYTYPE.getLocalPart(),
                "http://www.novell.com/role/service", "IdentityType");
        os.writeObject(obj.getImplicitAssignments(),
                _IMPLICITASSIGNMENTS.getNamespaceURI(), _IMPLICITASSIGNMENTS
                        .getLocalPart(),
                "http://www.novell.com/role/service", "RoleAssignmentArray");
        os.writeObject(obj.getInheritedAssignments(),
                _INHERITEDASSIGNMENTS.getNamespaceURI(),
                _INHERITEDASSIGNMENTS.getLocalPart(),
                "http://www.novell.com/role/service", "RoleAssignmentArray");
        os.writeObject(obj.getInheritedRoles(), _INHERITEDROLES
                .getNamespaceURI(), _INHERITEDROLES.getLocalPart(),
                "http://www.novell.com/role/service", "DNStringArray");
        os.writeObject(obj.getLastName(), _LASTNAME.getNamespaceURI(),
                _LASTNAME.getLocalPart(),
                "http://www.w3.org/2001/XMLSchema", "string");
        os.writeObject(obj.getRoleAssignments(), _ROLEASSIGNMENTS
                .getNamespaceURI(), _ROLEASSIGNMENTS.getLocalPart(),
                "http://www.novell.com/role/service", "RoleAssignmentArray");
    }

    /**
     * Returns a new User whose fourteen fields come from the next fourteen elements on the stream,
     * in the order serialize writes them.
     */
    public Object deserialize(InputStream is, Class javaType)
            throws IOException {
        // Rejects any requested class that is not User or a subclass, so the cast below cannot
        // fail. The RuntimeException message names the rejected class.
        if (!User.class.isAssignableFrom(javaType)) {
            throw new RuntimeException("can not deserialize "
                    + javaType.getName());
        }
        User obj = null;
        try {
            // newInstance needs an accessible no-argument constructor. Any Throwable from that
            // step, including one thrown inside the constructor, is rethrown as a RuntimeException
            // naming the class.
            obj = (User) javaType.newInstance();
        } catch (Throwable e) {
            throw new RuntimeException("error instantiating "
                    + javaType.getName());
        }
        is.setObject(null, obj);
        QName qname = null;

        String fName = null;
        qname = is.peek();
        DNStringArray AssociatedRoles = null;
        // readObject returns Object, so each result is cast to the class it was asked for. The
        // class argument and the cast must name the same type.
        AssociatedRoles = (DNStringArray) is.readObject(
                DNStringArray.class, _ASSOCIATEDROLES.getNamespaceURI(),
                _ASSOCIATEDROLES.getLocalPart(),
                "http://www.novell.com/role/service", "DNStringArray");
        obj.setAssociatedRoles(AssociatedRoles);

        qname = is.peek();
        String Cn = null;
        // Read with the schema string type, matching how serialize writes cn.
        Cn = (String) is.readObject(String.class, _CN
                .getNamespaceURI(), _CN.getLocalPart(),
                "http://www.w3.org/2001/XMLSchema", "string");
        obj.setCn(Cn);

        qname = is.peek();
        DNStringArray ContainerRoles = null;
        ContainerRoles = (DNStringArray) is.readObject(
                DNStringArray.class, _CONTAINERROLES.getNamespaceURI(),
                _CONTAINERROLES.getLocalPart(),
                "http://www.novell.com/role/service", "DNStringArray");
        obj.setContainerRoles(ContainerRoles);

        qname = is.peek();
        String Email = null;
        Email = (String) is.readObject(String.class, _EMAIL
                .getNamespaceURI(), _EMAIL.getLocalPart(),
                "http://www.w3.org/2001/XMLSchema", "string");
        obj.setEmail(Email);

        qname = is.peek();
        String EntityKey = null;
        EntityKey = (String) is.readObject(String.class,
                _ENTITYKEY.getNamespaceURI(), _ENTITYKEY.getLocalPart(),
                "http://www.w3.org/2001/XMLSchema", "string");
        obj.setEntityKey(EntityKey);

        qname = is.peek();
        RoleAssignmentArray ExplicitAssignments = null;
        ExplicitAssignments = (RoleAssignmentArray) is.readObject(
                RoleAssignmentArray.class, _EXPLICITASSIGNMENTS
                        .getNamespaceURI(), _EXPLICITASSIGNMENTS
                        .getLocalPart(),
                "http://www.novell.com/role/service", "RoleAssignmentArray");
        obj.setExplicitAssignments(ExplicitAssignments);

        qname = is.peek();
        String FirstName = null;
        FirstName = (String) is.readObject(String.class,
                _FIRSTNAME.getNamespaceURI(), _FIRSTNAME.getLocalPart(),
                "http://www.w3.org/2001/XMLSchema", "string");
        obj.setFirstName(FirstName);

        qname = is.peek();
        DNStringArray GroupRoles = null;
        GroupRoles = (DNStringArray) is.readObject(DNStringArray.class,
                _GROUPROLES.getNamespaceURI(), _GROUPROLES.getLocalPart(),
                "http://www.novell.com/role/service", "DNStringArray");
        obj.setGroupRoles(GroupRoles);

        qname = is.peek();
        IdentityType IdentityType = null;
        // The local variable has the same name as its type. In the cast and in IdentityType.class
        // the name still means the type, because Java accepts only a type name in those places.
        IdentityType = (IdentityType) is.readObject(IdentityType.class,
                _IDENTITYTYPE.getNamespaceURI(), _IDENTITYTYPE
                        .getLocalPart(), "http://www.novell.com/role/service",
                "IdentityType");
        obj.setIdentityType(IdentityType);

        qname = is.peek();
        RoleAssignmentArray ImplicitAssignments = null;
        ImplicitAssignments = (RoleAssignmentArray) is.readObject(
                RoleAssignmentArray.class, _IMPLICITASSIGNMENTS
                        .getNamespaceURI(), _IMPLICITASSIGNMENTS
                        .getLocalPart(),
                "http://www.novell.com/role/service", "RoleAssignmentArray");
        obj.setImplicitAssignments(ImplicitAssignments);

        qname = is.peek();
        RoleAssignmentArray InheritedAssignments = null;
        // Reads inheritedAssignments before inheritedRoles, which is the order serialize writes
        // them.
        InheritedAssignments = (RoleAssignmentArray) is
                .readObject(RoleAssignmentArray.class,
                        _INHERITEDASSIGNMENTS.getNamespaceURI(),
                        _INHERITEDASSIGNMENTS.getLocalPart(),
                        "http://www.novell.com/role/service",
                        "RoleAssignmentArray");
        obj.setInheritedAssignments(InheritedAssignments);

        qname = is.peek();
        DNStringArray InheritedRoles = null;
        InheritedRoles = (DNStringArray) is.readObject(DNStringArray.class,
                _INHERITEDROLES.getNamespaceURI(), _INHERITEDROLES
                        .getLocalPart(), "http://www.novell.com/role/service",
                "DNStringArray");
        obj.setInheritedRoles(InheritedRoles);

        qname = is.peek();
        String LastName = null;
        LastName = (String) is.readObject(String.class,
                _LASTNAME.getNamespaceURI(), _LASTNAME.getLocalPart(),
                "http://www.w3.org/2001/XMLSchema", "string");
        obj.setLastName(LastName);

        qname = is.peek();
        RoleAssignmentArray RoleAssignments = null;
        RoleAssignments = (RoleAssignmentArray) is.readObject(
                RoleAssignmentArray.class, _ROLEASSIGNMENTS.getNamespaceURI(),
                _ROLEASSIGNMENTS.getLocalPart(),
                "http://www.novell.com/role/service", "RoleAssignmentArray");
        // The last element read, matching the last one serialize writes.
        obj.setRoleAssignments(RoleAssignments);

        // Every field has been set, possibly to null.
        return obj;
    }

    /**
     * Returns null: a User is written with child elements only, with no XML attributes.
     */
    public Attribute[] getAttributes(Object object) {
        return null;
    }

    private void deserializeAttributes(User obj, Map attributes,
            InputStream is) throws IOException {
        String attr = null;


    }

    private Map readAttributes(Attributes attributes) {
        Map attrs = new HashMap();
        return attrs;
    }

    /**
     * Returns null for the mechanism type.
     */
    public String getMechanismType() {
        return null;
    }

}
