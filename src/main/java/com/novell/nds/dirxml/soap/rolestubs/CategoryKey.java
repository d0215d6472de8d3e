/*
 * Holds a single category key string in a serializable bean, with equals comparing the key
 * null-safely and hashCode hashing the toString text so that equal keys hash alike.
 */
package com.novell.nds.dirxml.soap.rolestubs;

import java.io.Serializable;

/**
 * Type definition for a complex type for CategoryKey
 */

public class CategoryKey
    implements Serializable
{
    
    private String _CategoryKey;

    public CategoryKey() 
    {
    }

    public CategoryKey(String CategoryKeyVal)   
    {
        setCategoryKey(CategoryKeyVal);
    }

    public String getCategoryKey()
    {
        return _CategoryKey;
    }

    public void setCategoryKey(String CategoryKeyVal)
    {
        _CategoryKey = CategoryKeyVal; 
    }
    
    @Override
    public String toString()
    {
        StringBuffer buffer = new StringBuffer();
        buffer.append("com.novell.nds.dirxml.soap.rolestubs.CategoryKey={");
        buffer.append("_CategoryKey=");
        buffer.append(_CategoryKey);       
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
        
        // Accepts CategoryKey or any subclass as the other operand.
        if(!CategoryKey.class.isAssignableFrom(object.getClass()))
        {
            return false;
        }
        
        CategoryKey obj = (CategoryKey)object;
        
        // Two null keys are equal; otherwise String.equals decides, case-sensitively.
        if(_CategoryKey == null)
        {
            if(obj._CategoryKey != null)
            {
                return false;
            }
        }
        else
        {
            if(!_CategoryKey.equals(obj._CategoryKey))
            {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode()
    {
        // For key k1 the hashed text is
        // com.novell.nds.dirxml.soap.rolestubs.CategoryKey={_CategoryKey=k1}.
        return toString().hashCode();
    }
}
