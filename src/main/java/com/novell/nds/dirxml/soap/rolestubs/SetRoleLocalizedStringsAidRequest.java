/*
 * Carries the inputs for setting a role's localized strings: the role's DN, a correlation id, an
 * array of localized values and an int type. It is a plain serializable bean whose equals and
 * toString each cover all four fields, and hashCode is computed from toString.
 */
package com.novell.nds.dirxml.soap.rolestubs;

import java.io.Serializable;

public class SetRoleLocalizedStringsAidRequest implements java.io.Serializable {
    private DNString _RoleDn;
    private String _CorrelationId;
    private LocalizedValueArray _LocStrings;
    /**
     * Primitive, so it is 0 until set and is never absent, unlike the three reference fields,
     * which may be null. The marshaler writes it unconditionally.
     */
    private int _Type;
    
    public SetRoleLocalizedStringsAidRequest() {
    }

    /**
     * Stores through the setters, so a subclass that overrides a setter also changes what
     * construction stores.
     */
    public SetRoleLocalizedStringsAidRequest(DNString RoleDnVal, String CorrelationIdVal, LocalizedValueArray LocStringsVal, int TypeVal) {
        setRoleDn(RoleDnVal);
        setCorrelationId(CorrelationIdVal);
        setLocStrings(LocStringsVal);
        setType(TypeVal);
    }
    
    public DNString getRoleDn() {
        return _RoleDn;
    }
    
    public void setRoleDn(DNString RoleDnVal) {
        _RoleDn = RoleDnVal;
    }
    
    public String getCorrelationId() {
        return _CorrelationId;
    }
    
    public void setCorrelationId(String CorrelationIdVal) {
        _CorrelationId = CorrelationIdVal;
    }
    
    public LocalizedValueArray getLocStrings() {
        return _LocStrings;
    }
    
    public void setLocStrings(LocalizedValueArray LocStringsVal) {
        _LocStrings = LocStringsVal;
    }
    
    public int getType() {
        return _Type;
    }
    
    public void setType(int TypeVal) {
        _Type = TypeVal;
    }
    
    /**
     * Prints, for example,
     * ...SetRoleLocalizedStringsAidRequest={_RoleDn=null,_CorrelationId=c1,_LocStrings=null,_Type=2}.
     * hashCode hashes exactly this string.
     */
    public String toString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append("com.novell.nds.dirxml.soap.rolestubs.SetRoleLocalizedStringsAidRequest={");
        buffer.append("_RoleDn=");
        buffer.append(_RoleDn);
        buffer.append(",");
        buffer.append("_CorrelationId=");
        buffer.append(_CorrelationId);
        buffer.append(",");
        buffer.append("_LocStrings=");
        buffer.append(_LocStrings);
        buffer.append(",");
        buffer.append("_Type=");
        buffer.append(_Type);
        buffer.append("}");
        return buffer.toString();
    }
    
    /**
     * A null reference field matches only null, and the other reference fields are compared by
     * their own equals. _Type is compared by value, and the method returns false at the first
     * difference.
     */
    public boolean equals(Object object) {
        if (object == null) {
            return false;
        }
        if (!SetRoleLocalizedStringsAidRequest.class.isAssignableFrom(object.getClass())) {
            return false;
        }
        SetRoleLocalizedStringsAidRequest obj = (SetRoleLocalizedStringsAidRequest) object;
        if (_RoleDn == null) {
            if (obj._RoleDn != null) {
                return false;
            }
        } else {
            if (!_RoleDn.equals(obj._RoleDn)) {
                return false;
            }
        }
        if (_CorrelationId == null) {
            if (obj._CorrelationId != null) {
                return false;
            }
        } else {
            if (!_CorrelationId.equals(obj._CorrelationId)) {
                return false;
            }
        }
        if (_LocStrings == null) {
            if (obj._LocStrings != null) {
                return false;
            }
        } else {
            if (!_LocStrings.equals(obj._LocStrings)) {
                return false;
            }
        }
        if (_Type != obj._Type) {
            return false;
        }
        return true;
    }
    
    /**
     * Changes whenever any field changes, so an instance must not be mutated while it is used as a
     * hash key.
     */
    public int hashCode() {
        return toString().hashCode();
    }
}
