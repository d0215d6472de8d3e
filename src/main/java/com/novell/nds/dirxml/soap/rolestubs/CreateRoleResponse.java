/*
 * Carries the result of a create-role call, one DNString, as a serializable value object;
 * CreateRoleResponseMarshaler reads and fills it through getResult and setResult.
 */
package com.novell.nds.dirxml.soap.rolestubs;

import java.io.Serializable;

public class CreateRoleResponse implements Serializable
{
    private DNString _Result;
    
    public CreateRoleResponse() {}
    
    /**
     * Delegates to setResult, so a null result is accepted and stored.
     */
    public CreateRoleResponse(DNString ResultVal)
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
        
        buffer.append("com.novell.nds.dirxml.soap.rolestubs.CreateRoleResponse={");
        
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
        if (!CreateRoleResponse.class.isAssignableFrom(object.getClass()))
        {
            return false;
        }
        
        CreateRoleResponse obj = (CreateRoleResponse) object;
        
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
        // Hashes the toString text, which shows the result's dn, so responses with equal dns share
        // a hash.
        return toString().hashCode();
    }
}
