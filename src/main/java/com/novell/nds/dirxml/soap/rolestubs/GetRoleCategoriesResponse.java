/*
 * Serializable response bean whose one field is the CategoryArray result; equality and the hash
 * follow that array.
 */
package com.novell.nds.dirxml.soap.rolestubs;

import java.io.Serializable;

public class GetRoleCategoriesResponse implements Serializable
{
	private CategoryArray _Result;
	
	public GetRoleCategoriesResponse()
	{
	}

	public GetRoleCategoriesResponse(CategoryArray ResultVal)
	{
		setResult(ResultVal);
	}

	public CategoryArray getResult()
	{
		return _Result;
	}
	
	public void setResult(CategoryArray ResultVal)
	{
		_Result = ResultVal;
	}
	
	public String toString()
	{
		StringBuffer buffer = new StringBuffer();
		buffer.append("com.novell.nds.dirxml.soap.rolestubs.GetRoleCategoriesResponse={");
		buffer.append("_Result=");
		buffer.append(_Result);
		buffer.append("}");
		return buffer.toString();
	}
	
	/**
	 * Accepts this class or a subclass, then compares the arrays with their equals method; two
	 * null arrays are equal.
	 */
	public boolean equals(Object object)
	{
		if (object == null)
			return false;
		
		if (!GetRoleCategoriesResponse.class.isAssignableFrom(object.getClass()))
			return false;
		
		GetRoleCategoriesResponse obj = (GetRoleCategoriesResponse)object;
		
    	if (_Result == null)
    	{
    		if (obj._Result != null)
    			return false;
    	}
    	else if (!_Result.equals(obj._Result))
    		return false;
    	
		return true;
	}
	
	/**
	 * Computed from the toString text, so it tracks the array's string form; instances with no
	 * result share a hash.
	 */
	public int hashCode()
	{
		return toString().hashCode();
	}
}
