/*
 * Serializable value holder that pairs a Role with a correlation id string;
 * ModifyRoleAidRequestMarshaler writes and reads it. Both fields may be null, and the string form,
 * equality and hash all derive from these two fields.
 */
package com.novell.nds.dirxml.soap.rolestubs;

import java.io.Serializable;

public class ModifyRoleAidRequest implements Serializable
{
    private Role _Role;
    private String _CorrelationId;

    public ModifyRoleAidRequest()
    {
    }

    /**
     * Goes through the setters, so it stores the same references as calling them in turn.
     */
    public ModifyRoleAidRequest(Role RoleVal, String CorrelationIdVal)
    {
        setRole(RoleVal);
        setCorrelationId(CorrelationIdVal);
    }

    public Role getRole()
    {
        return _Role;
    }

    public void setRole(Role RoleVal)
    {
        _Role = RoleVal;
    }

    public String getCorrelationId()
    {
        return _CorrelationId;
    }

    public void setCorrelationId(String CorrelationIdVal)
    {
        _CorrelationId = CorrelationIdVal;
    }

    /**
     * Builds text such as the class name followed by {_Role=...,_CorrelationId=...}; a null field
     * prints as "null".
     */
    public String toString()
    {
        StringBuffer buffer = new StringBuffer();
        buffer.append("com.novell.nds.dirxml.soap.rolestubs.ModifyRoleAidRequest={");
        buffer.append("_Role=");
        buffer.append(_Role);
        buffer.append(",");
        buffer.append("_CorrelationId=");
        buffer.append(_CorrelationId);
        buffer.append("}");
        return buffer.toString();
    }

    /**
     * Two requests are equal when each field is null on both sides or equal by its own equals; the
     * argument may be this class or any subclass.
     */
    public boolean equals(Object object)
    {
        if ( object == null )
        {
            return false;
        }
        if ( !ModifyRoleAidRequest.class.isAssignableFrom(object.getClass()) )
        {
            return false;
        }
        ModifyRoleAidRequest obj = (ModifyRoleAidRequest)object;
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
        if ( _CorrelationId == null )
        {
            if ( obj._CorrelationId != null )
            {
                return false;
            }
        }
        else
        if ( !_CorrelationId.equals(obj._CorrelationId) )
        {
            return false;
        }
        return true;
    }

    /**
     * The hash comes from the toString text, so it depends on how Role renders itself.
     */
    public int hashCode()
    {
        return toString().hashCode();
    }
}
