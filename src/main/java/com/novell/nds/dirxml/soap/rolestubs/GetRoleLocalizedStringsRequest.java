/*
 * Serializable request that pairs a role DN, held as a DNString, with an int type code stored as
 * given. equals checks the DN with null-aware logic and compares the type by value. hashCode
 * hashes the toString text, which contains both fields; for example, type 3 shows up as _Type=3.
 * An instance built with the no-argument constructor has type 0 and a null DN.
 */
package com.novell.nds.dirxml.soap.rolestubs;

import java.io.Serializable;

public class GetRoleLocalizedStringsRequest implements Serializable {
	private DNString _RoleDn;
	private int _Type;

	public GetRoleLocalizedStringsRequest() {
	}

	public GetRoleLocalizedStringsRequest(DNString RoleDnVal, int TypeVal) {
		setRoleDn(RoleDnVal);
		setType(TypeVal);
	}

	public DNString getRoleDn() {
		return _RoleDn;
	}

	public void setRoleDn(DNString RoleDnVal) {
		_RoleDn = RoleDnVal;
	}

	public int getType() {
		return _Type;
	}

	public void setType(int TypeVal) {
		_Type = TypeVal;
	}

	public String toString() {
		StringBuffer buffer = new StringBuffer();

		buffer.append("com.novell.nds.dirxml.soap.rolestubs.GetRoleLocalizedStringsRequest={");
		buffer.append("_RoleDn=");
		buffer.append(_RoleDn);
		buffer.append(",");
		buffer.append("_Type=");
		buffer.append(_Type);
		buffer.append("}");

		return buffer.toString();
	}

	public boolean equals(Object object) {
		if (object == null) {
			return false;
		}

		if (GetRoleLocalizedStringsRequest.class.isAssignableFrom(object.getClass()) == false) {
			return false;
		}

		GetRoleLocalizedStringsRequest obj = (GetRoleLocalizedStringsRequest) object;

		if (this._RoleDn == null) {
			if (obj._RoleDn != null) {
				return false;
			}
		} else if (this._RoleDn.equals(obj._RoleDn) == false) {
			return false;
		}

		// Primitive comparison: two requests differing only in type are unequal.
		if (this._Type != obj._Type) {
			return false;
		}

		return true;
	}

	public int hashCode() {
		return toString().hashCode();
	}
}
