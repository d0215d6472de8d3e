/*
 * Serializable holder for the RoleLevelArray returned by a role levels call. equals treats two
 * null results as equal and otherwise delegates to RoleLevelArray.equals. hashCode hashes the
 * toString text, which embeds the result's own toString, so it stays consistent with equals only
 * if RoleLevelArray's toString and equals agree.
 */
package com.novell.nds.dirxml.soap.rolestubs;

import java.io.Serializable;

public class GetRoleLevelsResponse implements Serializable {
	private RoleLevelArray _Result;

	public GetRoleLevelsResponse() {
	}

	public GetRoleLevelsResponse(RoleLevelArray ResultVal) {
		setResult(ResultVal);
	}

	public RoleLevelArray getResult() {
		return _Result;
	}

	public void setResult(RoleLevelArray ResultVal) {
		_Result = ResultVal;
	}

	public String toString() {
		StringBuffer buffer = new StringBuffer();

		buffer.append("com.novell.nds.dirxml.soap.rolestubs.GetRoleLevelsResponse={");
		buffer.append("_Result=");
		buffer.append(_Result);
		buffer.append("}");

		return buffer.toString();
	}

	public boolean equals(Object object) {
		if (object == null) {
			return false;
		}

		if (GetRoleLevelsResponse.class.isAssignableFrom(object.getClass()) == false) {
			return false;
		}

		GetRoleLevelsResponse obj = (GetRoleLevelsResponse) object;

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
