/*
 * Carries the two arguments of a modifyResourceAid call, the Resource to modify and a correlation
 * id string, as one serializable request. Equality and hashing are based on both fields.
 */
package com.novell.nds.dirxml.soap.resourcestubs;

import java.io.Serializable;

public class ModifyResourceAidRequest implements Serializable {
	/**
	 * Either field may be null, and the matching marshaler then omits that element.
	 */
	private Resource _Resource;
	private java.lang.String _CorrelationId;
	
	public ModifyResourceAidRequest() {
	}
	
	public ModifyResourceAidRequest(Resource ResourceVal,
		java.lang.String CorrelationIdVal) {
		setResource(ResourceVal);
		setCorrelationId(CorrelationIdVal);
	}
	
	public Resource getResource() {
		return _Resource;
	}

	public void setResource(Resource ResourceVal) {
		_Resource = ResourceVal;
	}
	
	public java.lang.String getCorrelationId() {
		return _CorrelationId;
	}

	public void setCorrelationId(java.lang.String CorrelationIdVal) {
		_CorrelationId = CorrelationIdVal;
	}
	/**
	 * @return String
	 */
	public String toString() {
		StringBuffer buffer = new StringBuffer();
		buffer
			.append("com.novell.nds.dirxml.soap.resourcestubs.ModifyResourceAidRequest={");
		buffer.append("_Resource=");
		buffer.append(_Resource);
		buffer.append(",");
		buffer.append("_CorrelationId=");
		buffer.append(_CorrelationId);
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
		// Accepts any subclass of ModifyResourceAidRequest as the argument and compares only the
		// fields declared here.
		if (ModifyResourceAidRequest.class.isAssignableFrom(object.getClass()) == false) {
			return false;
		}
		ModifyResourceAidRequest obj = (ModifyResourceAidRequest) object;
		if (_Resource == null) {
			if (obj._Resource != null) {
				return false;
			}
		} else if (_Resource.equals(obj._Resource) == false) {
			return false;
		}
		if (_CorrelationId == null) {
			if (obj._CorrelationId != null) {
				return false;
			}
		} else if (_CorrelationId.equals(obj._CorrelationId) == false) {
			return false;
		}
		return true;
	}
	/**
	 * @return int
	 */
	public int hashCode() {
		// Equal fields give equal text, provided Resource.toString agrees for equal resources.
		return toString().hashCode();
	}
}
