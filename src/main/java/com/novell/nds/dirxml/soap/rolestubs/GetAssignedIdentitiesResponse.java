/*
 * Holds the RoleAssignmentArray result of a get-assigned-identities call as a serializable bean,
 * filled by its marshaler through setResult and read through getResult.
 */
package com.novell.nds.dirxml.soap.rolestubs;

import java.io.Serializable;

public class GetAssignedIdentitiesResponse implements Serializable {
    private RoleAssignmentArray _Result;
    public GetAssignedIdentitiesResponse() {
    }
    public GetAssignedIdentitiesResponse(RoleAssignmentArray ResultVal) {
        setResult(ResultVal);
    }
    public RoleAssignmentArray getResult() {
        return _Result;
    }
    public void setResult(RoleAssignmentArray ResultVal) {
        _Result = ResultVal;
    }
    public String toString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append("com.novell.nds.dirxml.soap.rolestubs.GetAssignedIdentitiesResponse={");
        buffer.append("_Result=");
        buffer.append(_Result);
        buffer.append("}");
        return buffer.toString();
    }
    public boolean equals(Object object) {
        if (object == null) {
            return false;
        }
        // Instances of this class or any subclass pass. The results must then be equal by
        // RoleAssignmentArray.equals, or both be null.
        if (!GetAssignedIdentitiesResponse.class.isAssignableFrom(object.getClass())) {
            return false;
        }
        GetAssignedIdentitiesResponse obj = (GetAssignedIdentitiesResponse) object;
        if (_Result == null) {
            if (obj._Result != null) { return false; }
            }
        else {
            if (!_Result.equals(obj._Result)) { return false; }
        }
        return true;
    }
    public int hashCode() {
        // Derived from the toString text, whose prefix is fixed, so two responses hash alike when
        // their results print alike.
        return toString().hashCode();
    }
}
