/*
 * Wraps an array of LocalizedValue objects as one serializable type, the form in which the remote
 * interface passes and returns localized strings. Equality compares the elements, and the hash
 * comes from the printed text.
 */
package com.novell.nds.dirxml.soap.resourcestubs;

import java.io.Serializable;
import java.util.Arrays;

/**
 *                     An Array of LocalizedValues
 *                 
 *
 */
public class LocalizedValueArray implements Serializable {
	/**
	 * Stored by reference: the constructor and setter keep the caller's array, so later changes to
	 * its elements show here.
	 */
	private LocalizedValue[] _Localizedvalue;
	
	public LocalizedValueArray() {
	}
	
	public LocalizedValueArray(LocalizedValue[] LocalizedvalueVal) {
		setLocalizedvalue(LocalizedvalueVal);
	}
	
	public LocalizedValue[] getLocalizedvalue() {
		return _Localizedvalue;
	}

	public void setLocalizedvalue(LocalizedValue[] LocalizedvalueVal) {
		_Localizedvalue = LocalizedvalueVal;
	}
	/**
	 * @return String
	 */
	public String toString() {
		StringBuffer buffer = new StringBuffer();
		buffer
			.append("com.novell.nds.dirxml.soap.resourcestubs.LocalizedValueArray={");
		buffer.append("_Localizedvalue=");
		buffer.append("[");
		if (_Localizedvalue != null) {
			// Elements are joined by commas with no trailing comma. A null array and an empty
			// array both print as [].
			for (int i=0;i<_Localizedvalue.length;i++) {
				buffer.append(_Localizedvalue[i]);
				if (i != _Localizedvalue.length - 1) {
					buffer.append(",");
				}
			}
		}
		buffer.append("]");
		buffer.append("}");
		return buffer.toString();
	}
	/**
	 * @param object
	 */
	public boolean equals(Object object) {
		if (object == null) {
			return false;
		}
		if (LocalizedValueArray.class.isAssignableFrom(object.getClass()) == false) {
			return false;
		}
		LocalizedValueArray obj = (LocalizedValueArray) object;
		if (_Localizedvalue == null) {
			if (obj._Localizedvalue != null) {
				return false;
			}
		} else if (Arrays.equals(_Localizedvalue,obj._Localizedvalue) == false) {
			return false;
		}
		return true;
	}
	/**
	 * @return int
	 */
	public int hashCode() {
		// Built on toString, which prints every element, so the cost grows with the array length.
		return toString().hashCode();
	}
}
