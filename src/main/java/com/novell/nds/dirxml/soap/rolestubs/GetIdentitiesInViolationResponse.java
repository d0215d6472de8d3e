/*
 * Wraps an IdentityTypeDnMapArray result from an identities-in-violation call in a serializable
 * bean; GetIdentitiesInViolationResponseMarshaler creates it empty, sets the result when reading
 * and reads it when writing.
 */
package com.novell.nds.dirxml.soap.rolestubs;

import java.io.Serializable;

public class GetIdentitiesInViolationResponse implements Serializable
{
	/**
	 * The marshaler instantiates this class reflectively, so a public no-argument constructor has
	 * to stay.
	 */
	public GetIdentitiesInViolationResponse() {}

	public GetIdentitiesInViolationResponse(IdentityTypeDnMapArray ResultVal)
	{
		setResult(ResultVal);
	}

	public IdentityTypeDnMapArray getResult()
	{
		return _Result;
	}

	public void setResult(IdentityTypeDnMapArray ResultVal)
	{
		_Result = ResultVal;
	}

	public String toString()
	{
		StringBuffer buffer = new StringBuffer();
		buffer.append("com.novell.nds.dirxml.soap.rolestubs.GetIdentitiesInViolationResponse={");
		buffer.append("_Result=");
		buffer.append(_Result);
		buffer.append("}");

		return buffer.toString();
	}

	public boolean equals(Object object)
	{
		if (object == null) return false;
		if (!GetIdentitiesInViolationResponse.class.isAssignableFrom(object.getClass()))
		{
			return false;
		}
		GetIdentitiesInViolationResponse obj = (GetIdentitiesInViolationResponse) object;

		// A null result matches only another null result; otherwise IdentityTypeDnMapArray.equals
		// decides.
		if (_Result == null)
		{
			if (obj._Result != null) return false;
		}
		else if (!_Result.equals(obj._Result)) return false;

		return true;
	}

	public int hashCode()
	{
		return toString().hashCode();
	}

	private IdentityTypeDnMapArray _Result;
}
