/*
 * Holds the three inputs of a get-assigned-identities call: a role DN, an IdentityType and a
 * direct-assignment-only flag. The marshaler builds it empty, fills each field by its setter in
 * element order, and reads the fields back through the getters. The three-argument constructor
 * sets the same fields through those setters. With the no-argument constructor the flag starts
 * false and the other two fields null.
 */
package com.novell.nds.dirxml.soap.rolestubs;

import java.io.Serializable;

public class GetAssignedIdentitiesRequest implements Serializable {
    private String _RoleDN;
    private IdentityType _IdentityType;
    private boolean _DirectAssignOnly;
    public GetAssignedIdentitiesRequest() {
    }
    public GetAssignedIdentitiesRequest(String RoleDNVal, IdentityType IdentityTypeVal, boolean DirectAssignOnlyVal) {
        setRoleDN(RoleDNVal);
        setIdentityType(IdentityTypeVal);
        setDirectAssignOnly(DirectAssignOnlyVal);
    }
    public String getRoleDN() {
        return _RoleDN;
    }
    public void setRoleDN(String RoleDNVal) {
        _RoleDN = RoleDNVal;
    }
    public IdentityType getIdentityType() {
        return _IdentityType;
    }
    public void setIdentityType(IdentityType IdentityTypeVal) {
        _IdentityType = IdentityTypeVal;
    }
    /**
     * getDirectAssignOnly and isDirectAssignOnly both return the same field; the marshaler calls
     * getDirectAssignOnly.
     */
    public boolean getDirectAssignOnly() {
        return _DirectAssignOnly;
    }
    public boolean isDirectAssignOnly() {
        return _DirectAssignOnly;
    }
    public void setDirectAssignOnly(boolean DirectAssignOnlyVal) {
        _DirectAssignOnly = DirectAssignOnlyVal;
    }
    /**
     * Lists all three fields in order. For example, role DN cn=r, a null type and flag true print
     * as GetAssignedIdentitiesRequest={_RoleDN=cn=r,_IdentityType=null,_DirectAssignOnly=true}
     * after the package prefix.
     */
    public String toString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append("com.novell.nds.dirxml.soap.rolestubs.GetAssignedIdentitiesRequest={");
        buffer.append("_RoleDN=");
        buffer.append(_RoleDN);
        buffer.append(",");
        buffer.append("_IdentityType=");
        buffer.append(_IdentityType);
        buffer.append(",");
        buffer.append("_DirectAssignOnly=");
        buffer.append(_DirectAssignOnly);
        buffer.append("}");
        return buffer.toString();
    }
    public boolean equals(Object object) {
        if (object == null) {
            return false;
        }
        // Subclass instances also pass this check. The DN and type are compared null-safely, then
        // the flag by value.
        if (!GetAssignedIdentitiesRequest.class.isAssignableFrom(object.getClass())) {
            return false;
        }
        GetAssignedIdentitiesRequest obj = (GetAssignedIdentitiesRequest) object;
        if (_RoleDN == null) {
            if (obj._RoleDN != null) { return false; }
            }
        else {
            if (!_RoleDN.equals(obj._RoleDN)) { return false; }
        }
        if (_IdentityType == null) {
            if (obj._IdentityType != null) { return false; }
            }
        else {
            if (!_IdentityType.equals(obj._IdentityType)) { return false; }
        }
        if (_DirectAssignOnly != obj._DirectAssignOnly) {
            return false;
        }
        return true;
    }
    public int hashCode() {
        return toString().hashCode();
    }
}
