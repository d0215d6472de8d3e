/*
 * Serializable value object holding the single Container result of a container lookup, made empty
 * for the marshaler or filled through the constructor, and compared and hashed by content.
 */
package com.novell.nds.dirxml.soap.rolestubs;

import java.io.Serializable;

public class GetContainerResponse implements Serializable
{
	private Container  _Result;
	public GetContainerResponse(){}
	public GetContainerResponse(Container ResultVal )
	{ 
		setResult( ResultVal );
	}
		
	public Container getResult()
	{
		return _Result;
	}
	
	public void setResult(Container ResultVal)
	{
		_Result  = ResultVal;
	}
	public String toString()
	{
		StringBuffer buffer = new StringBuffer();
		buffer.append("com.novell.nds.dirxml.soap.rolestubs.GetContainerResponse={");
		buffer.append("_Result=");
		buffer.append(_Result);
		buffer.append("}");
		return buffer.toString();
	}
	//
	//  We always compare by value
	//
	
	public boolean equals(Object object)
	{
		if (object == null) return(false);
		if (!GetContainerResponse.class.isAssignableFrom(object.getClass())) return(false);
		GetContainerResponse obj=(GetContainerResponse)object;
		// Null results are equal to each other only; otherwise Container.equals decides.
		if(this._Result == null) {if(obj._Result != null) return false;}
		else if(!this._Result.equals(obj._Result)) return false;
		return true;
	}
	//
	//	We always hash by string value
	//
	
	public int hashCode()
	{
		// Hashes the toString text, so an empty response hashes the string ending in
		// {_Result=null}.
		return(this.toString().hashCode());
	}
}
