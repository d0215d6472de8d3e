/*
 * A serializable value holder for one DNStringArray of request DNs, which the matching marshaler
 * reads and writes. equals compares that field, and hashCode hashes the toString text.
 */
package com.novell.nds.dirxml.soap.rolestubs;

import java.io.Serializable;

public class GetRoleAssignmentRequestStatusByDNRequest implements Serializable {
    private DNStringArray _RequestDNs;
    
    public GetRoleAssignmentRequestStatusByDNRequest() {
    }
    
    public GetRoleAssignmentRequestStatusByDNRequest(DNStringArray RequestDNsVal) {
	setRequestDNs(RequestDNsVal);
    }
    public DNStringArray getRequestDNs() {
	return _RequestDNs;
    }
    
    public void setRequestDNs(DNStringArray RequestDNsVal) {
	_RequestDNs = RequestDNsVal;
    }
    public String toString() {
	StringBuffer buffer = new StringBuffer();
	buffer.append("com.novell.nds.dirxml.soap.rolestubs.GetRoleAssignmentRequestStatusByDNRequest={");
	buffer.append("_RequestDNs=");
	buffer.append(_RequestDNs);
	buffer.append("}");
	return buffer.toString();
    }
    
    /**
     * Accepts this class or any subclass. Two null fields are equal; otherwise the comparison is
     * delegated to DNStringArray.equals.
     */
    public boolean equals(Object object) {
	// null instanceof anything will be false too
	if (object == null)
	    {
		return false;
	    }
	if (!GetRoleAssignmentRequestStatusByDNRequest.class.isAssignableFrom(object.getClass()))
	    {
		return false;
	    }
	GetRoleAssignmentRequestStatusByDNRequest obj = (GetRoleAssignmentRequestStatusByDNRequest)object;
	
	if (_RequestDNs == null) {
	    if (obj._RequestDNs != null)
		return false;
	}
	else if (!_RequestDNs.equals(obj._RequestDNs))
	    {
		return false;
	    }
	
	return true;
    }
    
    public int hashCode() {
	// The hash depends on how DNStringArray renders in toString. A null field renders as the text
	// null, so every empty request hashes alike.
	return toString().hashCode();
    }
}
