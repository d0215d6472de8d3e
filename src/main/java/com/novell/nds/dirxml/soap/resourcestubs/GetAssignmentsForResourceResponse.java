/*
 * Holds the result of a get-assignments-for-resource call, a single ResourceAssignmentArray, as a
 * serializable bean. The response marshaler fills it through setResult and reads it through
 * getResult. equals compares the one field, with null equal only to null, and hashCode hashes the
 * toString text.
 */
package com.novell.nds.dirxml.soap.resourcestubs;

import java.io.Serializable;

public class GetAssignmentsForResourceResponse implements Serializable
{

	private ResourceAssignmentArray _Result;

	public GetAssignmentsForResourceResponse()
	{
	}

	public GetAssignmentsForResourceResponse(ResourceAssignmentArray ResultVal)
	{
		setResult(ResultVal);
	}

	public ResourceAssignmentArray getResult()
	{
		return _Result;
	}

	public void setResult(ResourceAssignmentArray ResultVal)
	{
		_Result = ResultVal;
	}

	@Override
	public String toString()
	{
		StringBuffer buffer = new StringBuffer();
		buffer
				.append("com.novell.nds.dirxml.soap.resourcestubs.GetAssignmentsForResourceResponse={");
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

		// Instances of subclasses also pass this check, because the argument's class is tested
		// against this class.
		if (!(GetAssignmentsForResourceResponse.class.isAssignableFrom(object
				.getClass())))
		{
			return false;
		}

		GetAssignmentsForResourceResponse obj = (GetAssignmentsForResourceResponse) object;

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
