package com.novell.nds.dirxml.soap.rolestubs;

import java.io.Serializable;
import java.util.Arrays;

/**
 * Wrapped class is com.novell.nds.dirxml.soap.rolestubs.LongArray
 */
public class LongArray implements Serializable {

    /**
     * The array is stored and returned by reference with no copy.
     */
    private long[] _Long;


    /**
     * Default no arg constructor
     */
    public LongArray() { }


    /**
     * Order argument list constructor
     */
    public LongArray(long[] LongVal){
        setLong(LongVal);
    }


    /**
     * Get method for the property "Long".
     * @return Returns the current value of Long
     */

    public long[] getLong() {
        return _Long;
    }


    /**
     * Set method for the property "Long".
     * @param  LongVal, new value for Long
     */

    public void setLong(long[] LongVal) {
        _Long = LongVal;
    }


    /**
     * Returns the value of the instance as a String.
     * @return Returns the String representation of the instance.
     */
    public String toString() {
            StringBuffer buffer = new StringBuffer();
            buffer.append("com.novell.nds.dirxml.soap.rolestubs.LongArray={");
            buffer.append("_Long=");
            buffer.append("[");
            // For example, {1,2} prints as "_Long=[1,2]". A null array and an empty array both
            // print "[]", so their hashCodes match even though equals tells them apart.
            if (_Long != null) {
                for(int i = 0; i < _Long.length; i++) {
                    buffer.append(_Long[i]);
                    if (i != _Long.length -1) {
                        buffer.append(",");
                    }
                }
            }
            buffer.append("]");
            buffer.append("}");
        return buffer.toString();
    }

    /**
     * Comparison method.
     * @return Returns true if the two objects are deemed to be logically equivalent otherwise false.
     */
    public boolean equals(Object object) {
	LongArray obj;

    if (object == null) return false;
	if (!LongArray.class.isAssignableFrom(object.getClass())) {
	    return false;
	} else {
            obj = (LongArray)object;
	}

        if (this._Long == null) {
            if (obj._Long != null) {
                return false;
            }
        } else {
            // Arrays.equals compares length and then each element. A null array equals only
            // another null array.
            if (!Arrays.equals(_Long, obj._Long)) {
                return false;
            }
        }
	return true;
    }

    public int hashCode() {
	return toString().hashCode();
    }

}
