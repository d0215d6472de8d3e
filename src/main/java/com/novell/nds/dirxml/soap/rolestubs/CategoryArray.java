/*
 * Wraps an array of Category as one complex type that CategoryArrayMarshaler moves under the
 * category element. The array reference is stored and returned as given, and equals compares
 * elements pairwise through Category.equals.
 */
package com.novell.nds.dirxml.soap.rolestubs;

import java.io.Serializable;
import java.util.Arrays;

/**
 * Type definition for a complex type for CategoryArray
 */

public class CategoryArray
    implements Serializable
{
    
    private Category[] _Category;
        
    public CategoryArray() 
    {
    }

    public CategoryArray(Category[] CategoryVal)   
    {
        setCategory(CategoryVal);
    }

    public Category[] getCategory()
    {
        return _Category;
    }

    public void setCategory(Category[] CategoryVal)
    { 
        _Category = CategoryVal;
    }
    
    @Override
    public String toString()
    {
        StringBuffer buffer = new StringBuffer();
        buffer.append("com.novell.nds.dirxml.soap.rolestubs.CategoryArray={");
        buffer.append("_Category=");
        buffer.append("[");
        // A null array prints as [], like an empty one; two categories print as [first,second],
        // each rendered by Category.toString.
        for(int i = 0; _Category != null && i < _Category.length; i++)
        {
            buffer.append(_Category[i]);
            if(i != (_Category.length -1))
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
        
        if(!CategoryArray.class.isAssignableFrom(object.getClass()))
        {
            return false;
        }
        
        CategoryArray obj = (CategoryArray) object;
        
        if(_Category == null)
        {
            if(obj._Category != null)
            {
                return false;
            }
        }
        else
        {
            // Arrays.equals needs equal lengths and pairwise equal elements, with null entries
            // matching only null.
            if(!Arrays.equals(_Category, obj._Category))
            {
                return false;
            }
        }
        return true;
    }
    @Override
    public int hashCode()
    {
        // A null and an empty array share the same text and hash, while equals keeps them apart.
        return toString().hashCode();
    }
}
