/*
 * Carries the category keys for a request that asks for role information by category. It is a
 * serializable bean with one CategoryKeyArray field that may be null. Its marshaler builds it with
 * the no-argument constructor and setRoleCategoryKeys.
 */
package com.novell.nds.dirxml.soap.rolestubs;

import java.io.Serializable;

public class GetRolesInfoByCategoryRequest implements Serializable {
    private CategoryKeyArray _RoleCategoryKeys;
    public GetRolesInfoByCategoryRequest() {
    }

    public GetRolesInfoByCategoryRequest(CategoryKeyArray RoleCategoryKeysVal) {
        this.setRoleCategoryKeys(RoleCategoryKeysVal);
    }

    public CategoryKeyArray getRoleCategoryKeys() {
        return _RoleCategoryKeys;
    }

    public void setRoleCategoryKeys(CategoryKeyArray RoleCategoryKeysVal) {
        _RoleCategoryKeys=RoleCategoryKeysVal;
    }

    public String toString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append("com.novell.nds.dirxml.soap.rolestubs.GetRolesInfoByCategoryRequest={");
        buffer.append("_RoleCategoryKeys="); buffer.append(_RoleCategoryKeys);
        buffer.append("}");

        return buffer.toString();
    }

    public boolean equals(Object object) {
        if (object == null)
            return false;
        // Accepts this class or any subclass; a null object or another type is unequal.
        if (GetRolesInfoByCategoryRequest.class.isAssignableFrom(object.getClass()) == false)
            return false;

        GetRolesInfoByCategoryRequest obj = (GetRolesInfoByCategoryRequest)object;
        // Two requests match when both key arrays are null or when the stored array's equals
        // accepts the other one.
        if (_RoleCategoryKeys == null) {

            if (obj._RoleCategoryKeys != null)
                return false;
        } else {

            if (_RoleCategoryKeys.equals(obj._RoleCategoryKeys) == false)
                return false;
        }

        return true;
    }

    public int hashCode() {
        // Derived from toString, which prints a fixed class name plus the keys, so equal requests
        // share a hash only if equal key arrays print the same text.
        return this.toString().hashCode();
    }
}
