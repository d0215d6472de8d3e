package com.novell.nds.dirxml.soap.rolestubs;

import java.io.Serializable;
import java.util.Arrays;

/**
 * Wrapped class is com.novell.nds.dirxml.soap.rolestubs.LocalizedValueArray
 */
public class LocalizedValueArray implements Serializable {

    /**
     * The array is stored and returned by reference with no copy, so callers share and can change
     * its contents.
     */
    private LocalizedValue[] _Localizedvalue;


    /**
     * Default no arg constructor
     */
    public LocalizedValueArray() { }


    /**
     * Order argument list constructor
     */
    public LocalizedValueArray(LocalizedValue[] LocalizedvalueVal){
        setLocalizedvalue(LocalizedvalueVal);
    }


    /**
     * Get method for the property "Localizedvalue".
     * @return Returns the current value of Localizedvalue
     */

    public LocalizedValue[] getLocalizedvalue() {
        return _Localizedvalue;
    }


    /**
     * Set method for the property "Localizedvalue".
     * @param  LocalizedvalueVal, new value for Localizedvalue
     */

    public void setLocalizedvalue(LocalizedValue[] LocalizedvalueVal) {
        _Localizedvalue = LocalizedvalueVal;
    }


    /**
     * Returns the value of the instance as a String.
     * @return Returns the String representation of the instance.
     */
    public String toString() {
            StringBuffer buffer = new StringBuffer();
            buffer.append("com.novell.nds.dirxml.soap.rolestubs.LocalizedValueArray={");
            buffer.append("_Localizedvalue=");
            buffer.append("[");
            // A null array and an empty array both print as "[]", so they have the same hashCode
            // even though equals tells them apart.
            if (_Localizedvalue != null) {
                for(int i = 0; i < _Localizedvalue.length; i++) {
                    buffer.append(_Localizedvalue[i]);
                    if (i != _Localizedvalue.length -1) {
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
	LocalizedValueArray obj;

    if (object == null) return false;
	if (!LocalizedValueArray.class.isAssignableFrom(object.getClass())) {
	    return false;
	} else {
            obj = (LocalizedValueArray)object;
	}

        // A null array equals only another null array. A non-null one is compared element by
        // element with Arrays.equals, which uses LocalizedValue.equals.
        if (this._Localizedvalue == null) {
            if (obj._Localizedvalue != null) {
                return false;
            }
        } else {
            if (!Arrays.equals(_Localizedvalue, obj._Localizedvalue)) {
                return false;
            }
        }
	return true;
    }

    public int hashCode() {
	return toString().hashCode();
    }

}
