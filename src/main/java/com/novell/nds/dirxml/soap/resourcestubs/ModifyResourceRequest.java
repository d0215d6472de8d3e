/*
 * Carries the single Resource argument of a modifyResource call as a serializable request. It
 * matches ModifyResourceAidRequest without the correlation id, with equality and hashing based on
 * the Resource.
 */
package com.novell.nds.dirxml.soap.resourcestubs;

import java.io.Serializable;

public class ModifyResourceRequest implements Serializable {
	/**
	 * May be null, in which case equals matches only another request whose resource is also null.
	 */
	private Resource _Resource;
	
	public ModifyResourceRequest() {
	}
	
	public ModifyResourceRequest(Resource ResourceVal) {
		setResource(ResourceVal);
	}
	
	public Resource getResource() {
		return _Resource;
	}

	public void setResource(Resource ResourceVal) {
		_Resource = ResourceVal;
	}
	/**
	 * @return String
	 */
	public String toString() {
		StringBuffer buffer = new StringBuffer();
		buffer
			.append("com.novell.nds.dirxml.soap.resourcestubs.ModifyResourceRequest={");
		buffer.append("_Resource=");
		buffer.append(_Resource);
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
		// Accepts any subclass of ModifyResourceRequest as the argument and compares only the
		// resource field.
		if (ModifyResourceRequest.class.isAssignableFrom(object.getClass()) == false) {
			return false;
		}
		ModifyResourceRequest obj = (ModifyResourceRequest) object;
		if (_Resource == null) {
			if (obj._Resource != null) {
				return false;
			}
		} else if (_Resource.equals(obj._Resource) == false) {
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
