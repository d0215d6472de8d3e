/*
 * Holds the single LocalizedValueArray result of the Aid variant of the set-localized-strings
 * call. Its toString output drives hashCode.
 */
package com.novell.nds.dirxml.soap.resourcestubs;

import java.io.Serializable;

public class SetResourceLocalizedStringsAidResponse implements Serializable {

	private LocalizedValueArray _Result;

	public SetResourceLocalizedStringsAidResponse() {
	}

	public SetResourceLocalizedStringsAidResponse(LocalizedValueArray ResultVal) {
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
		buffer.append("com.novell.nds.dirxml.soap.resourcestubs.SetResourceLocalizedStringsAidResponse={");
		buffer.append("_Result=");
		buffer.append(_Result);
		buffer.append("}");
		return buffer.toString();
	}

	/**
	 * Any object whose class is this type or a subclass is compared on _Result, with two null
	 * results counting as equal.
	 */
	@Override
	public boolean equals(Object object) {
		if (object == null)
			return false;
		if (!SetResourceLocalizedStringsAidResponse.class.isAssignableFrom(object.getClass()))
			return false;
		SetResourceLocalizedStringsAidResponse obj = (SetResourceLocalizedStringsAidResponse) object;
		if (_Result == null) {
			if (obj._Result != null)
				return false;
		} else if (!_Result.equals(obj._Result))
			return false;
		return true;
	}

	/**
	 * The hash is taken from the toString text; with a null result that text ends in
	 * "={_Result=null}", so all such instances share one hash.
	 */
	@Override
	public int hashCode() {
		return this.toString().hashCode();
	}

}
