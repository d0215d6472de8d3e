package com.novell.nds.dirxml.soap.rolestubs;

import java.io.Serializable;

/**
 * Wrapped class is com.novell.nds.dirxml.soap.rolestubs.LocalizedValue
 */
public class LocalizedValue implements Serializable {

    /**
     * Both fields may be null. equals and toString handle that case.
     */
    private String _Locale;
    private String _Value;


    /**
     * Default no arg constructor
     */
    public LocalizedValue() { }


    /**
     * Order argument list constructor
     */
    public LocalizedValue(String LocaleVal, String ValueVal){
        // Calls the setters with no validation, so null or empty strings are stored as given.
        setLocale(LocaleVal);
        setValue(ValueVal);
    }


    /**
     * Get method for the property "Locale".
     * @return Returns the current value of Locale
     */

    public String getLocale() {
        return _Locale;
    }


    /**
     * Set method for the property "Locale".
     * @param  LocaleVal, new value for Locale
     */

    public void setLocale(String LocaleVal) {
        _Locale = LocaleVal;
    }


    /**
     * Get method for the property "Value".
     * @return Returns the current value of Value
     */

    public String getValue() {
        return _Value;
    }


    /**
     * Set method for the property "Value".
     * @param  ValueVal, new value for Value
     */

    public void setValue(String ValueVal) {
        _Value = ValueVal;
    }


    /**
     * Returns the value of the instance as a String.
     * @return Returns the String representation of the instance.
     */
    public String toString() {
            StringBuffer buffer = new StringBuffer();
            buffer.append("com.novell.nds.dirxml.soap.rolestubs.LocalizedValue={");
            buffer.append("_Locale=");
            // A null field prints as "null", which is the same text as the string "null". hashCode
            // may therefore collide between those two cases, but equals still tells them apart.
            buffer.append(_Locale);
            buffer.append(",");
            buffer.append("_Value=");
            buffer.append(_Value);
            buffer.append("}");
        return buffer.toString();
    }

    /**
     * Comparison method.
     * @return Returns true if the two objects are deemed to be logically equivalent otherwise false.
     */
    public boolean equals(Object object) {
	LocalizedValue obj;

    // Returns false for null and for any object that is not this class or a subclass.
    if (object == null) return false;
	if (!LocalizedValue.class.isAssignableFrom(object.getClass())) {
	    return false;
	} else {
            obj = (LocalizedValue)object;
	}

        // Fields are compared null-safely, Locale first and then Value.
        if (this._Locale == null) {
            if (obj._Locale != null) {
                return false;
            }
        } else {
            if (!this._Locale.equals(obj._Locale)) {
                return false;
            }
        }
        if (this._Value == null) {
            if (obj._Value != null) {
                return false;
            }
        } else {
            if (!this._Value.equals(obj._Value)) {
                return false;
            }
        }
	return true;
    }

    public int hashCode() {
	return toString().hashCode();
    }

}
