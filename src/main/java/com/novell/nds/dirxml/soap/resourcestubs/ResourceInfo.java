/*
 * Holds one resource's description, entity key, name and category keys as a plain serializable
 * value for these stubs. equals compares all four fields and treats two nulls as a match. hashCode
 * is derived from the toString text, which is built from the same four fields.
 */
package com.novell.nds.dirxml.soap.resourcestubs;

public class ResourceInfo implements java.io.Serializable 
{
    private String _Description;
    private String _EntityKey;
    private String _Name;
    private CategoryKeyArray _ResourceCategoryKeys;
    
    public ResourceInfo() 
    {}
    
    /**
     * Fills all four fields through the setters, so any logic later added to a setter also applies
     * at construction.
     */
    public ResourceInfo(String DescriptionVal
				      , String EntityKeyVal
				      , String NameVal
				      , CategoryKeyArray ResourceCategoryKeysVal
                      ) 
    {
        this.setDescription(DescriptionVal);   
        this.setEntityKey(EntityKeyVal);   
        this.setName(NameVal);   
        this.setResourceCategoryKeys(ResourceCategoryKeysVal);   
    }

    public String getDescription()
    {
        return _Description;
    }

    public void setDescription(String DescriptionVal)
    {
        _Description = DescriptionVal;
    }    

    public String getEntityKey()
    {
        return _EntityKey;
    }

    public void setEntityKey(String EntityKeyVal)
    {
        _EntityKey = EntityKeyVal;
    }    

    public String getName()
    {
        return _Name;
    }

    public void setName(String NameVal)
    {
        _Name = NameVal;
    }    

    public CategoryKeyArray getResourceCategoryKeys()
    {
        return _ResourceCategoryKeys;
    }

    public void setResourceCategoryKeys(CategoryKeyArray ResourceCategoryKeysVal)
    {
        _ResourceCategoryKeys = ResourceCategoryKeysVal;
    }    

    /**
     * Builds text such as
     * "...ResourceInfo={_Description=d,_EntityKey=k,_Name=n,_ResourceCategoryKeys=null}". Null
     * fields print as the word null, and the category keys are printed with CategoryKeyArray's own
     * toString.
     */
    public String toString()
    {
        java.lang.StringBuffer buffer = new java.lang.StringBuffer();
        buffer.append(ResourceInfo.class.getName());
        buffer.append("={");
    		
    		buffer.append("_Description=");
    	    buffer.append(_Description);  
            buffer.append(",");
    		buffer.append("_EntityKey=");
    	    buffer.append(_EntityKey);  
            buffer.append(",");
    		buffer.append("_Name=");
    	    buffer.append(_Name);  
            buffer.append(",");
    		buffer.append("_ResourceCategoryKeys=");
    	    buffer.append(_ResourceCategoryKeys);  
    		buffer.append("}");
    
        return buffer.toString();
    }

    /**
     * Two objects are equal when every field is either null in both or equal by equals. Any
     * instance of ResourceInfo or one of its subclasses is accepted as the argument.
     */
    public boolean equals(java.lang.Object object)
    {
        if (object == null) return false;
        if (!ResourceInfo.class.isAssignableFrom(object.getClass())) return false;
        
        ResourceInfo obj = (ResourceInfo) object;
    		
    		if (_Description == null)
            {
                if (obj._Description != null) return false;
            }
    		else if (!_Description.equals(obj._Description)) return false;
    		
    		if (_EntityKey == null)
            {
                if (obj._EntityKey != null) return false;
            }
    		else if (!_EntityKey.equals(obj._EntityKey)) return false;
    		
    		if (_Name== null)
            {
                if (obj._Name!= null) return false;
            }
    		else if (!_Name.equals(obj._Name)) return false;
    		
    		if (_ResourceCategoryKeys == null)
        {
            if (obj._ResourceCategoryKeys != null) return false;
        }
		else if (!_ResourceCategoryKeys.equals(obj._ResourceCategoryKeys)) return false;

		return true;
    }
    
    /**
     * Hashes the toString text, so the hash follows the same four fields that equals compares. A
     * new string is built on every call.
     */
    public int hashCode()
    {
        return this.toString().hashCode();
    }			
}
