/*
 * Holds one pair of strings, a locale and its value, for a localized resource text. Equality
 * compares both fields, and the hash is taken from the toString text.
 */
package com.novell.nds.dirxml.soap.resourcestubs;

import java.io.Serializable;

/**
 *                     The type describing a localized resource description
 *                 
 *
 */
public class LocalizedValue implements Serializable {
	/**
	 * Either field may be null, and equals treats two nulls as equal.
	 */
	private java.lang.String _Locale;
	private java.lang.String _Value;
	
	public LocalizedValue() {
	}
	
	public LocalizedValue(java.lang.String LocaleVal, java.lang.String ValueVal) {
		setLocale(LocaleVal);
		setValue(ValueVal);
	}
	
	public java.lang.String getLocale() {
		return _Locale;
	}

	public void setLocale(java.lang.String LocaleVal) {
		_Locale = LocaleVal;
	}
	
	public java.lang.String getValue() {
		return _Value;
	}

	public void setValue(java.lang.String ValueVal) {
		_Value = ValueVal;
	}
	/**
	 * @return String
	 */
	public String toString() {
		StringBuffer buffer = new StringBuffer();
		buffer
			.append("com.novell.nds.dirxml.soap.resourcestubs.LocalizedValue={");
		buffer.append("_Locale=");
		buffer.append(_Locale);
		buffer.append(",");
		buffer.append("_Value=");
		buffer.append(_Value);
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
		// Accepts any subclass of LocalizedValue as the argument and compares only the two fields
		// declared here.
		if (LocalizedValue.class.isAssignableFrom(object.getClass()) == false) {
			return false;
		}
		LocalizedValue obj = (LocalizedValue) object;
		if (_Locale == null) {
			if (obj._Locale != null) {
				return false;
			}
		} else if (_Locale.equals(obj._Locale) == false) {
			return false;
		}
		if (_Value == null) {
			if (obj._Value != null) {
				return false;
			}
		} else if (_Value.equals(obj._Value) == false) {
			return false;
		}
		return true;
	}
	/**
	 * @return int
	 */
	public int hashCode() {
		// Equal fields always produce the same toString text, because the class-name prefix is a
		// constant. Equal objects therefore share a hash.
		return toString().hashCode();
	}
}
