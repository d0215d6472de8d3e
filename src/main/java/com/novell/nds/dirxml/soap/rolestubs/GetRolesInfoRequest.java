/*
 * Holds the role DNs, as a DNStringArray, in a serializable request bean with one field that may
 * be null. GetRolesInfoRequestMarshaler reads and sets that field.
 */
package com.novell.nds.dirxml.soap.rolestubs;

import java.io.Serializable;

public class GetRolesInfoRequest implements Serializable {
    private DNStringArray _RoleDns;
    public GetRolesInfoRequest() {
    }

    public GetRolesInfoRequest(DNStringArray RoleDnsVal) {
        this.setRoleDns(RoleDnsVal);
    }

    public DNStringArray getRoleDns() {
        return _RoleDns;
    }

    public void setRoleDns(DNStringArray RoleDnsVal) {
        _RoleDns=RoleDnsVal;
    }

    public String toString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append("com.novell.nds.dirxml.soap.rolestubs.GetRolesInfoRequest={");
        buffer.append("_RoleDns="); buffer.append(_RoleDns);
        buffer.append("}");

        return buffer.toString();
    }

    public boolean equals(Object object) {
        if (object == null)
            return false;
        // Any subclass instance is accepted here; null or unrelated objects are unequal.
        if (GetRolesInfoRequest.class.isAssignableFrom(object.getClass()) == false)
            return false;

        GetRolesInfoRequest obj = (GetRolesInfoRequest)object;
        // Equal when both DN arrays are null or when the stored array's equals accepts the other
        // one.
        if (_RoleDns == null) {

            if (obj._RoleDns != null)
                return false;
        } else {

            if (_RoleDns.equals(obj._RoleDns) == false)
                return false;
        }

        return true;
    }

    public int hashCode() {
        // Derived from toString, so the hash follows the printed DN array.
        return this.toString().hashCode();
    }
}
