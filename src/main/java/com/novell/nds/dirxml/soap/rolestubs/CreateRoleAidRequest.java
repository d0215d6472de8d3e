/*
 * Holds the two inputs of a create-role-aid call, a RoleRequest and a correlation id string, as a
 * plain serializable value object. CreateRoleAidRequestMarshaler reads and writes it through the
 * getters and setters, and either field may be null.
 */
package com.novell.nds.dirxml.soap.rolestubs;

import java.io.Serializable;

public class CreateRoleAidRequest implements Serializable
{
    private RoleRequest _Role;
    private String _CorrelationId;
    
    public CreateRoleAidRequest() {}
    
    /**
     * Routes both values through the setters, so a null argument simply leaves that field null.
     */
    public CreateRoleAidRequest(RoleRequest RoleVal, String CorrelationIdVal)
    {
        setRole(RoleVal);
        
        setCorrelationId(CorrelationIdVal);
    }
    
    public RoleRequest getRole()
    {
        return _Role; 
    }
    
    public void setRole(RoleRequest RoleVal)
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
    
    public String toString()
    {
        StringBuffer buffer = new StringBuffer();
        
        buffer.append("com.novell.nds.dirxml.soap.rolestubs.CreateRoleAidRequest={");
        
        buffer.append("_Role=");
        
        buffer.append(_Role);
        buffer.append(",");
        
        buffer.append("_CorrelationId=");
        
        buffer.append(_CorrelationId);
        buffer.append("}");
        
        return buffer.toString();
    }
    
    public boolean equals(Object object)
    {
        if (object == null)
        {
            return false;
        }
        
        // Accepts an instance of this class or of any subclass.
        if (!CreateRoleAidRequest.class.isAssignableFrom(object.getClass()))
        {
            return false;
        }
        
        CreateRoleAidRequest obj = (CreateRoleAidRequest) object;
        
        // Two null roles count as equal; a non-null role is compared with RoleRequest.equals, and
        // the correlation ids are then compared the same way with String.equals.
        if (_Role == null)
        {
            if (obj._Role != null)
            {
                return false;
            }
        }
        
        else if (!_Role.equals(obj._Role))
        {
            return false;
        }
        
        if (_CorrelationId == null)
        {
            if (obj._CorrelationId != null)
            {
                return false;
            }
        }
        
        else if (!_CorrelationId.equals(obj._CorrelationId))
        {
            return false;
        }
        
        return true;
    }
    
    /**
     * Hashes the toString text, which prints both fields, so the value depends on
     * RoleRequest.toString as well as on the correlation id.
     */
    public int hashCode()
    {
        return toString().hashCode();
    }
}
