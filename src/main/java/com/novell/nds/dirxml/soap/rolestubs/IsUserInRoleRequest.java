package com.novell.nds.dirxml.soap.rolestubs;

import java.io.Serializable;

/**
 * Wrapped class is com.novell.nds.dirxml.soap.rolestubs.IsUserInRoleRequest
 */
public class IsUserInRoleRequest implements Serializable {

    private String _UserDN;
    private String _RoleDN;


    /**
     * Default no arg constructor
     */
    public IsUserInRoleRequest() { }


    /**
     * Order argument list constructor
     */
    public IsUserInRoleRequest(String UserDNVal, String RoleDNVal){
        // Goes through the setters, so both properties may be null.
        setUserDN(UserDNVal);
        setRoleDN(RoleDNVal);
    }


    /**
     * Get method for the property "UserDN".
     * @return Returns the current value of UserDN
     */

    public String getUserDN() {
        return _UserDN;
    }


    /**
     * Set method for the property "UserDN".
     * @param  UserDNVal, new value for UserDN
     */

    public void setUserDN(String UserDNVal) {
        _UserDN = UserDNVal;
    }


    /**
     * Get method for the property "RoleDN".
     * @return Returns the current value of RoleDN
     */

    public String getRoleDN() {
        return _RoleDN;
    }


    /**
     * Set method for the property "RoleDN".
     * @param  RoleDNVal, new value for RoleDN
     */

    public void setRoleDN(String RoleDNVal) {
        _RoleDN = RoleDNVal;
    }


    /**
     * Returns the value of the instance as a String.
     * @return Returns the String representation of the instance.
     */
    public String toString() {
            // Both fields are included, so hashCode, which is built from this string, changes
            // whenever either field changes.
            StringBuffer buffer = new StringBuffer();
            buffer.append("com.novell.nds.dirxml.soap.rolestubs.IsUserInRoleRequest={");
            buffer.append("_UserDN=");
            buffer.append(_UserDN);
            buffer.append(",");
            buffer.append("_RoleDN=");
            buffer.append(_RoleDN);
            buffer.append("}");
        return buffer.toString();
    }

    /**
     * Comparison method.
     * @return Returns true if the two objects are deemed to be logically equivalent otherwise false.
     */
    public boolean equals(Object object) {
	IsUserInRoleRequest obj;

    if (object == null) return false;
	// isAssignableFrom allows subclasses of this type to compare equal to it.
	if (!IsUserInRoleRequest.class.isAssignableFrom(object.getClass())) {
	    return false;
	} else {
            obj = (IsUserInRoleRequest)object;
	}

        // Null-safe comparison: two null UserDN values count as equal.
        if (this._UserDN == null) {
            if (obj._UserDN != null) {
                return false;
            }
        } else {
            if (!this._UserDN.equals(obj._UserDN)) {
                return false;
            }
        }
        if (this._RoleDN == null) {
            if (obj._RoleDN != null) {
                return false;
            }
        } else {
            if (!this._RoleDN.equals(obj._RoleDN)) {
                return false;
            }
        }
	return true;
    }

    public int hashCode() {
	// Equal objects give equal strings here, so this stays consistent with equals.
	return toString().hashCode();
    }

}
