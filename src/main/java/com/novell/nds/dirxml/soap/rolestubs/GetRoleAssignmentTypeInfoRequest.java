/*
 * Serializable request bean that carries the one RoleAssignmentType whose type information is
 * being asked for. Equality and the hash both derive from that single value.
 */
package com.novell.nds.dirxml.soap.rolestubs;

import java.io.Serializable;

public class GetRoleAssignmentTypeInfoRequest implements Serializable
{
	private RoleAssignmentType _RoleAssignmentType;
	
	public GetRoleAssignmentTypeInfoRequest()
	{
	}

	public GetRoleAssignmentTypeInfoRequest(RoleAssignmentType RoleAssignmentTypeVal)
	{
		setRoleAssignmentType(RoleAssignmentTypeVal);
	}

	public RoleAssignmentType getRoleAssignmentType()
	{
		return _RoleAssignmentType;
	}
	
	public void setRoleAssignmentType(RoleAssignmentType RoleAssignmentTypeVal)
	{
		_RoleAssignmentType = RoleAssignmentTypeVal;
	}
	
	public String toString()
	{
		StringBuffer buffer = new StringBuffer();
		buffer.append("com.novell.nds.dirxml.soap.rolestubs.GetRoleAssignmentTypeInfoRequest={");
		buffer.append("_RoleAssignmentType=");
		buffer.append(_RoleAssignmentType);
		buffer.append("}");
		return buffer.toString();
	}
	
	/**
	 * Rejects null and anything that is not this class or a subclass. It then compares the
	 * assignment types with their own equals, treating two nulls as equal.
	 */
	public boolean equals(Object object)
	{
		if (object == null)
			return false;
		
		if (!GetRoleAssignmentTypeInfoRequest.class.isAssignableFrom(object.getClass()))
			return false;
		
		GetRoleAssignmentTypeInfoRequest obj = (GetRoleAssignmentTypeInfoRequest)object;
		
    	if (_RoleAssignmentType == null)
    	{
    		if (obj._RoleAssignmentType != null)
    			return false;
    	}
    	else if (!_RoleAssignmentType.equals(obj._RoleAssignmentType))
    		return false;
    	
		return true;
	}
	
	/**
	 * Derived from the toString text, so it depends on the assignment type's string form; all
	 * instances with no type set hash alike.
	 */
	public int hashCode()
	{
		return toString().hashCode();
	}
}
