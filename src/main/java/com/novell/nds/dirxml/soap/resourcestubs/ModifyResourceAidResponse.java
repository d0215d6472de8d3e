/*
 * Wraps the Resource returned by a modifyResourceAid call as a single serializable result field,
 * with equality and hashing based on that field.
 */
package com.novell.nds.dirxml.soap.resourcestubs;

import java.io.Serializable;

public class ModifyResourceAidResponse implements Serializable {
	/**
	 * May be null, in which case equals matches only another response whose result is also null.
	 */
	private Resource _Result;
	
	public ModifyResourceAidResponse() {
	}
	
	public ModifyResourceAidResponse(Resource ResultVal) {
		setResult(ResultVal);
	}
	
	public Resource getResult() {
		return _Result;
	}

	public void setResult(Resource ResultVal) {
		_Result = ResultVal;
	}
	/**
	 * @return String
	 */
	public String toString() {
		StringBuffer buffer = new StringBuffer();
		buffer
			.append("com.novell.nds.dirxml.soap.resourcestubs.ModifyResourceAidResponse={");
		buffer.append("_Result=");
		buffer.append(_Result);
		buffer.append("}");
		return buffer.toString();
	}
	/**
	 * @param object
	 */
	public boolean equals(Object object) {
		if (object == null) {
			return false;
		}
		// Accepts any subclass of ModifyResourceAidResponse as the argument and compares only the
		// result field.
		if (ModifyResourceAidResponse.class.isAssignableFrom(object.getClass()) == false) {
			return false;
		}
		ModifyResourceAidResponse obj = (ModifyResourceAidResponse) object;
		if (_Result == null) {
			if (obj._Result != null) {
				return false;
			}
		} else if (_Result.equals(obj._Result) == false) {
			return false;
		}
		return true;
	}
	/**
	 * @return int
	 */
	public int hashCode() {
		// The hash text includes the Resource's own toString output.
		return toString().hashCode();
	}
}
