/*
 * Carries the sodDN string for a find-by-id request as a serializable bean, which its marshaler
 * fills through setSodDN and reads through getSodDN.
 */
package com.novell.nds.dirxml.soap.rolestubs;

import java.io.Serializable;

public class FindSodByIdRequest implements Serializable {
    private String _SodDN;
    public FindSodByIdRequest() {
    }
    public FindSodByIdRequest(String SodDNVal) {
        setSodDN(SodDNVal);
    }
    public String getSodDN() {
        return _SodDN;
    }
    public void setSodDN(String SodDNVal) {
        _SodDN = SodDNVal;
    }
    public String toString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append("com.novell.nds.dirxml.soap.rolestubs.FindSodByIdRequest={");
        buffer.append("_SodDN=");
        buffer.append(_SodDN);
        buffer.append("}");
        return buffer.toString();
    }
    public boolean equals(Object object) {
        if (object == null) {
            return false;
        }
        // Any instance of this class or of a subclass passes. The DNs are then compared with
        // String.equals, so case matters and two null DNs are equal.
        if (!FindSodByIdRequest.class.isAssignableFrom(object.getClass())) {
            return false;
        }
        FindSodByIdRequest obj = (FindSodByIdRequest) object;
        if (_SodDN == null) {
            if (obj._SodDN != null) { return false; }
            }
        else {
            if (!_SodDN.equals(obj._SodDN)) { return false; }
        }
        return true;
    }
    public int hashCode() {
        // Hashing the toString text keeps equal DNs at equal hashes. A null DN prints as null,
        // giving text that ends in _SodDN=null}.
        return toString().hashCode();
    }
}
