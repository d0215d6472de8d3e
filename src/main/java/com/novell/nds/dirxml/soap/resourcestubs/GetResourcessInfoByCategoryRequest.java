/*
 * Carries the request for resources by category: one CategoryKeyArray of category keys, set
 * through either the one-argument constructor or setResourceCategoryKeys. The matching marshaler
 * writes it as the resourceCategoryKeys element and fills it back in with the setter. A request
 * built with the no-argument constructor and never set is therefore sent without that element.
 */
package com.novell.nds.dirxml.soap.resourcestubs;

import java.io.Serializable;

/**
* Document/literal-wrapped wrapper for the
* service operation
*/
public class GetResourcessInfoByCategoryRequest implements Serializable
{
    private CategoryKeyArray _ResourceCategoryKeys; // OpType: Element, Type: ${tns}CategoryKeyArray

    public GetResourcessInfoByCategoryRequest()
    {
    }
    public GetResourcessInfoByCategoryRequest(CategoryKeyArray ResourceCategoryKeysVal) // OpType:Include WrapperStyle:wrapped
    {
        setResourceCategoryKeys(ResourceCategoryKeysVal);
    }

    /**
     * Returns a CategoryKeyArray
     * @return CategoryKeyArray
     */

    public CategoryKeyArray getResourceCategoryKeys()
    {
        return _ResourceCategoryKeys;
    }

    /**
     * Sets a CategoryKeyArray
     * @param ResourceCategoryKeysVal
     */
    public void setResourceCategoryKeys(CategoryKeyArray ResourceCategoryKeysVal)
    {
        _ResourceCategoryKeys = ResourceCategoryKeysVal;
    }

    public String toString()
    {
        StringBuffer buffer = new StringBuffer();
        buffer.append("com.novell.nds.dirxml.soap.resourcestubs.GetResourcessInfoByCategoryRequest={");
        buffer.append("_ResourceCategoryKeys=");buffer.append(_ResourceCategoryKeys);
        buffer.append("}");

        return buffer.toString();
    }

    public boolean equals(Object object)
    {
        if(object==null) return false;
        // Objects of subclasses also pass this check.
        if(!GetResourcessInfoByCategoryRequest.class.isAssignableFrom(object.getClass())) return false;
        GetResourcessInfoByCategoryRequest obj = (GetResourcessInfoByCategoryRequest)object;

        // Two requests with no keys are equal; a null and a non-null key array never are.
        if(_ResourceCategoryKeys == null)
        {
            if(obj._ResourceCategoryKeys != null) return false;
        }
        else
        if(!_ResourceCategoryKeys.equals(obj._ResourceCategoryKeys)) return false;

        return true;
    }

    public int hashCode()
    {
        // Derived from toString, so it changes whenever the key array's own string form changes.
        return toString().hashCode();
    }

}
