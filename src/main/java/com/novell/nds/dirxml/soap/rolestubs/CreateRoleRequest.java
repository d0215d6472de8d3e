/*
 * Wraps the RoleRequest for a create-role call in a serializable value object;
 * CreateRoleRequestMarshaler writes and fills it through getRole and setRole.
 */
package com.novell.nds.dirxml.soap.rolestubs;

import java.io.Serializable;

public class CreateRoleRequest implements Serializable
{
    private RoleRequest _Role;
    
    public CreateRoleRequest() {}
    
    /**
     * Delegates to setRole, so null is accepted and stored as is.
     */
    public CreateRoleRequest(RoleRequest RoleVal)
    {
        setRole(RoleVal);
    }
    
    public RoleRequest getRole()
    {
        return _Role; 
    }
    
    public void setRole(RoleRequest RoleVal)
    {
        _Role = RoleVal;
    }
    
    public String toString()
    {
        StringBuffer buffer = new StringBuffer();
        
        buffer.append("com.novell.nds.dirxml.soap.rolestubs.CreateRoleRequest={");
        
        buffer.append("_Role=");
        
        buffer.append(_Role);
        buffer.append("}");
        
        return buffer.toString();
    }
    
    public boolean equals(Object object)
    {
        if (object == null)
        {
            return false;
        }
        
        // Accepts this class or any subclass.
        if (!CreateRoleRequest.class.isAssignableFrom(object.getClass()))
        {
            return false;
        }
        
        CreateRoleRequest obj = (CreateRoleRequest) object;
        
        // A null role equals only another null role; otherwise RoleRequest.equals decides.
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
        
        return true;
    }
    
    public int hashCode()
    {
        // Hashes the toString text, so the value follows whatever RoleRequest.toString prints.
        return toString().hashCode();
    }
}
