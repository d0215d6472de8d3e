package com.novell.nds.dirxml.soap.rolestubs;

import java.io.Serializable;
import java.util.Arrays;

/**
 * Serializable wrapper around a Role array so the list can travel as one SOAP type.
 */
public class RoleArray implements Serializable
{
	private Role[] _Role;
	public RoleArray()
	{
	}
	
	/**
	 * Stores the given array as is, null included.
	 */
	public RoleArray(Role[] Role)
	{
		setRole(Role);
	}
	
	
	/**
	 * Returns a Role[].
	 */
	public Role[] getRole()
	{
		return _Role;
	}
	
	/**
	 * Sets the role attribute of this array.
	 */
	public void setRole(Role[] RoleVal)
	{
		_Role = RoleVal;
	}
	
	/**
	* returns "com.novell.nds.dirxml.soap.rolestubs.RoleArray={_Role=[...]}
	* listing every role of this array
	*/
	public String toString()
	{
		StringBuffer buffer = new StringBuffer();
		buffer.append("com.novell.nds.dirxml.soap.rolestubs.RoleArray={");
		buffer.append("_Role=");
		buffer.append("[");
		// A null array and an empty array both print as _Role=[].
		if(_Role != null) {
			for(int i = 0; i < _Role.length; i++) {
				buffer.append(_Role[i]);
				// Puts a comma between elements only, so one role gives no trailing comma.
				if(i != (_Role.length-1)) buffer.append(",");
			}
		}
		buffer.append("]");
		buffer.append("}");
		return buffer.toString();
	}

	/**
	* returns true if the specified Object is a RoleArray holding
	* equal roles in the same order. Returns false otherwise.
	*/
	public boolean equals(Object object)
	{
		if (object == null) return(false);
		if(!com.novell.nds.dirxml.soap.rolestubs.RoleArray.class.isAssignableFrom(object.getClass())) return(false);
		RoleArray obj = (RoleArray) object;
		// Arrays.equals checks elements in order by their equals, so the same roles in a different
		// order are not equal.
		if(_Role == null) {
			if(obj._Role != null) return(false);
		} else if(!Arrays.equals(_Role,obj._Role)) return(false);
		return(true);
	}

	/**
	* returns a hash of the toString
	*/
	public int hashCode()
	{
		// A null and an empty array give the same hash but are not equal, which the hash contract
		// allows.
		return(toString().hashCode());
	}

}
