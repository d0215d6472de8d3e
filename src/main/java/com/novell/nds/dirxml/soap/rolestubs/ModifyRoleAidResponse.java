/*
 * Serializable holder for a single Role result, the payload that ModifyRoleAidResponseMarshaler
 * carries. Equality, hashing and the string form all follow that one field, which may be null.
 */
package com.novell.nds.dirxml.soap.rolestubs;

import java.io.Serializable;

public class ModifyRoleAidResponse implements Serializable
{
    private Role _Result;

    public ModifyRoleAidResponse()
    {
    }

    public ModifyRoleAidResponse(Role ResultVal)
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
     * Prints the class name followed by {_Result=...}, with "null" when no result is set.
     */
    public String toString()
    {
        StringBuffer buffer = new StringBuffer();
        buffer.append("com.novell.nds.dirxml.soap.rolestubs.ModifyRoleAidResponse={");
        buffer.append("_Result=");
        buffer.append(_Result);
        buffer.append("}");
        return buffer.toString();
    }

    /**
     * Equal when both results are null or equal by Role.equals; the argument may be a subclass of
     * this class.
     */
    public boolean equals(Object object)
    {
        if ( object == null )
        {
            return false;
        }
        if ( !ModifyRoleAidResponse.class.isAssignableFrom(object.getClass()) )
        {
            return false;
        }
        ModifyRoleAidResponse obj = (ModifyRoleAidResponse)object;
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
     * Hash of the toString text, which in turn relies on Role's string form.
     */
    public int hashCode()
    {
        return toString().hashCode();
    }
}
