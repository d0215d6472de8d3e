/*
 * Wraps a single dn string as a serializable value; the create-role responses use it as their
 * result, and DNStringArray holds a list of them.
 */
package com.novell.nds.dirxml.soap.rolestubs;

import java.io.Serializable;

public class DNString implements Serializable
{
    private String _Dn;
    
    public DNString() {}
    
    /**
     * Delegates to setDn, so a null value is stored as is.
     */
    public DNString(String DnVal)
    {
        setDn(DnVal);
    }
    
    public String getDn()
    {
        return _Dn; 
    }
    
    public void setDn(String DnVal)
    {
        _Dn = DnVal;
    }
    
    public String toString()
    {
        StringBuffer buffer = new StringBuffer();
        
        buffer.append("com.novell.nds.dirxml.soap.rolestubs.DNString={");
        
        buffer.append("_Dn=");
        
        buffer.append(_Dn);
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
        if (!DNString.class.isAssignableFrom(object.getClass()))
        {
            return false;
        }
        
        DNString obj = (DNString) object;
        
        // A null dn equals only another null dn; otherwise the strings are compared with
        // String.equals.
        if (_Dn == null)
        {
            if (obj._Dn != null)
            {
                return false;
            }
        }
        
        else if (!_Dn.equals(obj._Dn))
        {
            return false;
        }
        
        return true;
    }
    
    public int hashCode()
    {
        // Hashes the toString text; equal dn strings print the same text, so equal objects share a
        // hash.
        return toString().hashCode();
    }
}
