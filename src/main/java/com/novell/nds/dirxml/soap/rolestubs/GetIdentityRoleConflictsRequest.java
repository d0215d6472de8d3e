/*
 * Bundles an identity DN, its IdentityType and a DNStringArray of role DNs into one serializable
 * request for role-conflict checks. Equality covers all three fields, and the text form lists
 * them.
 */
package com.novell.nds.dirxml.soap.rolestubs;

import java.io.Serializable;

public class GetIdentityRoleConflictsRequest implements Serializable
{
	public GetIdentityRoleConflictsRequest() {}

	/**
	 * Fills the three fields through their setters in declaration order; null arguments are stored
	 * as null.
	 */
	public GetIdentityRoleConflictsRequest(String IdentityDNVal, IdentityType IdentityTypeVal, DNStringArray RolesDNVal)
	{
		setIdentityDN(IdentityDNVal);
		setIdentityType(IdentityTypeVal);
		setRolesDN(RolesDNVal);
	}

	public String getIdentityDN()
	{
		return _IdentityDN;
	}

	public void setIdentityDN(String IdentityDNVal)
	{
		_IdentityDN = IdentityDNVal;
	}

	public IdentityType getIdentityType()
	{
		return _IdentityType;
	}

	public void setIdentityType(IdentityType IdentityTypeVal)
	{
		_IdentityType = IdentityTypeVal;
	}

	public DNStringArray getRolesDN()
	{
		return _RolesDN;
	}

	public void setRolesDN(DNStringArray RolesDNVal)
	{
		_RolesDN = RolesDNVal;
	}

	/**
	 * Fields appear in declaration order, separated by commas; for example, a DN of cn=a with both
	 * other fields null gives the full class name followed by
	 * ={_IdentityDN=cn=a,_IdentityType=null,_RolesDN=null}.
	 */
	public String toString()
	{
		StringBuffer buffer = new StringBuffer();
		buffer.append("com.novell.nds.dirxml.soap.rolestubs.GetIdentityRoleConflictsRequest={");
		buffer.append("_IdentityDN=");
		buffer.append(_IdentityDN);
		buffer.append(",");
		buffer.append("_IdentityType=");
		buffer.append(_IdentityType);
		buffer.append(",");
		buffer.append("_RolesDN=");
		buffer.append(_RolesDN);
		buffer.append("}");

		return buffer.toString();
	}

	public boolean equals(Object object)
	{
		if (object == null) return false;
		if (!GetIdentityRoleConflictsRequest.class.isAssignableFrom(object.getClass()))
		{
			return false;
		}
		GetIdentityRoleConflictsRequest obj = (GetIdentityRoleConflictsRequest) object;

		// Fields are checked in order, and the first mismatch returns false; each pair is equal
		// when both values are null or when the left value's equals accepts the right one.
		if (_IdentityDN == null)
		{
			if (obj._IdentityDN != null) return false;
		}
		else if (!_IdentityDN.equals(obj._IdentityDN)) return false;
		if (_IdentityType == null)
		{
			if (obj._IdentityType != null) return false;
		}
		else if (!_IdentityType.equals(obj._IdentityType)) return false;
		if (_RolesDN == null)
		{
			if (obj._RolesDN != null) return false;
		}
		else if (!_RolesDN.equals(obj._RolesDN)) return false;

		return true;
	}

	public int hashCode()
	{
		return toString().hashCode();
	}

	private String _IdentityDN;
	private IdentityType _IdentityType;
	private DNStringArray _RolesDN;
}
