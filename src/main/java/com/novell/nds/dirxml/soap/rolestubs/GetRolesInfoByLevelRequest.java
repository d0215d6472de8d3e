/*
 * Holds the role levels, as a LongArray, for a request that asks for role information by level. It
 * is a serializable bean with one field that may stay null, filled by
 * GetRolesInfoByLevelRequestMarshaler through setRoleLevels.
 */
package com.novell.nds.dirxml.soap.rolestubs;

import java.io.Serializable;

public class GetRolesInfoByLevelRequest implements Serializable {
    private LongArray _RoleLevels;
    public GetRolesInfoByLevelRequest() {
    }

    public GetRolesInfoByLevelRequest(LongArray RoleLevelsVal) {
        this.setRoleLevels(RoleLevelsVal);
    }

    public LongArray getRoleLevels() {
        return _RoleLevels;
    }

    public void setRoleLevels(LongArray RoleLevelsVal) {
        _RoleLevels=RoleLevelsVal;
    }

    public String toString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append("com.novell.nds.dirxml.soap.rolestubs.GetRolesInfoByLevelRequest={");
        buffer.append("_RoleLevels="); buffer.append(_RoleLevels);
        buffer.append("}");

        return buffer.toString();
    }

    public boolean equals(Object object) {
        if (object == null)
            return false;
        if (GetRolesInfoByLevelRequest.class.isAssignableFrom(object.getClass()) == false)
            return false;

        GetRolesInfoByLevelRequest obj = (GetRolesInfoByLevelRequest)object;
        // Both levels null counts as equal; otherwise the stored LongArray's equals decides. A
        // null object or an unrelated type is never equal.
        if (_RoleLevels == null) {

            if (obj._RoleLevels != null)
                return false;
        } else {

            if (_RoleLevels.equals(obj._RoleLevels) == false)
                return false;
        }

        return true;
    }

    public int hashCode() {
        // Computed from toString, so the hash depends on how LongArray prints.
        return this.toString().hashCode();
    }
}
