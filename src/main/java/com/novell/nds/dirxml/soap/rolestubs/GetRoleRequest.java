/*
 * Serializable request carrying a role DN as a plain String. equals treats two null DNs as equal
 * and otherwise uses String.equals, so the comparison is case-sensitive. hashCode hashes the
 * toString text, which embeds the DN; for example, a null DN is rendered as _RoleDN=null.
 */
package com.novell.nds.dirxml.soap.rolestubs;

import java.io.Serializable;

public class GetRoleRequest implements Serializable {
	private String _RoleDN;

	public GetRoleRequest() {
	}

	public GetRoleRequest(String RoleDNVal) {
		setRoleDN(RoleDNVal);
	}

	public String getRoleDN() {
		return _RoleDN;
	}

	public void setRoleDN(String RoleDNVal) {
		_RoleDN = RoleDNVal;
	}

	public String toString() {
		StringBuffer buffer = new StringBuffer();

		buffer.append("com.novell.nds.dirxml.soap.rolestubs.GetRoleRequest={");
		buffer.append("_RoleDN=");
		buffer.append(_RoleDN);
		buffer.append("}");

		return buffer.toString();
	}

	public boolean equals(Object object) {
		if (object == null) {
			return false;
		}

		if (GetRoleRequest.class.isAssignableFrom(object.getClass()) == false) {
			return false;
		}

		GetRoleRequest obj = (GetRoleRequest) object;

		if (this._RoleDN == null) {
			if (obj._RoleDN != null) {
				return false;
			}
		} else if (this._RoleDN.equals(obj._RoleDN) == false) {
			return false;
		}

		return true;
	}

	public int hashCode() {
		return toString().hashCode();
	}
}
