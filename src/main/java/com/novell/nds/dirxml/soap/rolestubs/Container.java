/*
 * Serializable value holder for four fields: associated roles, entity key, identity type and role
 * assignments. The fields are set one at a time through setters or all at once through the
 * four-argument constructor. equals compares the four fields pairwise and treats two nulls as
 * equal. hashCode hashes the toString text, which prints the same four fields. ContainerMarshaler
 * reads and writes these fields through the getters and setters.
 */
package com.novell.nds.dirxml.soap.rolestubs;

import java.io.Serializable;

public class Container implements Serializable
{
    /**
     * Fields store exactly the references they are given; getters and setters neither copy values
     * nor check for null.
     */
    private DNStringArray _AssociatedRoles;
    private String _EntityKey;
    private IdentityType _IdentityType;
    private RoleAssignmentArray _RoleAssignments;

    public Container()
    {
    }

    /**
     * Passes each argument through its setter, in the same order the fields are declared.
     */
    public Container(DNStringArray AssociatedRolesVal,
                                      String EntityKeyVal,
                                      IdentityType IdentityTypeVal,
                                      RoleAssignmentArray RoleAssignmentsVal)
    {
        setAssociatedRoles(AssociatedRolesVal);
        setEntityKey(EntityKeyVal);
        setIdentityType(IdentityTypeVal);
        setRoleAssignments(RoleAssignmentsVal);
    }

    public DNStringArray getAssociatedRoles()
    {
        return _AssociatedRoles;
    }

    public void setAssociatedRoles(DNStringArray AssociatedRolesVal)
    {
        _AssociatedRoles = AssociatedRolesVal;
    }

    public String getEntityKey()
    {
        return _EntityKey;
    }

    public void setEntityKey(String EntityKeyVal)
    {
        _EntityKey = EntityKeyVal;
    }

    public IdentityType getIdentityType()
    {
        return _IdentityType;
    }

    public void setIdentityType(IdentityType IdentityTypeVal)
    {
        _IdentityType = IdentityTypeVal;
    }

    public RoleAssignmentArray getRoleAssignments()
    {
        return _RoleAssignments;
    }

    public void setRoleAssignments(RoleAssignmentArray RoleAssignmentsVal)
    {
        _RoleAssignments = RoleAssignmentsVal;
    }

    /**
     * Produces text of the form
     * com.novell.nds.dirxml.soap.rolestubs.Container={_AssociatedRoles=…,_EntityKey=…,_IdentityType=…,_RoleAssignments=…}.
     * Null fields print as "null" and nested values print through their own toString. hashCode
     * depends on this exact text.
     */
    public String toString()
    {
        StringBuffer buffer = new StringBuffer();
        buffer.append("com.novell.nds.dirxml.soap.rolestubs.Container=");
        buffer.append('{');
        buffer.append("_AssociatedRoles=");
        buffer.append(_AssociatedRoles);
        buffer.append(',');
        buffer.append("_EntityKey=");
        buffer.append(_EntityKey);
        buffer.append(',');
        buffer.append("_IdentityType=");
        buffer.append(_IdentityType);
        buffer.append(',');
        buffer.append("_RoleAssignments=");
        buffer.append(_RoleAssignments);
        buffer.append('}');

        return buffer.toString();
    }

    public boolean equals(Object object)
    {
        if (object == null)
        {
            return false;
        }

        // Accepts Container and any subclass, so a Container can compare equal to a subclass
        // instance that holds the same field values.
        if (!Container.class.isAssignableFrom(object.getClass()))
        {
            return false;
        }

        Container obj = (Container)object;
        // Every field uses the same test: both null counts as a match, exactly one null fails, and
        // otherwise the field's own equals decides.
        if (_AssociatedRoles == null)
        {
            if (obj._AssociatedRoles != null)
            {
                return false;
            }
        }
        else
        {
            if (!_AssociatedRoles.equals(obj._AssociatedRoles))
            {
                return false;
            }
        }
        if (_EntityKey == null)
        {
            if (obj._EntityKey != null)
            {
                return false;
            }
        }
        else
        {
            if (!_EntityKey.equals(obj._EntityKey))
            {
                return false;
            }
        }
        if (_IdentityType == null)
        {
            if (obj._IdentityType != null)
            {
                return false;
            }
        }
        else
        {
            if (!_IdentityType.equals(obj._IdentityType))
            {
                return false;
            }
        }
        if (_RoleAssignments == null)
        {
            if (obj._RoleAssignments != null)
            {
                return false;
            }
        }
        else
        {
            if (!_RoleAssignments.equals(obj._RoleAssignments))
            {
                return false;
            }
        }

        return true;
    }

    /**
     * Equal objects get the same hash as long as their field values print identical text. Changing
     * toString changes every hash value.
     */
    public int hashCode()
    {
        return toString().hashCode();
    }

}
