/*
 * A serializable request holder pairing an identity DN string with an IdentityType. Its marshaler
 * writes and reads these two fields in that order. equals compares both fields, and hashCode
 * hashes the toString text built from them.
 */
package com.novell.nds.dirxml.soap.rolestubs;

import java.io.Serializable;

public class GetRoleAssignmentRequestStatusByIdentityTypeRequest implements Serializable {
    private String _IdentityDN;
    private IdentityType _IdentityType;
    
    public GetRoleAssignmentRequestStatusByIdentityTypeRequest() {
    }
    
    public GetRoleAssignmentRequestStatusByIdentityTypeRequest(String IdentityDNVal, IdentityType IdentityTypeVal) {
	setIdentityDN(IdentityDNVal);
	setIdentityType(IdentityTypeVal);
    }
    public String getIdentityDN() {
	return _IdentityDN;
    }
    
    public void setIdentityDN(String IdentityDNVal) {
	_IdentityDN = IdentityDNVal;
    }
    public IdentityType getIdentityType() {
	return _IdentityType;
    }
    
    public void setIdentityType(IdentityType IdentityTypeVal) {
	_IdentityType = IdentityTypeVal;
    }
    /**
     * Renders both fields, separated by a comma. For example, DN cn=a with a null type gives the
     * text ...Request={_IdentityDN=cn=a,_IdentityType=null}.
     */
    public String toString() {
	StringBuffer buffer = new StringBuffer();
	buffer.append("com.novell.nds.dirxml.soap.rolestubs.GetRoleAssignmentRequestStatusByIdentityTypeRequest={");
	buffer.append("_IdentityDN=");
	buffer.append(_IdentityDN);
	buffer.append(",");
	buffer.append("_IdentityType=");
	buffer.append(_IdentityType);
	buffer.append("}");
	return buffer.toString();
    }
    
    /**
     * Accepts this class or any subclass, then compares the DN first and the type second. Each
     * pair of null fields counts as equal, and the first mismatch returns false.
     */
    public boolean equals(Object object) {
	// null instanceof anything will be false too
	if (object == null)
	    {
		return false;
	    }
	if (!GetRoleAssignmentRequestStatusByIdentityTypeRequest.class.isAssignableFrom(object.getClass()))
	    {
		return false;
	    }
	GetRoleAssignmentRequestStatusByIdentityTypeRequest obj = (GetRoleAssignmentRequestStatusByIdentityTypeRequest)object;
	
	if (_IdentityDN == null) {
	    if (obj._IdentityDN != null)
		return false;
	}
	else if (!_IdentityDN.equals(obj._IdentityDN))
	    {
		return false;
	    }
	
	if (_IdentityType == null) {
	    if (obj._IdentityType != null)
		return false;
	}
	else if (!_IdentityType.equals(obj._IdentityType))
	    {
		return false;
	    }
	
	return true;
    }
    
    public int hashCode() {
	// The hash comes from the toString text, so two requests with the same DN and type rendering
	// share a hash.
	return toString().hashCode();
    }
}
