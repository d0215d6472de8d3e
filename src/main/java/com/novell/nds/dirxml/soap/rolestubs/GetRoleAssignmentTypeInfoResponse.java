/*
 * Serializable response bean holding one RoleAssignmentTypeInfo result, with equality and hashing
 * based on that result.
 */
package com.novell.nds.dirxml.soap.rolestubs;

import java.io.Serializable;

public class GetRoleAssignmentTypeInfoResponse implements Serializable
{
	private RoleAssignmentTypeInfo _Result;
	
	public GetRoleAssignmentTypeInfoResponse()
	{
	}

	public GetRoleAssignmentTypeInfoResponse(RoleAssignmentTypeInfo ResultVal)
	{
		setResult(ResultVal);
	}

	public RoleAssignmentTypeInfo getResult()
	{
		return _Result;
	}
	
	public void setResult(RoleAssignmentTypeInfo ResultVal)
	{
		_Result = ResultVal;
	}
	
	public String toString()
	{
		StringBuffer buffer = new StringBuffer();
		buffer.append("com.novell.nds.dirxml.soap.rolestubs.GetRoleAssignmentTypeInfoResponse={");
		buffer.append("_Result=");
		buffer.append(_Result);
		buffer.append("}");
		return buffer.toString();
	}
	
	/**
	 * Matches null-safely on the one result field, after accepting any instance of this class or a
	 * subclass.
	 */
	public boolean equals(Object object)
	{
		if (object == null)
			return false;
		
		if (!GetRoleAssignmentTypeInfoResponse.class.isAssignableFrom(object.getClass()))
			return false;
		
		GetRoleAssignmentTypeInfoResponse obj = (GetRoleAssignmentTypeInfoResponse)object;
		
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
	 * Taken from toString's text, so it varies with the result's string form; a null result always
	 * yields the same hash.
	 */
	public int hashCode()
	{
		return toString().hashCode();
	}
}
