/*
 * Carries the RoleInfoArray answer to a by-level role query in a serializable bean. The result
 * field may be null and is set through either the constructor or setResult; the marshaler uses
 * setResult after creating the bean reflectively.
 */
package com.novell.nds.dirxml.soap.rolestubs;

import java.io.Serializable;

public class GetRolesInfoByLevelResponse implements Serializable {
    private RoleInfoArray _Result;
    public GetRolesInfoByLevelResponse() {
    }

    public GetRolesInfoByLevelResponse(RoleInfoArray ResultVal) {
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
        buffer.append("com.novell.nds.dirxml.soap.rolestubs.GetRolesInfoByLevelResponse={");
        buffer.append("_Result="); buffer.append(_Result);
        buffer.append("}");

        return buffer.toString();
    }

    public boolean equals(Object object) {
        if (object == null)
            return false;
        // A subclass object passes this test and is compared only on the result field.
        if (GetRolesInfoByLevelResponse.class.isAssignableFrom(object.getClass()) == false)
            return false;

        GetRolesInfoByLevelResponse obj = (GetRolesInfoByLevelResponse)object;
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
        // Hashing the toString text means two responses whose results print the same share a hash;
        // for example, two empty responses both hash the same fixed text.
        return this.toString().hashCode();
    }
}
