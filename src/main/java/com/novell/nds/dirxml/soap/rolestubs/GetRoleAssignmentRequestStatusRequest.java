/*
 * A serializable request holder for one correlation id string. equals compares that id, and
 * hashCode hashes the toString text, which renders a missing id as null.
 */
package com.novell.nds.dirxml.soap.rolestubs;

import java.io.Serializable;

public class GetRoleAssignmentRequestStatusRequest implements Serializable {
    private String _CorrelationId;
    
    public GetRoleAssignmentRequestStatusRequest() {
    }
    
    public GetRoleAssignmentRequestStatusRequest(String CorrelationIdVal) {
	setCorrelationId(CorrelationIdVal);
    }
    public String getCorrelationId() {
	return _CorrelationId;
    }
    
    public void setCorrelationId(String CorrelationIdVal) {
	_CorrelationId = CorrelationIdVal;
    }
    public String toString() {
	StringBuffer buffer = new StringBuffer();
	buffer.append("com.novell.nds.dirxml.soap.rolestubs.GetRoleAssignmentRequestStatusRequest={");
	buffer.append("_CorrelationId=");
	buffer.append(_CorrelationId);
	buffer.append("}");
	return buffer.toString();
    }
    
    /**
     * Accepts this class or any subclass. Two null ids are equal; otherwise String.equals compares
     * them exactly, with case counting.
     */
    public boolean equals(Object object) {
	// null instanceof anything will be false too
	if (object == null)
	    {
		return false;
	    }
	if (!GetRoleAssignmentRequestStatusRequest.class.isAssignableFrom(object.getClass()))
	    {
		return false;
	    }
	GetRoleAssignmentRequestStatusRequest obj = (GetRoleAssignmentRequestStatusRequest)object;
	
	if (_CorrelationId == null) {
	    if (obj._CorrelationId != null)
		return false;
	}
	else if (!_CorrelationId.equals(obj._CorrelationId))
	    {
		return false;
	    }
	
	return true;
    }
    
    public int hashCode() {
	// For example, id abc gives the text ...Request={_CorrelationId=abc}, and that whole string is
	// hashed.
	return toString().hashCode();
    }
}
