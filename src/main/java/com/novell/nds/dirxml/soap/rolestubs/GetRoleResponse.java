/*
 * Holds the single Role result of a get-role reply in a serializable bean with value-style
 * equality. GetRoleResponseMarshaler creates it with the no-argument constructor, fills it through
 * setResult and reads it back through getResult. The result may be null.
 */
package com.novell.nds.dirxml.soap.rolestubs;

import java.io.Serializable;

public class GetRoleResponse implements Serializable {
    private Role _Result;
    public GetRoleResponse() {
    }

    public GetRoleResponse(Role ResultVal) {
        this.setResult(ResultVal);
    }

    public Role getResult() {
        return _Result;
    }

    public void setResult(Role ResultVal) {
        _Result=ResultVal;
    }

    public String toString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append("com.novell.nds.dirxml.soap.rolestubs.GetRoleResponse={");
        buffer.append("_Result="); buffer.append(_Result);
        buffer.append("}");

        return buffer.toString();
    }

    public boolean equals(Object object) {
        if (object == null)
            return false;
        // Subclass instances pass this check, so they compare on the result field alone.
        if (GetRoleResponse.class.isAssignableFrom(object.getClass()) == false)
            return false;

        GetRoleResponse obj = (GetRoleResponse)object;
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
        // The hash comes from the toString text, so an empty response hashes the text ending in
        // {_Result=null}, and equal responses hash alike only when their results print alike.
        return this.toString().hashCode();
    }
}
