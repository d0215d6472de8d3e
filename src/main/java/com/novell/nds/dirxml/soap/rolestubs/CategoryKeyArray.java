/*
 * Wraps an array of CategoryKey as one serializable complex type. The field and its accessors are
 * spelled with a lower-case k, as in getCategorykey and setCategorykey, and the array reference is
 * kept and returned as given. equals compares the elements pairwise through CategoryKey.equals,
 * and hashCode hashes the toString text.
 */
package com.novell.nds.dirxml.soap.rolestubs;

import java.io.Serializable;
import java.util.Arrays;

/**
 * Type definition for a complex type for CategoryKeyArray
 */

public class CategoryKeyArray
    implements Serializable
{
    
    private CategoryKey[] _Categorykey;

    public CategoryKeyArray() 
    {
    }

    public CategoryKeyArray(CategoryKey[] CategorykeyVal)   
    {
        setCategorykey(CategorykeyVal);
    }

    public CategoryKey[] getCategorykey()
    {
        return _Categorykey;
    }

    public void setCategorykey(CategoryKey[] CategorykeyVal)
    { 
        _Categorykey = CategorykeyVal;
    }
    
    @Override
    public String toString()
    {
        StringBuffer buffer = new StringBuffer();
        buffer.append("com.novell.nds.dirxml.soap.rolestubs.CategoryKeyArray={");
        buffer.append("_Categorykey=");
        buffer.append("[");
        // A null array prints as [], the same as an empty one; two keys print as their CategoryKey
        // texts joined by a single comma, with none after the last.
        for(int i = 0; _Categorykey != null && i < _Categorykey.length; i++)
        {
            buffer.append(_Categorykey[i]);
            if(i != (_Categorykey.length -1))
            {
                buffer.append(",");
            }
        }
        buffer.append("]");
        buffer.append("}");
        return buffer.toString();
    }
    
    @Override
    public boolean equals(Object object)
    {
        if(object == null)
        {
            return false;
        }
        
        if(!CategoryKeyArray.class.isAssignableFrom(object.getClass()))
        {
            return false;
        }
        
        CategoryKeyArray obj = (CategoryKeyArray) object;
        
        if(_Categorykey == null)
        {
            if(obj._Categorykey != null)
            {
                return false;
            }
        }
        else
        {
            // Arrays.equals demands equal lengths and pairwise equal elements, with null entries
            // matching only null.
            if(!Arrays.equals(_Categorykey, obj._Categorykey))
            {
                return false;
            }
        }
        return true;
    }
    @Override
    public int hashCode()
    {
        // A null and an empty array yield the same text and hash but are not equal.
        return toString().hashCode();
    }
}
