/*
 * Holds the one status value returned by the set-all-localized-strings call, as a plain
 * serializable bean that its marshaler fills in or reads out. The no-argument constructor leaves
 * the result null. The marshaler relies on this when it creates the class by reflection before it
 * sets any field.
 */
package com.novell.nds.dirxml.soap.resourcestubs;

import java.io.Serializable;

/**
 * Provides the response structure.
 * @java.class
 * 
 */

public class SetAllResourceLocalizedStringsResponse implements Serializable {
private CrudResourceRequestStatus _Result;

public SetAllResourceLocalizedStringsResponse() {
}

public SetAllResourceLocalizedStringsResponse(
    CrudResourceRequestStatus ResultVal) {
    setResult(ResultVal);
} // end of constructor

    public CrudResourceRequestStatus getResult() {
        return _Result;
    }
    
    public void setResult(CrudResourceRequestStatus ResultVal) {
        _Result = ResultVal;
    }
    
    public String toString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append("com.novell.nds.dirxml.soap.resourcestubs.SetAllResourceLocalizedStringsResponse={");
        buffer.append("_Result="); buffer.append( _Result);
        buffer.append("}");
        return buffer.toString();
    }
    
    public boolean equals( Object object) {
        if (object == null) return false;
        // Accepts any instance of this class or a subclass. A null result matches only another
        // null result.
        if (!(SetAllResourceLocalizedStringsResponse.class.isAssignableFrom(object.getClass()))) return false;
        SetAllResourceLocalizedStringsResponse obj = (SetAllResourceLocalizedStringsResponse)object;
        if (_Result == null) {
            if (obj._Result != null) return false;
        } 
        else if (!_Result.equals(obj._Result)) return false;
        return true;
    }
    
    public int hashCode() {
        // Hashes the toString text, so the hash follows the string form of the result.
        return toString().hashCode();
    }
    
} // end of class
