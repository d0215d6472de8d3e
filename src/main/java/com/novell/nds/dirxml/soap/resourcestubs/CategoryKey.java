package com.novell.nds.dirxml.soap.resourcestubs;

/**
 * Serializable holder for a single category key string; equality and hash code depend on that
 * string only.
 */
public class CategoryKey implements java.io.Serializable {

    public CategoryKey() {
    }

    public CategoryKey(String CategoryKeyVal) {
        setCategoryKey(CategoryKeyVal);
    }

    public String getCategoryKey() {
        return _CategoryKey;
    }

    public void setCategoryKey(String CategoryKeyVal) {
        _CategoryKey = CategoryKeyVal;
    }

    /**
     * This will produce a string representation of this object.
     * @return A string representation of this object
     */
    public java.lang.String toString() {
       StringBuffer buffer = new StringBuffer();
            
        buffer.append("com.novell.nds.dirxml.soap.resourcestubs.CategoryKey={");
            
        buffer.append("_CategoryKey=");
        // A null key prints as "null".
        buffer.append(_CategoryKey);
        
        buffer.append("}");
        return buffer.toString();
    }

    /**
     * This will test whether or not that the object are equal
     * @return Whether this object equals another object
     */
    public boolean equals(Object object) {
        if(object == null) {
            return false;
        }

        // Accepts subclasses as well as CategoryKey itself; only the key string decides equality.
        if(!CategoryKey.class.isAssignableFrom(object.getClass())) {
            return false;
        }

		CategoryKey obj = (CategoryKey)object;
		
        //comparing CategoryKey
        if(this._CategoryKey == null) {
            if(obj._CategoryKey!= null) {
                return false;
            }
        } else {
            if(!this._CategoryKey.equals(obj._CategoryKey)) {
                return false;
            }
        }

        return true;
    }

    /**
     * This will return the hash code value for this object.
     * @return The hash code value
     */
    public int hashCode() {
        // Hash comes from the toString text, so equal keys hash alike; a null key and the literal
        // key "null" also share a hash.
        return (this.toString()).hashCode();
    }

    private String _CategoryKey;
}
