/*
 * Serializable request bean carrying one DNStringArray of role DNs whose conflicts are being asked
 * about. Equality and the hash are based on that array.
 */
package com.novell.nds.dirxml.soap.rolestubs;

import java.io.Serializable;

public class GetRoleConflictsRequest implements Serializable
{
	private DNStringArray _RolesDN;
	
	public GetRoleConflictsRequest()
	{
	}

	public GetRoleConflictsRequest(DNStringArray RolesDNVal)
	{
		setRolesDN(RolesDNVal);
	}

	public DNStringArray getRolesDN()
	{
		return _RolesDN;
	}
	
	public void setRolesDN(DNStringArray RolesDNVal)
	{
		_RolesDN = RolesDNVal;
	}
	
	public String toString()
	{
		StringBuffer buffer = new StringBuffer();
		buffer.append("com.novell.nds.dirxml.soap.rolestubs.GetRoleConflictsRequest={");
		buffer.append("_RolesDN=");
		buffer.append(_RolesDN);
		buffer.append("}");
		return buffer.toString();
	}
	
	/**
	 * Returns false for null or for any object that is not this class or a subclass; otherwise
	 * compares the DN arrays null-safely.
	 */
	public boolean equals(Object object)
	{
		if (object == null)
			return false;
		
		if (!GetRoleConflictsRequest.class.isAssignableFrom(object.getClass()))
			return false;
		
		GetRoleConflictsRequest obj = (GetRoleConflictsRequest)object;
		
    	if (_RolesDN == null)
    	{
    		if (obj._RolesDN != null)
    			return false;
    	}
    	else if (!_RolesDN.equals(obj._RolesDN))
    		return false;
    	
		return true;
	}
	
	/**
	 * Based on the toString text, so the hash follows the DN array's string form; all instances
	 * without DNs hash identically.
	 */
	public int hashCode()
	{
		return toString().hashCode();
	}
}
