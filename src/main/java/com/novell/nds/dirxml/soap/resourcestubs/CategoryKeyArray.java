package com.novell.nds.dirxml.soap.resourcestubs;

import java.util.Arrays;

/**
 * Holds a CategoryKey array by reference; the getter and setter neither copy nor check it.
 */
public class CategoryKeyArray implements java.io.Serializable {

    public CategoryKeyArray() {
    }

    public CategoryKeyArray(CategoryKey[] CategorykeyVal) {
        setCategorykey(CategorykeyVal);
    }

    public CategoryKey[] getCategorykey() {
        return _Categorykey;
    }

    public void setCategorykey(CategoryKey[] CategorykeyVal) {
        _Categorykey = CategorykeyVal;
    }

    /**
     * This will produce a string representation of this object.
     * @return A string representation of this object
     */
    public java.lang.String toString() {
       StringBuffer buffer = new StringBuffer();
            
        buffer.append("com.novell.nds.dirxml.soap.resourcestubs.CategoryKeyArray={");
            
        buffer.append("_Categorykey=");
        // Null and empty arrays both print "[]", so they share a hash code while equals keeps them
        // apart.
        buffer.append("[");
        if(_Categorykey != null) {
            for(int i = 0; i < _Categorykey.length; i++) {
                // Each element is printed through its own toString, or "null" for a null slot.
                buffer.append(_Categorykey[i]);
                if(i != _Categorykey.length -1) {
                   buffer.append(",");
                }
            }
        }
        buffer.append("]");
                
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

        if(!CategoryKeyArray.class.isAssignableFrom(object.getClass())) {
            return false;
        }

		CategoryKeyArray obj = (CategoryKeyArray)object;
		
        //comparing Categorykey
        if(this._Categorykey == null) {
            if(obj._Categorykey!= null) {
                return false;
            }
        } else {
            // Arrays.equals compares in order using CategoryKey.equals; arrays of different length
            // or order are unequal.
            if(!Arrays.equals(this._Categorykey, obj._Categorykey)) {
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
        // Depends on the whole toString text, so hashing costs time in proportion to the number
        // and size of keys.
        return (this.toString()).hashCode();
    }

    private CategoryKey[] _Categorykey;
}
