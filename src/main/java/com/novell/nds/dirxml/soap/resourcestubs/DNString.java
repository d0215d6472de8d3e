/*
 * Wraps a single string in _Dn so it can be passed as its own typed value. It has a getter, a
 * setter and a constructor, an equals that tolerates nulls, and a hashCode taken from the toString
 * text.
 */
package com.novell.nds.dirxml.soap.resourcestubs;

import java.io.Serializable;

public class DNString implements Serializable {

    private String _Dn;

    public DNString() {
    }

    public DNString(String DnVal) {
        setDn(DnVal);
    }

    public String getDn() {
        return _Dn;
    }

    public void setDn(String DnVal) {
        _Dn = DnVal;
    }

    public String toString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append("com.novell.nds.dirxml.soap.resourcestubs.DNString={");
        buffer.append("_Dn=");
        buffer.append(_Dn);
        buffer.append("}");
        return buffer.toString();
    }

    public boolean equals(Object object) {
        if (object == null)
            return false;
        // Accepts DNString and its subclasses; anything else returns false before the cast.
        if (DNString.class.isAssignableFrom(object.getClass()) == false)
            return false;
        DNString obj = (DNString) object;
        if (_Dn == null) {
            if (obj._Dn != null)
                return false;
        } else if (!_Dn.equals(obj._Dn))
            return false;
        return true;
    }

    public int hashCode() {
        return toString().hashCode();
    }
}
