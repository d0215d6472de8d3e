/*
 * Holds an array of DNString values as one serializable object, with toString, equals and hashCode
 * that look at the elements rather than at the array reference. DNStringArrayMarshaler moves the
 * whole array in and out through getDnstring and setDnstring.
 */
package com.novell.nds.dirxml.soap.rolestubs;

import java.io.Serializable;
import java.util.Arrays;

public class DNStringArray implements Serializable
{
    private DNString[] _Dnstring;
    
    public DNStringArray() {}
    
    /**
     * setDnstring stores the given array itself, so later changes to that array show through this
     * object.
     */
    public DNStringArray(DNString[] DnstringVal)
    {
        setDnstring(DnstringVal);
    }
    
    public DNString[] getDnstring()
    {
        return _Dnstring; 
    }
    
    public void setDnstring(DNString[] DnstringVal)
    {
        _Dnstring = DnstringVal;
    }
    
    public String toString()
    {
        StringBuffer buffer = new StringBuffer();
        
        buffer.append("com.novell.nds.dirxml.soap.rolestubs.DNStringArray={");
        
        buffer.append("_Dnstring=");
        
        // A null array prints as the word null, while an empty array prints as [].
        if (_Dnstring == null)
        {
            buffer.append("null");
        }
        
        else
        {
            buffer.append("[");
            
            for (int i = 0; i < _Dnstring.length; i++)
            {
                buffer.append(_Dnstring[i]);
                
                // Commas go only between elements; for DNString("a") and DNString("b") the list
                // reads [..DNString={_Dn=a},..DNString={_Dn=b}] with one comma.
                if (i != (_Dnstring.length - 1))
                {
                    buffer.append(",");
                }
            }
            
            buffer.append("]");
        }
        
        buffer.append("}");
        
        return buffer.toString();
    }
    
    public boolean equals(Object object)
    {
        if (object == null)
        {
            return false;
        }
        
        if (!DNStringArray.class.isAssignableFrom(object.getClass()))
        {
            return false;
        }
        
        DNStringArray obj = (DNStringArray) object;
        
        if (_Dnstring == null)
        {
            if (obj._Dnstring != null)
            {
                return false;
            }
        }
        
        else if (!Arrays.equals(_Dnstring, obj._Dnstring))
        {
            return false;
        }
        
        return true;
    }
    
    public int hashCode()
    {
        // Hashes the printed form, which lists every element in order, so arrays with equal
        // elements in the same order share a hash.
        return toString().hashCode();
    }
}
