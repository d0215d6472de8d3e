/*
 * Holds the LocalizedValueArray result of the set-localized-strings call. equals compares only
 * that result, and hashCode is taken from the toString text.
 */
package com.novell.nds.dirxml.soap.resourcestubs;

import java.io.Serializable;

public class SetResourceLocalizedStringsResponse implements Serializable {

	private LocalizedValueArray _Result;

	public SetResourceLocalizedStringsResponse() {
	}

	public SetResourceLocalizedStringsResponse(LocalizedValueArray ResultVal) {
		setResult(ResultVal);
	}

	public LocalizedValueArray getResult() {
		return _Result;
	}

	public void setResult(LocalizedValueArray ResultVal) {
		_Result = ResultVal;
	}

	@Override
	public String toString() {
		StringBuffer buffer = new StringBuffer();
		buffer.append("com.novell.nds.dirxml.soap.resourcestubs.SetResourceLocalizedStringsResponse={");
		buffer.append("_Result=");
		buffer.append(_Result);
		buffer.append("}");
		return buffer.toString();
	}

	/**
	 * Accepts this class or a subclass and compares the result null-safely, so two responses with
	 * null results are equal.
	 */
	@Override
	public boolean equals(Object object) {
		if (object == null)
			return false;
		if (!SetResourceLocalizedStringsResponse.class.isAssignableFrom(object.getClass()))
			return false;
		SetResourceLocalizedStringsResponse obj = (SetResourceLocalizedStringsResponse) object;
		if (_Result == null) {
			if (obj._Result != null)
				return false;
		} else if (!_Result.equals(obj._Result))
			return false;
		return true;
	}

	/**
	 * The hash is computed from the toString text, so responses whose results print identically
	 * hash alike.
	 */
	@Override
	public int hashCode() {
		return this.toString().hashCode();
	}

}
