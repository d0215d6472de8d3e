/*
 * A serializable response holder for one RoleAssignmentRequestStatusArray result, returned for a
 * status lookup by identity and type. equals compares the result, and hashCode hashes the toString
 * text.
 */
package com.novell.nds.dirxml.soap.rolestubs;

import java.io.Serializable;

public class GetRoleAssignmentRequestStatusByIdentityTypeResponse implements Serializable {
    private RoleAssignmentRequestStatusArray _Result;
    
    public GetRoleAssignmentRequestStatusByIdentityTypeResponse() {
    }
    
    public GetRoleAssignmentRequestStatusByIdentityTypeResponse(RoleAssignmentRequestStatusArray ResultVal) {
	setResult(ResultVal);
    }
    public RoleAssignmentRequestStatusArray getResult() {
	return _Result;
    }
    
    public void setResult(RoleAssignmentRequestStatusArray ResultVal) {
	_Result = ResultVal;
    }
    public String toString() {
	StringBuffer buffer = new StringBuffer();
	buffer.append("com.novell.nds.dirxml.soap.rolestubs.GetRoleAssignmentRequestStatusByIdentityTypeResponse={");
	buffer.append("_Result=");
	buffer.append(_Result);
	buffer.append("}");
	return buffer.toString();
    }
    
    /**
     * Accepts this class or a subclass. Null results are equal to each other; otherwise the
     * array's own equals decides.
     */
    public boolean equals(Object object) {
	// null instanceof anything will be false too
	if (object == null)
	    {
		return false;
	    }
	if (!GetRoleAssignmentRequestStatusByIdentityTypeResponse.class.isAssignableFrom(object.getClass()))
	    {
		return false;
	    }
	GetRoleAssignmentRequestStatusByIdentityTypeResponse obj = (GetRoleAssignmentRequestStatusByIdentityTypeResponse)object;
	
	if (_Result == null) {
	    if (obj._Result != null)
		return false;
	}
	else if (!_Result.equals(obj._Result))
	    {
		return false;
	    }
	
	return true;
    }
    
    public int hashCode() {
	// The hash follows toString, so it depends on how the result array renders; every empty
	// response hashes alike.
	return toString().hashCode();
    }
}
