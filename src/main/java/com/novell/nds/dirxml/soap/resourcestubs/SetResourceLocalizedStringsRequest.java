/*
 * Holds the inputs of the set-localized-strings call as a plain serializable value. The inputs are
 * a resource DN string, a LocalizedValueArray held in the field named _Locale, and an int type.
 * equals compares all three fields, and hashCode hashes the toString text.
 */
package com.novell.nds.dirxml.soap.resourcestubs;

import java.io.Serializable;

public class SetResourceLocalizedStringsRequest implements Serializable {

	private String _ResourceDn;

	private LocalizedValueArray _Locale;

	/**
	 * A primitive, so it defaults to 0 and can never be null, unlike the two object fields.
	 */
	private int _Type;

	public SetResourceLocalizedStringsRequest() {
	}

	public SetResourceLocalizedStringsRequest(String ResourceDnVal, LocalizedValueArray LocaleVal, int TypeVal) {
		setResourceDn(ResourceDnVal);
		setLocale(LocaleVal);
		setType(TypeVal);
	}

	public String getResourceDn() {
		return _ResourceDn;
	}

	public void setResourceDn(String ResourceDnVal) {
		_ResourceDn = ResourceDnVal;
	}

	public LocalizedValueArray getLocale() {
		return _Locale;
	}

	public void setLocale(LocalizedValueArray LocaleVal) {
		_Locale = LocaleVal;
	}

	public int getType() {
		return _Type;
	}

	public void setType(int TypeVal) {
		_Type = TypeVal;
	}

	@Override
	public String toString() {
		StringBuffer buffer = new StringBuffer();
		buffer.append("com.novell.nds.dirxml.soap.resourcestubs.SetResourceLocalizedStringsRequest={");
		buffer.append("_ResourceDn=");
		buffer.append(_ResourceDn);
		buffer.append(",");
		buffer.append("_Locale=");
		buffer.append(_Locale);
		buffer.append(",");
		buffer.append("_Type=");
		buffer.append(_Type);
		buffer.append("}");
		return buffer.toString();
	}

	/**
	 * Matches any instance of this class or a subclass. The DN and locale are compared
	 * null-safely, and _Type is compared by value.
	 */
	@Override
	public boolean equals(Object object) {
		if (object == null)
			return false;
		if (!SetResourceLocalizedStringsRequest.class.isAssignableFrom(object.getClass()))
			return false;
		SetResourceLocalizedStringsRequest obj = (SetResourceLocalizedStringsRequest) object;
		if (_ResourceDn == null) {
			if (obj._ResourceDn != null)
				return false;
		} else if (!_ResourceDn.equals(obj._ResourceDn))
			return false;
		if (_Locale == null) {
			if (obj._Locale != null)
				return false;
		} else if (!_Locale.equals(obj._Locale))
			return false;
		if (_Type != obj._Type)
			return false;
		return true;
	}

	/**
	 * Derived from toString. For DN "cn=r", a null locale and type 2, the hashed text ends in
	 * "={_ResourceDn=cn=r,_Locale=null,_Type=2}".
	 */
	@Override
	public int hashCode() {
		return this.toString().hashCode();
	}

}
