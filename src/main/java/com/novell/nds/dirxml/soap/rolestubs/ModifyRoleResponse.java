/*
 * Serializable holder for one Role result, handled by ModifyRoleResponseMarshaler. The string
 * form, equality and hash come from that single field, which may be null.
 */
package com.novell.nds.dirxml.soap.rolestubs;

import java.io.Serializable;

public class ModifyRoleResponse implements Serializable
{
    private Role _Result;

    public ModifyRoleResponse()
    {
    }

    /**
     * Sets the result through setResult, keeping the given reference.
     */
    public ModifyRoleResponse(Role ResultVal)
    {
        setResult(ResultVal);
    }

    public Role getResult()
    {
        return _Result;
    }

    public void setResult(Role ResultVal)
    {
        _Result = ResultVal;
    }

    /**
     * Yields the class name followed by {_Result=...}, printing "null" when unset.
     */
    public String toString()
    {
        StringBuffer buffer = new StringBuffer();
        buffer.append("com.novell.nds.dirxml.soap.rolestubs.ModifyRoleResponse={");
        buffer.append("_Result=");
        buffer.append(_Result);
        buffer.append("}");
        return buffer.toString();
    }

    /**
     * Results compare with null-safe equality; instances of subclasses are accepted.
     */
    public boolean equals(Object object)
    {
        if ( object == null )
        {
            return false;
        }
        if ( !ModifyRoleResponse.class.isAssignableFrom(object.getClass()) )
        {
            return false;
        }
        ModifyRoleResponse obj = (ModifyRoleResponse)object;
        if ( _Result == null )
        {
            if ( obj._Result != null )
            {
                return false;
            }
        }
        else
        if ( !_Result.equals(obj._Result) )
        {
            return false;
        }
        return true;
    }

    /**
     * Hash of the string form, so it follows Role's toString.
     */
    public int hashCode()
    {
        return toString().hashCode();
    }
}
