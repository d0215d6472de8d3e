/*
 * Wraps the CrudResourceRequestStatus returned by the correlation-id form of the
 * set-all-localized-strings call, as a serializable bean that its marshaler fills in. Its shape
 * matches the response without a correlation id. Its equals, however, accepts only instances of
 * this class or a subclass, so the two response types never compare equal.
 */
package com.novell.nds.dirxml.soap.resourcestubs;

import java.io.Serializable;

/**
 * Provides the response structure.
 * @java.class
 * 
 */

public class SetAllResourceLocalizedStringsWithCorrelationIdResponse implements Serializable {
private CrudResourceRequestStatus _Result;

public SetAllResourceLocalizedStringsWithCorrelationIdResponse() {
}

public SetAllResourceLocalizedStringsWithCorrelationIdResponse(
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
        buffer.append("com.novell.nds.dirxml.soap.resourcestubs.SetAllResourceLocalizedStringsWithCorrelationIdResponse={");
        buffer.append("_Result="); buffer.append( _Result);
        buffer.append("}");
        return buffer.toString();
    }
    
    public boolean equals( Object object) {
        if (object == null) return false;
        if (!(SetAllResourceLocalizedStringsWithCorrelationIdResponse.class.isAssignableFrom(object.getClass()))) return false;
        SetAllResourceLocalizedStringsWithCorrelationIdResponse obj = (SetAllResourceLocalizedStringsWithCorrelationIdResponse)object;
        if (_Result == null) {
            if (obj._Result != null) return false;
        } 
        else if (!_Result.equals(obj._Result)) return false;
        return true;
    }
    
    public int hashCode() {
        // Hashes the toString text. That text starts with this class's full name, so the hashed
        // text differs from the other response's text for the same result.
        return toString().hashCode();
    }
    
} // end of class
