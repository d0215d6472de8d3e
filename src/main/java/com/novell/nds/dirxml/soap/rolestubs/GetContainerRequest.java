/*
 * Serializable request object holding the single container DN string, made empty for the marshaler
 * or filled through the constructor, and compared and hashed by that string's value.
 */
package com.novell.nds.dirxml.soap.rolestubs;

import java.io.Serializable;

public class GetContainerRequest implements Serializable
{
	private String  _ContainerDN;
	public GetContainerRequest(){}
	public GetContainerRequest(String ContainerDNVal )
	{ 
		setContainerDN( ContainerDNVal );
	}
		
	public String getContainerDN()
	{
		return _ContainerDN;
	}
	
	public void setContainerDN(String ContainerDNVal)
	{
		_ContainerDN  = ContainerDNVal;
	}
	public String toString()
	{
		StringBuffer buffer = new StringBuffer();
		buffer.append("com.novell.nds.dirxml.soap.rolestubs.GetContainerRequest={");
		buffer.append("_ContainerDN=");
		buffer.append(_ContainerDN);
		buffer.append("}");
		return buffer.toString();
	}
	//
	//  We always compare by value
	//
	
	public boolean equals(Object object)
	{
		if (object == null) return(false);
		if (!GetContainerRequest.class.isAssignableFrom(object.getClass())) return(false);
		GetContainerRequest obj=(GetContainerRequest)object;
		// Two null DNs are equal; otherwise String.equals compares them exactly, case included, so
		// "ou=A" and "OU=A" differ.
		if(this._ContainerDN == null) {if(obj._ContainerDN != null) return false;}
		else if(!this._ContainerDN.equals(obj._ContainerDN)) return false;
		return true;
	}
	//
	//	We always hash by string value
	//
	
	public int hashCode()
	{
		// Hashes the toString text, so equal DNs always give equal hashes, and an empty request
		// hashes the string ending in {_ContainerDN=null}.
		return(this.toString().hashCode());
	}
}
