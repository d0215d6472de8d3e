/*
 * Wraps the one Sod returned by a find-by-id call in a serializable bean, which its marshaler sets
 * and reads through setResult and getResult.
 */
package com.novell.nds.dirxml.soap.rolestubs;

import java.io.Serializable;

public class FindSodByIdResponse implements Serializable {
    private Sod _Result;
    public FindSodByIdResponse() {
    }
    public FindSodByIdResponse(Sod ResultVal) {
        setResult(ResultVal);
    }
    public Sod getResult() {
        return _Result;
    }
    public void setResult(Sod ResultVal) {
        _Result = ResultVal;
    }
    public String toString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append("com.novell.nds.dirxml.soap.rolestubs.FindSodByIdResponse={");
        buffer.append("_Result=");
        buffer.append(_Result);
        buffer.append("}");
        return buffer.toString();
    }
    public boolean equals(Object object) {
        if (object == null) {
            return false;
        }
        // Any instance of this class or of a subclass qualifies. The results then have to match by
        // Sod.equals, or both be null.
        if (!FindSodByIdResponse.class.isAssignableFrom(object.getClass())) {
            return false;
        }
        FindSodByIdResponse obj = (FindSodByIdResponse) object;
        if (_Result == null) {
            if (obj._Result != null) { return false; }
            }
        else {
            if (!_Result.equals(obj._Result)) { return false; }
        }
        return true;
    }
    public int hashCode() {
        // The hash comes from the toString text, and so from how Sod prints itself.
        return toString().hashCode();
    }
}
