/*
 * Carries one group DN string as a serializable request bean; GetGroupRequestMarshaler writes it
 * as an XML Schema string and sets it again on read.
 */
package com.novell.nds.dirxml.soap.rolestubs;

import java.io.Serializable;

public class GetGroupRequest implements Serializable
{
	/**
	 * Used by the marshaler's newInstance call; the DN starts as null.
	 */
	public GetGroupRequest() {}

	public GetGroupRequest(String GroupDNVal)
	{
		setGroupDN(GroupDNVal);
	}

	public String getGroupDN()
	{
		return _GroupDN;
	}

	public void setGroupDN(String GroupDNVal)
	{
		_GroupDN = GroupDNVal;
	}

	public String toString()
	{
		StringBuffer buffer = new StringBuffer();
		buffer.append("com.novell.nds.dirxml.soap.rolestubs.GetGroupRequest={");
		buffer.append("_GroupDN=");
		buffer.append(_GroupDN);
		buffer.append("}");

		return buffer.toString();
	}

	public boolean equals(Object object)
	{
		if (object == null) return false;
		if (!GetGroupRequest.class.isAssignableFrom(object.getClass()))
		{
			return false;
		}
		GetGroupRequest obj = (GetGroupRequest) object;

		// String.equals makes the comparison case-sensitive, so DNs that differ only in letter
		// case are unequal.
		if (_GroupDN == null)
		{
			if (obj._GroupDN != null) return false;
		}
		else if (!_GroupDN.equals(obj._GroupDN)) return false;

		return true;
	}

	public int hashCode()
	{
		return toString().hashCode();
	}

	private String _GroupDN;
}
