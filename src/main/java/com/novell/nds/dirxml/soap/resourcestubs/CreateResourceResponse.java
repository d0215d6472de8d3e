/*
 * Holds the single string result returned for a create request, with a no-argument and a
 * one-argument constructor, a getter and a setter. equals compares the result with String.equals
 * and treats two nulls as equal. hashCode hashes the toString text, so a null result hashes the
 * text containing null.
 */
package com.novell.nds.dirxml.soap.resourcestubs;

import java.io.Serializable;

public class CreateResourceResponse implements Serializable {

    private String _Result;

    public CreateResourceResponse() {
    }

    public CreateResourceResponse(String ResultVal) {
        setResult(ResultVal);
    }

    public String getResult() {
        return _Result;
    }

    public void setResult(String ResultVal) {
        _Result = ResultVal;
    }

    public String toString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append("com.novell.nds.dirxml.soap.resourcestubs.CreateResourceResponse={");
        buffer.append("_Result=");
        buffer.append(_Result);
        buffer.append("}");
        return buffer.toString();
    }

    public boolean equals(Object object) {
        if (object == null)
            return false;
        // Subclass instances pass this check; other types are rejected before the cast.
        if (CreateResourceResponse.class.isAssignableFrom(object.getClass()) == false)
            return false;
        CreateResourceResponse obj = (CreateResourceResponse) object;
        if (_Result == null) {
            if (obj._Result != null)
                return false;
        } else if (!_Result.equals(obj._Result))
            return false;
        return true;
    }

    public int hashCode() {
        return toString().hashCode();
    }
}
