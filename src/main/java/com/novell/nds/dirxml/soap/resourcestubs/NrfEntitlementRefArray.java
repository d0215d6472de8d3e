/*
 * Wraps an array of NrfEntitlementRef so the array can be marshaled as one value. The setter and
 * getter store and return the same array reference without copying it, so callers share the array
 * with this object. equals compares the elements through Arrays.equals, and hashCode hashes a
 * toString that renders every element.
 */
package com.novell.nds.dirxml.soap.resourcestubs;

import java.io.Serializable;
import java.util.Arrays;

public class NrfEntitlementRefArray implements Serializable {

    public NrfEntitlementRefArray() {
    }

    public NrfEntitlementRefArray(NrfEntitlementRef []NrfentitlementrefVal) {
        setNrfentitlementref(NrfentitlementrefVal);
    }

    private NrfEntitlementRef []_Nrfentitlementref;

    public NrfEntitlementRef []getNrfentitlementref() {
        return _Nrfentitlementref;
    }

    public void setNrfentitlementref(NrfEntitlementRef []NrfentitlementrefVal) {
        _Nrfentitlementref = NrfentitlementrefVal;
    }

    public String toString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append("com.novell.nds.dirxml.soap.resourcestubs.NrfEntitlementRefArray={");
        buffer.append("_Nrfentitlementref=");
        buffer.append("[");
        if (_Nrfentitlementref != null) {
            // Joins the elements with commas and no trailing comma. Two elements a and b give
            // [a,b], an empty array gives [], and a null array also gives [].
            for (int i = 0;  i < _Nrfentitlementref.length; i++) {
                buffer.append(_Nrfentitlementref[i]);
                if (i != _Nrfentitlementref.length - 1) {
                    buffer.append(",");
                }
            }
        }
        buffer.append("]");
        buffer.append("}");
        return buffer.toString();
    }

    public boolean equals(Object object) {
        if (object == null) {
            return false;
        }
        if (!NrfEntitlementRefArray.class.isAssignableFrom(object.getClass())) {
            return false;
        }
        NrfEntitlementRefArray obj = (NrfEntitlementRefArray) object;
        // A null array and an empty array are not equal here, even though toString prints both as
        // [] and so they share a hash code.
        if (_Nrfentitlementref == null) {
            if (obj._Nrfentitlementref != null) {
                return false;
            }
        } else {
            // Arrays.equals first compares lengths, then compares the elements in pairs with
            // NrfEntitlementRef.equals, where a null element matches only null.
            if (!Arrays.equals(_Nrfentitlementref, obj._Nrfentitlementref)) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        return toString().hashCode();
    }
}
