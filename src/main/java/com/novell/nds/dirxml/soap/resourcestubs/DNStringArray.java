/*
 * Holds an array of DNString values as one object. The setter and constructor store the array
 * reference they are given, and the getter returns that same reference. toString prints the
 * elements in brackets, separated by commas. equals compares arrays element by element with
 * Arrays.equals, which calls DNString.equals on each pair.
 */
package com.novell.nds.dirxml.soap.resourcestubs;

import java.io.Serializable;

public class DNStringArray implements Serializable {

    private DNString[] _Dnstring;

    public DNStringArray() {
    }

    public DNStringArray(DNString[] DnstringVal) {
        setDnstring(DnstringVal);
    }

    public DNString[] getDnstring() {
        return _Dnstring;
    }

    public void setDnstring(DNString[] DnstringVal) {
        _Dnstring = DnstringVal;
    }

    public String toString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append("com.novell.nds.dirxml.soap.resourcestubs.DNStringArray={");
        buffer.append("_Dnstring=");
        // A null array prints as null while an empty one prints as [], so the two give different
        // text and different hash codes.
        if (_Dnstring == null) {
            buffer.append("null");
        } else {
            buffer.append("[");
            for (int i = 0; i < _Dnstring.length; i++) {
                buffer.append(_Dnstring[i]);
                // Leaves out the comma after the last element, so two entries print as
                // [first,second].
                if (i != _Dnstring.length - 1) {
                        buffer.append(",");
                }
            }
            buffer.append("]");
        }
        buffer.append("}");
        return buffer.toString();
    }

    public boolean equals(Object object) {
        if (object == null)
            return false;
        if (DNStringArray.class.isAssignableFrom(object.getClass()) == false)
            return false;
        DNStringArray obj = (DNStringArray) object;
        if (_Dnstring == null) {
            if (obj._Dnstring != null)
                return false;
        } else if (!java.util.Arrays.equals(_Dnstring, obj._Dnstring))
        return false;
        return true;
    }

    public int hashCode() {
        return toString().hashCode();
    }
}
