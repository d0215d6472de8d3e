/*
 * Carries the result of a create-role-aid call, a single DNString, as a serializable value object
 * that CreateRoleAidResponseMarshaler fills and reads through its accessors.
 */
package com.novell.nds.dirxml.soap.rolestubs;

import java.io.Serializable;

public class CreateRoleAidResponse implements Serializable
{
    private DNString _Result;
    
    public CreateRoleAidResponse() {}
    
    public CreateRoleAidResponse(DNString ResultVal)
    {
        setResult(ResultVal);
    }
    
    public DNString getResult()
    {
        return _Result; 
    }
    
    public void setResult(DNString ResultVal)
    {
        _Result = ResultVal;
    }
    
    public String toString()
    {
        StringBuffer buffer = new StringBuffer();
        
        buffer.append("com.novell.nds.dirxml.soap.rolestubs.CreateRoleAidResponse={");
        
        buffer.append("_Result=");
        
        buffer.append(_Result);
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
        if (!CreateRoleAidResponse.class.isAssignableFrom(object.getClass()))
        {
            return false;
        }
        
        CreateRoleAidResponse obj = (CreateRoleAidResponse) object;
        
        // A null result equals only another null result; otherwise DNString.equals decides.
        if (_Result == null)
        {
            if (obj._Result != null)
            {
                return false;
            }
        }
        
        else if (!_Result.equals(obj._Result))
        {
            return false;
        }
        
        return true;
    }
    
    public int hashCode()
    {
        // Hashes the toString text; since DNString.toString prints its dn, two responses whose
        // results hold the same dn give the same hash.
        return toString().hashCode();
    }
}
