/*
 * Serializable holder that pairs a DNStringArray with a correlation id string; both may be null.
 * equals compares each field by its own equals, and hashCode is built from the combined string
 * form of the two fields.
 */
package com.novell.nds.dirxml.soap.rolestubs;

import java.io.Serializable;

public class RemoveRolesAidRequest implements Serializable
{
    private DNStringArray _RoleDns;
    private String _CorrelationId;

    public RemoveRolesAidRequest()
    {
    }

    /**
     * Uses both setters, storing the array object itself.
     */
    public RemoveRolesAidRequest(DNStringArray RoleDnsVal, String CorrelationIdVal)
    {
        setRoleDns(RoleDnsVal);
        setCorrelationId(CorrelationIdVal);
    }

    public DNStringArray getRoleDns()
    {
        return _RoleDns;
    }

    public void setRoleDns(DNStringArray RoleDnsVal)
    {
        _RoleDns = RoleDnsVal;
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
     * Output is the class name followed by {_RoleDns=...,_CorrelationId=...}, with "null" for
     * unset fields.
     */
    public String toString()
    {
        StringBuffer buffer = new StringBuffer();
        buffer.append("com.novell.nds.dirxml.soap.rolestubs.RemoveRolesAidRequest={");
        buffer.append("_RoleDns=");
        buffer.append(_RoleDns);
        buffer.append(",");
        buffer.append("_CorrelationId=");
        buffer.append(_CorrelationId);
        buffer.append("}");
        return buffer.toString();
    }

    /**
     * Each field must be null in both objects or equal by its equals; the argument may be a
     * subclass instance.
     */
    public boolean equals(Object object)
    {
        if ( object == null )
        {
            return false;
        }
        if ( !RemoveRolesAidRequest.class.isAssignableFrom(object.getClass()) )
        {
            return false;
        }
        RemoveRolesAidRequest obj = (RemoveRolesAidRequest)object;
        if ( _RoleDns == null )
        {
            if ( obj._RoleDns != null )
            {
                return false;
            }
        }
        else
        if ( !_RoleDns.equals(obj._RoleDns) )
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
     * Hash from toString, so it depends on how DNStringArray renders itself.
     */
    public int hashCode()
    {
        return toString().hashCode();
    }
}
