/*
 * Holds the result of a code map values call, one CodeMapValueArray, as a serializable bean that
 * the response marshaler fills and reads through setResult and getResult. equals treats two null
 * results as equal and otherwise uses the array's own equals. hashCode hashes the toString text.
 */
package com.novell.nds.dirxml.soap.resourcestubs;

import java.io.Serializable;

public class GetCodeMapValuesResponse implements Serializable
{

	private CodeMapValueArray _Result;

	public GetCodeMapValuesResponse()
	{
	}

	public GetCodeMapValuesResponse(CodeMapValueArray ResultVal)
	{
		setResult(ResultVal);
	}

	public CodeMapValueArray getResult()
	{
		return _Result;
	}

	public void setResult(CodeMapValueArray ResultVal)
	{
		_Result = ResultVal;
	}

	@Override
	public String toString()
	{
		StringBuffer buffer = new StringBuffer();
		buffer
				.append("com.novell.nds.dirxml.soap.resourcestubs.GetCodeMapValuesResponse={");
		buffer.append("_Result=");
		buffer.append(_Result);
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

		// Any subclass instance passes this type check.
		if (!(GetCodeMapValuesResponse.class.isAssignableFrom(object
				.getClass())))
		{
			return false;
		}

		GetCodeMapValuesResponse obj = (GetCodeMapValuesResponse) object;

		if (_Result == null)
		{
			if (obj._Result != null)
			{
				return false;
			}

		} else
		{
			if (!_Result.equals(obj._Result))
			{
				return false;
			}

		}

		return true;
	}

	@Override
	public int hashCode()
	{
		return toString().hashCode();
	}

}
