/*
 * Serializable result holder for a role assignment request status lookup. It carries one
 * RoleAssignmentRequestStatusArray, and equality and hashing follow that value.
 */
package com.novell.nds.dirxml.soap.rolestubs;

import java.io.Serializable;

public class GetRoleAssignmentRequestStatusResponse implements Serializable
{
	private RoleAssignmentRequestStatusArray _Result;
	
	public GetRoleAssignmentRequestStatusResponse()
	{
	}

	public GetRoleAssignmentRequestStatusResponse(RoleAssignmentRequestStatusArray ResultVal)
	{
		setResult(ResultVal);
	}

	public RoleAssignmentRequestStatusArray getResult()
	{
		return _Result;
	}
	
	public void setResult(RoleAssignmentRequestStatusArray ResultVal)
	{
		_Result = ResultVal;
	}
	
	public String toString()
	{
		StringBuffer buffer = new StringBuffer();
		buffer.append("com.novell.nds.dirxml.soap.rolestubs.GetRoleAssignmentRequestStatusResponse={");
		buffer.append("_Result=");
		buffer.append(_Result);
		buffer.append("}");
		return buffer.toString();
	}
	
	/**
	 * Accepts an instance of this class or a subclass, then compares the results with the array's
	 * own equals; two null results count as equal.
	 */
	public boolean equals(Object object)
	{
		if (object == null)
			return false;
		
		if (!GetRoleAssignmentRequestStatusResponse.class.isAssignableFrom(object.getClass()))
			return false;
		
		GetRoleAssignmentRequestStatusResponse obj = (GetRoleAssignmentRequestStatusResponse)object;
		
    	if (_Result == null)
    	{
    		if (obj._Result != null)
    			return false;
    	}
    	else if (!_Result.equals(obj._Result))
    		return false;
    	
		return true;
	}
	
	/**
	 * Hashes the text built by toString, so the hash follows the array's string form; every
	 * instance with a null result gets the same hash.
	 */
	public int hashCode()
	{
		return toString().hashCode();
	}
}
