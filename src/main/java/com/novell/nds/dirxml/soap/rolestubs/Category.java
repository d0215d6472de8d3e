/*
 * Holds a category as a key string and a label string in a serializable bean. equals compares both
 * fields, each null-safe, and hashCode hashes the toString text so that it stays in step with
 * equals.
 */
package com.novell.nds.dirxml.soap.rolestubs;

import java.io.Serializable;

/**
 * Type definition for a complex type for Category
 */

public class Category
    implements Serializable
{
    
    private String _CategoryKey;
    private String _CategoryLabel;

    public Category() 
    {
    }

    public Category(String CategoryKeyVal, String CategoryLabelVal)   
    {
        setCategoryKey(CategoryKeyVal);
        setCategoryLabel(CategoryLabelVal);
    }

    public String getCategoryKey()
    {
        return _CategoryKey;
    }

    public void setCategoryKey(String CategoryKeyVal)
    {
        _CategoryKey = CategoryKeyVal; 
    }
    public String getCategoryLabel()
    {
        return _CategoryLabel;
    }

    public void setCategoryLabel(String CategoryLabelVal)
    { 
        _CategoryLabel = CategoryLabelVal;
    }
    
    @Override
    public String toString()
    {
        StringBuffer buffer = new StringBuffer();
        buffer.append("com.novell.nds.dirxml.soap.rolestubs.Category={");
        buffer.append("_CategoryKey=");
        buffer.append(_CategoryKey);
        buffer.append(",");       
        buffer.append("_CategoryLabel=");
        buffer.append(_CategoryLabel);       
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
        
        // Accepts Category or any subclass as the other operand.
        if(!Category.class.isAssignableFrom(object.getClass()))
        {
            return false;
        }
        
        Category obj = (Category)object;
        
        // Each field matches when both are null or when String.equals holds; the key is checked
        // first, and a mismatch returns false before the label is looked at.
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
        if(_CategoryLabel == null)
        {
            if(obj._CategoryLabel != null)
            {
                return false;
            }
        }
        else
        {
            if(!_CategoryLabel.equals(obj._CategoryLabel))
            {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode()
    {
        // For key k1 and label Sales the hashed text is
        // com.novell.nds.dirxml.soap.rolestubs.Category={_CategoryKey=k1,_CategoryLabel=Sales}; a
        // null field prints as null.
        return toString().hashCode();
    }
}
