/*
 * Serializable holder of one Role to be modified, the payload that ModifyRoleRequestMarshaler
 * handles. Its string form, equality and hash all derive from that field, which may be null.
 */
package com.novell.nds.dirxml.soap.rolestubs;

import java.io.Serializable;

public class ModifyRoleRequest implements Serializable
{
    private Role _Role;

    public ModifyRoleRequest()
    {
    }

    /**
     * Delegates to setRole, so it stores the given reference as is, null included.
     */
    public ModifyRoleRequest(Role RoleVal)
    {
        setRole(RoleVal);
    }

    public Role getRole()
    {
        return _Role;
    }

    public void setRole(Role RoleVal)
    {
        _Role = RoleVal;
    }

    /**
     * Output is the class name followed by {_Role=...}, with "null" for an unset role.
     */
    public String toString()
    {
        StringBuffer buffer = new StringBuffer();
        buffer.append("com.novell.nds.dirxml.soap.rolestubs.ModifyRoleRequest={");
        buffer.append("_Role=");
        buffer.append(_Role);
        buffer.append("}");
        return buffer.toString();
    }

    /**
     * Equal when both roles are null or equal by Role.equals; the argument may be a subclass.
     */
    public boolean equals(Object object)
    {
        if ( object == null )
        {
            return false;
        }
        if ( !ModifyRoleRequest.class.isAssignableFrom(object.getClass()) )
        {
            return false;
        }
        ModifyRoleRequest obj = (ModifyRoleRequest)object;
        if ( _Role == null )
        {
            if ( obj._Role != null )
            {
                return false;
            }
        }
        else
        if ( !_Role.equals(obj._Role) )
        {
            return false;
        }
        return true;
    }

    /**
     * Hash taken from the toString text.
     */
    public int hashCode()
    {
        return toString().hashCode();
    }
}
