/*
 * Holds the Group returned by a get-group call in a serializable bean that
 * GetGroupResponseMarshaler fills and reads.
 */
package com.novell.nds.dirxml.soap.rolestubs;

import java.io.Serializable;

public class GetGroupResponse implements Serializable
{
	/**
	 * Needed by the marshaler, which instantiates the class reflectively and then calls setResult.
	 */
	public GetGroupResponse() {}

	public GetGroupResponse(Group ResultVal)
	{
		setResult(ResultVal);
	}

	public Group getResult()
	{
		return _Result;
	}

	public void setResult(Group ResultVal)
	{
		_Result = ResultVal;
	}

	public String toString()
	{
		StringBuffer buffer = new StringBuffer();
		buffer.append("com.novell.nds.dirxml.soap.rolestubs.GetGroupResponse={");
		buffer.append("_Result=");
		buffer.append(_Result);
		buffer.append("}");

		return buffer.toString();
	}

	public boolean equals(Object object)
	{
		if (object == null) return false;
		// Any subclass instance passes this check; equality then rests on Group.equals, or on both
		// results being null.
		if (!GetGroupResponse.class.isAssignableFrom(object.getClass()))
		{
			return false;
		}
		GetGroupResponse obj = (GetGroupResponse) object;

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

	private Group _Result;
}
