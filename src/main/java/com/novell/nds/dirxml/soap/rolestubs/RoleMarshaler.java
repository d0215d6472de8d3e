/*
 * Converts a Role to and from XML as eighteen child elements in the role service namespace, in
 * alphabetical order from approvers to systemRole. Simple values are tagged with XML Schema types
 * (string, boolean), while the structured ones are tagged with role service type names, for
 * example RoleLevel for roleLevel. deserialize mirrors serialize step by step and reads every
 * element without checking its name first, so both methods and the static name table must keep the
 * same order and count.
 */
package com.novell.nds.dirxml.soap.rolestubs;

import com.novell.soa.ws.binding.InputStream;
import com.novell.soa.ws.binding.OutputStream;

import java.util.HashMap;
import java.util.Map;

import javax.xml.namespace.QName;

public class RoleMarshaler
    implements com.novell.soa.ws.binding.Marshaler
{
    /**
     * One element name per Role property, all set in the static block; the local parts are camel
     * case, so roleLevel here differs from the lower case rolelevel used inside
     * RoleLevelArrayMarshaler.
     */
    private static final QName _APPROVERS;
    private static final QName _ASSOCIATEDROLES;
    private static final QName _CHILDROLES;
    private static final QName _DESCRIPTION;
    private static final QName _ENTITLEMENTREF;
    private static final QName _ENTITYKEY;
    private static final QName _IMPLICITCONTAINERS;
    private static final QName _IMPLICITGROUPS;
    private static final QName _NAME;
    private static final QName _OWNERS;
    private static final QName _PARENTROLES;
    private static final QName _QUORUM;
    private static final QName _REQUESTDEF;
    private static final QName _REVOKEREQUESTDEFINITION;
    private static final QName _ROLEASSIGNMENTS;
    private static final QName _ROLECATEGORYKEYS;
    private static final QName _ROLELEVEL;
    private static final QName _SYSTEMROLE;

    public void serialize( OutputStream os, Object object )
        throws java.io.IOException
    {
        // A non-Role argument fails here with ClassCastException, and a null argument fails at the
        // first getter with NullPointerException.
        Role obj = ( Role )object;
        // Every property is written with no null test, unlike RoleLevelArrayMarshaler which skips
        // an unset array; how a null value is encoded is left to the OutputStream.
        os.writeObject(
            obj.getApprovers(),
            _APPROVERS.getNamespaceURI(),
            _APPROVERS.getLocalPart(),
            "http://www.novell.com/role/service",
            "ApproverArray" );
        // Six properties share the DNStringArray type name: associatedRoles, childRoles,
        // implicitContainers, implicitGroups, owners and parentRoles, so only the element name
        // tells them apart.
        os.writeObject(
            obj.getAssociatedRoles(),
            _ASSOCIATEDROLES.getNamespaceURI(),
            _ASSOCIATEDROLES.getLocalPart(),
            "http://www.novell.com/role/service",
            "DNStringArray" );
        os.writeObject(
            obj.getChildRoles(),
            _CHILDROLES.getNamespaceURI(),
            _CHILDROLES.getLocalPart(),
            "http://www.novell.com/role/service",
            "DNStringArray" );
        os.writeObject(
            obj.getDescription(),
            _DESCRIPTION.getNamespaceURI(),
            _DESCRIPTION.getLocalPart(),
            "http://www.w3.org/2001/XMLSchema",
            "string" );
        // entitlementRef is written before entityKey because the elements follow alphabetical
        // order, and deserialize reads them in that same sequence.
        os.writeObject(
            obj.getEntitlementRef(),
            _ENTITLEMENTREF.getNamespaceURI(),
            _ENTITLEMENTREF.getLocalPart(),
            "http://www.novell.com/role/service",
            "EntitlementArray" );
        os.writeObject(
            obj.getEntityKey(),
            _ENTITYKEY.getNamespaceURI(),
            _ENTITYKEY.getLocalPart(),
            "http://www.w3.org/2001/XMLSchema",
            "string" );
        os.writeObject(
            obj.getImplicitContainers(),
            _IMPLICITCONTAINERS.getNamespaceURI(),
            _IMPLICITCONTAINERS.getLocalPart(),
            "http://www.novell.com/role/service",
            "DNStringArray" );
        os.writeObject(
            obj.getImplicitGroups(),
            _IMPLICITGROUPS.getNamespaceURI(),
            _IMPLICITGROUPS.getLocalPart(),
            "http://www.novell.com/role/service",
            "DNStringArray" );
        os.writeObject(
            obj.getName(),
            _NAME.getNamespaceURI(),
            _NAME.getLocalPart(),
            "http://www.w3.org/2001/XMLSchema",
            "string" );
        os.writeObject(
            obj.getOwners(),
            _OWNERS.getNamespaceURI(),
            _OWNERS.getLocalPart(),
            "http://www.novell.com/role/service",
            "DNStringArray" );
        os.writeObject(
            obj.getParentRoles(),
            _PARENTROLES.getNamespaceURI(),
            _PARENTROLES.getLocalPart(),
            "http://www.novell.com/role/service",
            "DNStringArray" );
        // quorum is tagged as xsd:string rather than a numeric type, so it travels as whatever
        // text the Role holds.
        os.writeObject(
            obj.getQuorum(),
            _QUORUM.getNamespaceURI(),
            _QUORUM.getLocalPart(),
            "http://www.w3.org/2001/XMLSchema",
            "string" );
        os.writeObject(
            obj.getRequestDef(),
            _REQUESTDEF.getNamespaceURI(),
            _REQUESTDEF.getLocalPart(),
            "http://www.w3.org/2001/XMLSchema",
            "string" );
        os.writeObject(
            obj.getRevokeRequestDefinition(),
            _REVOKEREQUESTDEFINITION.getNamespaceURI(),
            _REVOKEREQUESTDEFINITION.getLocalPart(),
            "http://www.w3.org/2001/XMLSchema",
            "string" );
        // Assignments and category keys use their own array type names, each handled as one
        // element under the role service namespace.
        os.writeObject(
            obj.getRoleAssignments(),
            _ROLEASSIGNMENTS.getNamespaceURI(),
            _ROLEASSIGNMENTS.getLocalPart(),
            "http://www.novell.com/role/service",
            "RoleAssignmentArray" );
        os.writeObject(
            obj.getRoleCategoryKeys(),
            _ROLECATEGORYKEYS.getNamespaceURI(),
            _ROLECATEGORYKEYS.getLocalPart(),
            "http://www.novell.com/role/service",
            "CategoryKeyArray" );
        // The nested role level goes out as a single element named roleLevel with type RoleLevel.
        os.writeObject(
            obj.getRoleLevel(),
            _ROLELEVEL.getNamespaceURI(),
            _ROLELEVEL.getLocalPart(),
            "http://www.novell.com/role/service",
            "RoleLevel" );
        // systemRole is the only boolean; deserialize unboxes it back into a primitive.
        os.writeObject(
            obj.getSystemRole(),
            _SYSTEMROLE.getNamespaceURI(),
            _SYSTEMROLE.getLocalPart(),
            "http://www.w3.org/2001/XMLSchema",
            "boolean" );

        return;
    }

    public Object deserialize( InputStream is, Class javaType )
        throws java.io.IOException
    {
        // Role or any subclass passes; any other class fails before an instance is made, with the
        // class name in the message.
        if ( !( Role.class.isAssignableFrom( javaType ) ) )
        {
            throw new RuntimeException( "can not deserialize " + javaType.getName() );
        }

        Role obj = null;
        try
        {
            // Needs an accessible no-argument constructor; any Throwable is rethrown as a
            // RuntimeException naming only the class.
            obj = ( Role )javaType.newInstance();
        }
        catch ( Throwable e )
        {
            throw new RuntimeException( "error instantiating " + javaType.getName() );
        }

        // The still-empty Role is handed to the stream before any child element is read.
        is.setObject( null, obj );

        javax.xml.namespace.QName qname = null;
        String fName = null;

        // Unlike RoleLevelArrayMarshaler, no read here is guarded by the peeked name; each
        // readObject call takes the next element as the named field, so the sequence must line up
        // with serialize.
        qname = is.peek();

        ApproverArray approvers = null;
        // First of eighteen consecutive reads; approvers comes first because serialize writes it
        // first.
        approvers = ( ApproverArray )is.readObject((ApproverArray.class),_APPROVERS.getNamespaceURI(),_APPROVERS.getLocalPart(),"http://www.novell.com/role/service","ApproverArray");
        obj.setApprovers( approvers );

        qname = is.peek();

        DNStringArray associatedRoles = null;
        associatedRoles = ( DNStringArray )is.readObject((DNStringArray.class),_ASSOCIATEDROLES.getNamespaceURI(),_ASSOCIATEDROLES.getLocalPart(),"http://www.novell.com/role/service","DNStringArray");
        obj.setAssociatedRoles( associatedRoles );

        qname = is.peek();

        DNStringArray childRoles = null;
        childRoles = ( DNStringArray )is.readObject((DNStringArray.class),_CHILDROLES.getNamespaceURI(),_CHILDROLES.getLocalPart(),"http://www.novell.com/role/service","DNStringArray");
        obj.setChildRoles( childRoles );

        qname = is.peek();

        String description = null;
        description = ( String )is.readObject((String.class),_DESCRIPTION.getNamespaceURI(),_DESCRIPTION.getLocalPart(),"http://www.w3.org/2001/XMLSchema","string");
        obj.setDescription( description );

        qname = is.peek();

        EntitlementArray entitlementRef = null;
        entitlementRef = ( EntitlementArray )is.readObject((EntitlementArray.class),_ENTITLEMENTREF.getNamespaceURI(),_ENTITLEMENTREF.getLocalPart(),"http://www.novell.com/role/service","EntitlementArray");
        obj.setEntitlementRef( entitlementRef );

        qname = is.peek();

        String entityKey = null;
        // entityKey is read directly after entitlementRef, matching their alphabetical write
        // order.
        entityKey = ( String )is.readObject((String.class),_ENTITYKEY.getNamespaceURI(),_ENTITYKEY.getLocalPart(),"http://www.w3.org/2001/XMLSchema","string");
        obj.setEntityKey( entityKey );

        qname = is.peek();

        DNStringArray implicitContainers = null;
        // The DNStringArray reads all pass the same type, so swapping two of them would silently
        // assign one list of names to the other field.
        implicitContainers = ( DNStringArray )is.readObject((DNStringArray.class),_IMPLICITCONTAINERS.getNamespaceURI(),_IMPLICITCONTAINERS.getLocalPart(),"http://www.novell.com/role/service","DNStringArray");
        obj.setImplicitContainers( implicitContainers );

        qname = is.peek();

        DNStringArray implicitGroups = null;
        implicitGroups = ( DNStringArray )is.readObject((DNStringArray.class),_IMPLICITGROUPS.getNamespaceURI(),_IMPLICITGROUPS.getLocalPart(),"http://www.novell.com/role/service","DNStringArray");
        obj.setImplicitGroups( implicitGroups );

        qname = is.peek();

        String name = null;
        name = ( String )is.readObject((String.class),_NAME.getNamespaceURI(),_NAME.getLocalPart(),"http://www.w3.org/2001/XMLSchema","string");
        obj.setName( name );

        qname = is.peek();

        DNStringArray owners = null;
        owners = ( DNStringArray )is.readObject((DNStringArray.class),_OWNERS.getNamespaceURI(),_OWNERS.getLocalPart(),"http://www.novell.com/role/service","DNStringArray");
        obj.setOwners( owners );

        qname = is.peek();

        DNStringArray parentRoles = null;
        parentRoles = ( DNStringArray )is.readObject((DNStringArray.class),_PARENTROLES.getNamespaceURI(),_PARENTROLES.getLocalPart(),"http://www.novell.com/role/service","DNStringArray");
        obj.setParentRoles( parentRoles );

        qname = is.peek();

        String quorum = null;
        quorum = ( String )is.readObject((String.class),_QUORUM.getNamespaceURI(),_QUORUM.getLocalPart(),"http://www.w3.org/2001/XMLSchema","string");
        obj.setQuorum( quorum );

        qname = is.peek();

        String requestDef = null;
        requestDef = ( String )is.readObject((String.class),_REQUESTDEF.getNamespaceURI(),_REQUESTDEF.getLocalPart(),"http://www.w3.org/2001/XMLSchema","string");
        obj.setRequestDef( requestDef );

        qname = is.peek();

        String revokeRequestDefinition = null;
        // The two request definitions are plain strings and are set exactly as read.
        revokeRequestDefinition = ( String )is.readObject((String.class),_REVOKEREQUESTDEFINITION.getNamespaceURI(),_REVOKEREQUESTDEFINITION.getLocalPart(),"http://www.w3.org/2001/XMLSchema","string");
        obj.setRevokeRequestDefinition( revokeRequestDefinition );

        qname = is.peek();

        RoleAssignmentArray roleAssignments = null;
        roleAssignments = ( RoleAssignmentArray )is.readObject((RoleAssignmentArray.class),_ROLEASSIGNMENTS.getNamespaceURI(),_ROLEASSIGNMENTS.getLocalPart(),"http://www.novell.com/role/service","RoleAssignmentArray");
        obj.setRoleAssignments( roleAssignments );

        qname = is.peek();

        CategoryKeyArray roleCategoryKeys = null;
        roleCategoryKeys = ( CategoryKeyArray )is.readObject((CategoryKeyArray.class),_ROLECATEGORYKEYS.getNamespaceURI(),_ROLECATEGORYKEYS.getLocalPart(),"http://www.novell.com/role/service","CategoryKeyArray");
        obj.setRoleCategoryKeys( roleCategoryKeys );

        qname = is.peek();

        RoleLevel roleLevel = null;
        // Read with the RoleLevel type name, the same one serialize passes for roleLevel.
        roleLevel = ( RoleLevel )is.readObject((RoleLevel.class),_ROLELEVEL.getNamespaceURI(),_ROLELEVEL.getLocalPart(),"http://www.novell.com/role/service","RoleLevel");
        obj.setRoleLevel( roleLevel );

        qname = is.peek();

        // Unboxing with booleanValue means a null from readObject would throw NullPointerException
        // rather than default to false.
        boolean systemRole = ( ( Boolean )is.readObject((Boolean.class),_SYSTEMROLE.getNamespaceURI(),_SYSTEMROLE.getLocalPart(),"http://www.w3.org/2001/XMLSchema","boolean") ).booleanValue();
        obj.setSystemRole( systemRole );

        // By this point each of the eighteen setters has been called once, in the same order as
        // the getters in serialize.
        return obj;
    }

    public com.novell.soa.ws.binding.Attribute[] getAttributes( Object object )
    {
        // Returns null, so no XML attributes are supplied for a Role element.
        return null;
    }
    private void deserializeAttributes( Role obj, Map attributes, InputStream is )
        throws java.io.IOException
    {
        String attr = null;

    }
    private Map readAttributes( org.xml.sax.Attributes attributes )
    {
        Map attrs = new HashMap();

        return attrs;

    }

    public String getMechanismType()
    {
        return null;
    }
    /**
     * Runs at class load, so all eighteen names are set before serialize or deserialize first uses
     * them; a name added here also needs a matching write and read at the same position.
     */
    static
    {
        _APPROVERS = new QName( "http://www.novell.com/role/service", "approvers" );
        _ASSOCIATEDROLES = new QName( "http://www.novell.com/role/service", "associatedRoles" );
        _CHILDROLES = new QName( "http://www.novell.com/role/service", "childRoles" );
        _DESCRIPTION = new QName( "http://www.novell.com/role/service", "description" );
        _ENTITLEMENTREF = new QName( "http://www.novell.com/role/service", "entitlementRef" );
        _ENTITYKEY = new QName( "http://www.novell.com/role/service", "entityKey" );
        _IMPLICITCONTAINERS = new QName( "http://www.novell.com/role/service", "implicitContainers" );
        _IMPLICITGROUPS = new QName( "http://www.novell.com/role/service", "implicitGroups" );
        _NAME = new QName( "http://www.novell.com/role/service", "name" );
        _OWNERS = new QName( "http://www.novell.com/role/service", "owners" );
        _PARENTROLES = new QName( "http://www.novell.com/role/service", "parentRoles" );
        _QUORUM = new QName( "http://www.novell.com/role/service", "quorum" );
        _REQUESTDEF = new QName( "http://www.novell.com/role/service", "requestDef" );
        _REVOKEREQUESTDEFINITION = new QName( "http://www.novell.com/role/service", "revokeRequestDefinition" );
        _ROLEASSIGNMENTS = new QName( "http://www.novell.com/role/service", "roleAssignments" );
        _ROLECATEGORYKEYS = new QName( "http://www.novell.com/role/service", "roleCategoryKeys" );
        _ROLELEVEL = new QName( "http://www.novell.com/role/service", "roleLevel" );
        _SYSTEMROLE = new QName( "http://www.novell.com/role/service", "systemRole" );
    }

}
