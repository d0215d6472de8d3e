/*
 * Wraps the RoleInfoArray returned for a by-category role query in a serializable bean whose one
 * field may be null. GetRolesInfoByCategoryResponseMarshaler writes and reads it through getResult
 * and setResult.
 */
package com.novell.nds.dirxml.soap.rolestubs;

import java.io.Serializable;

public class GetRolesInfoByCategoryResponse implements Serializable {
    private RoleInfoArray _Result;
    public GetRolesInfoByCategoryResponse() {
    }

    public GetRolesInfoByCategoryResponse(RoleInfoArray ResultVal) {
        this.setResult(ResultVal);
    }

    public RoleInfoArray getResult() {
        return _Result;
    }

    public void setResult(RoleInfoArray ResultVal) {
        _Result=ResultVal;
    }

    public String toString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append("com.novell.nds.dirxml.soap.rolestubs.GetRolesInfoByCategoryResponse={");
        buffer.append("_Result="); buffer.append(_Result);
        buffer.append("}");

        return buffer.toString();
    }

    public boolean equals(Object object) {
        if (object == null)
            return false;
        // isAssignableFrom lets a subclass instance compare equal when its result matches.
        if (GetRolesInfoByCategoryResponse.class.isAssignableFrom(object.getClass()) == false)
            return false;

        GetRolesInfoByCategoryResponse obj = (GetRolesInfoByCategoryResponse)object;
        if (_Result == null) {

            if (obj._Result != null)
                return false;
        } else {

            if (_Result.equals(obj._Result) == false)
                return false;
        }

        return true;
    }

    public int hashCode() {
        // Hashes the toString text, so two empty responses both hash the same fixed string ending
        // in _Result=null}, and any change in the printed result changes the hash.
        return this.toString().hashCode();
    }
}
