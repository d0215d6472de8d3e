/*
 * Carries a code map key and an integer type as a serializable bean for a get-entitlement-code-map
 * request. equals compares the key, with null equal only to null, and compares the type by value.
 * hashCode hashes the toString text, so equal instances hash alike.
 */
package com.novell.nds.dirxml.soap.resourcestubs;

import java.io.Serializable;

public class GetEntitlementCodeMapRequest implements Serializable
{

	private String _CodeMapKey;
	/**
	 * This is a primitive int, so an unset type reads as 0 and cannot be told apart from an
	 * explicit 0.
	 */
	private int _Type;

	public GetEntitlementCodeMapRequest()
	{
	}

	public GetEntitlementCodeMapRequest(String CodeMapKeyVal, int TypeVal)
	{
		setCodeMapKey(CodeMapKeyVal);
		setType(TypeVal);
	}

	public String getCodeMapKey()
	{
		return _CodeMapKey;
	}

	public void setCodeMapKey(String CodeMapKeyVal)
	{
		_CodeMapKey = CodeMapKeyVal;
	}

	public int getType()
	{
		return _Type;
	}

	public void setType(int TypeVal)
	{
		_Type = TypeVal;
	}

	@Override
	public String toString()
	{
		StringBuffer buffer = new StringBuffer();
		buffer
				.append("com.novell.nds.dirxml.soap.resourcestubs.GetEntitlementCodeMapRequest={");
		buffer.append("_CodeMapKey=");
		buffer.append(_CodeMapKey);
		buffer.append(",");
		buffer.append("_Type=");
		buffer.append(_Type);
		buffer.append("}");
		return buffer.toString();
	}

	@Override
	public boolean equals(Object object)
	{
		if (object == null)
		{
			return false;
		}

		if (!(GetEntitlementCodeMapRequest.class
				.isAssignableFrom(object.getClass())))
		{
			return false;
		}

		GetEntitlementCodeMapRequest obj = (GetEntitlementCodeMapRequest) object;

		if (_CodeMapKey == null)
		{
			if (obj._CodeMapKey != null)
			{
				return false;
			}

		} else
		{
			if (!_CodeMapKey.equals(obj._CodeMapKey))
			{
				return false;
			}

		}
		// The type is compared by value because an int has no null; for example, key "k" with
		// types 1 and 2 gives unequal objects.
		if (_Type != obj._Type)
		{
			return false;
		}

		return true;
	}

	@Override
	public int hashCode()
	{
		return toString().hashCode();
	}

}
