/*
 * Serializable wrapper for the LocalizedValueArray returned by a localized strings call. equals
 * considers two instances equal when both results are null or when LocalizedValueArray.equals says
 * the results match. hashCode hashes the toString output, so equal instances share a hash only if
 * LocalizedValueArray's toString is consistent with its equals. Nothing checks the value passed to
 * setResult.
 */
package com.novell.nds.dirxml.soap.rolestubs;

import java.io.Serializable;

public class GetRoleLocalizedStringsResponse implements Serializable {
	private LocalizedValueArray _Result;

	public GetRoleLocalizedStringsResponse() {
	}

	public GetRoleLocalizedStringsResponse(LocalizedValueArray ResultVal) {
		setResult(ResultVal);
	}

	public LocalizedValueArray getResult() {
		return _Result;
	}

	public void setResult(LocalizedValueArray ResultVal) {
		_Result = ResultVal;
	}

	public String toString() {
		StringBuffer buffer = new StringBuffer();

		buffer.append("com.novell.nds.dirxml.soap.rolestubs.GetRoleLocalizedStringsResponse={");
		buffer.append("_Result=");
		buffer.append(_Result);
		buffer.append("}");

		return buffer.toString();
	}

	public boolean equals(Object object) {
		if (object == null) {
			return false;
		}

		if (GetRoleLocalizedStringsResponse.class.isAssignableFrom(object.getClass()) == false) {
			return false;
		}

		GetRoleLocalizedStringsResponse obj = (GetRoleLocalizedStringsResponse) object;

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
