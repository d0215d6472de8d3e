/*
 * Wraps the SodArray result of an exceptions-list call in a serializable bean, which
 * GetExceptionsListResponseMarshaler creates empty, fills on read and reads back on write.
 */
package com.novell.nds.dirxml.soap.rolestubs;

import java.io.Serializable;

public class GetExceptionsListResponse implements Serializable
{
	/**
	 * Required by the marshaler, which builds instances through newInstance before setting the
	 * result.
	 */
	public GetExceptionsListResponse() {}

	public GetExceptionsListResponse(SodArray ResultVal)
	{
		setResult(ResultVal);
	}

	public SodArray getResult()
	{
		return _Result;
	}

	public void setResult(SodArray ResultVal)
	{
		_Result = ResultVal;
	}

	public String toString()
	{
		StringBuffer buffer = new StringBuffer();
		buffer.append("com.novell.nds.dirxml.soap.rolestubs.GetExceptionsListResponse={");
		buffer.append("_Result=");
		buffer.append(_Result);
		buffer.append("}");

		return buffer.toString();
	}

	public boolean equals(Object object)
	{
		if (object == null) return false;
		// Accepts this class or any subclass; only the result is compared, with null matching
		// null.
		if (!GetExceptionsListResponse.class.isAssignableFrom(object.getClass()))
		{
			return false;
		}
		GetExceptionsListResponse obj = (GetExceptionsListResponse) object;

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

	private SodArray _Result;
}
