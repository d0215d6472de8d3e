/*
 * Serializable value object holding the SodArray result of a role conflicts call. equals compares
 * that one field with null-aware logic, so two instances whose results are both null are equal.
 * hashCode hashes the toString text, so equal instances get equal hashes only while SodArray's
 * toString agrees with its equals.
 */
package com.novell.nds.dirxml.soap.rolestubs;

import java.io.Serializable;

public class GetRoleConflictsResponse implements Serializable {
	private SodArray _Result;

	public GetRoleConflictsResponse() {
	}

	public GetRoleConflictsResponse(SodArray ResultVal) {
		setResult(ResultVal);
	}

	public SodArray getResult() {
		return _Result;
	}

	public void setResult(SodArray ResultVal) {
		_Result = ResultVal;
	}

	public String toString() {
		StringBuffer buffer = new StringBuffer();

		buffer.append("com.novell.nds.dirxml.soap.rolestubs.GetRoleConflictsResponse={");
		buffer.append("_Result=");
		buffer.append(_Result);
		buffer.append("}");

		return buffer.toString();
	}

	public boolean equals(Object object) {
		if (object == null) {
			return false;
		}

		if (GetRoleConflictsResponse.class.isAssignableFrom(object.getClass()) == false) {
			return false;
		}

		GetRoleConflictsResponse obj = (GetRoleConflictsResponse) object;

		if (this._Result == null) {
			if (obj._Result != null) {
				return false;
			}
		} else if (this._Result.equals(obj._Result) == false) {
			return false;
		}

		return true;
	}

	public int hashCode() {
		return toString().hashCode();
	}
}
