/*
 * Serializable request object pairing an identity DN string with an IdentityType, made empty for
 * the marshaler or filled through the two-argument constructor. Both fields take part in equality,
 * and the hash is taken from the toString text. Either field may be null.
 */
package com.novell.nds.dirxml.soap.rolestubs;

import java.io.Serializable;

public class GetExceptionsListRequest implements Serializable
{
	private String  _IdentityDN;
	private IdentityType  _IdentityType;
	public GetExceptionsListRequest(){}
	public GetExceptionsListRequest(String IdentityDNVal , IdentityType IdentityTypeVal)
	{ 
		setIdentityDN( IdentityDNVal );
		// Sets both fields through their setters, so a null argument simply leaves that field
		// null.
		setIdentityType( IdentityTypeVal );
	}
		
	public String getIdentityDN()
	{
		return _IdentityDN;
	}
	
	public void setIdentityDN(String IdentityDNVal)
	{
		_IdentityDN  = IdentityDNVal;
	}
				
	public IdentityType getIdentityType()
	{
		return _IdentityType;
	}
	
	public void setIdentityType(IdentityType IdentityTypeVal)
	{
		_IdentityType  = IdentityTypeVal;
	}
	public String toString()
	{
		// Writes the DN first and the type second, separated by a comma; an empty request gives
		// text ending in {_IdentityDN=null,_IdentityType=null}.
		StringBuffer buffer = new StringBuffer();
		buffer.append("com.novell.nds.dirxml.soap.rolestubs.GetExceptionsListRequest={");
		buffer.append("_IdentityDN=");
		buffer.append(_IdentityDN);
		buffer.append(",");
		buffer.append("_IdentityType=");
		buffer.append(_IdentityType);
		buffer.append("}");
		return buffer.toString();
	}
	//
	//  We always compare by value
	//
	
	public boolean equals(Object object)
	{
		if (object == null) return(false);
		if (!GetExceptionsListRequest.class.isAssignableFrom(object.getClass())) return(false);
		GetExceptionsListRequest obj=(GetExceptionsListRequest)object;
		// Each field is compared null-safely in turn: both null counts as a match, and any single
		// mismatch returns false at once.
		if(this._IdentityDN == null) {if(obj._IdentityDN != null) return false;}
		else if(!this._IdentityDN.equals(obj._IdentityDN)) return false;
		if(this._IdentityType == null) {if(obj._IdentityType != null) return false;}
		else if(!this._IdentityType.equals(obj._IdentityType)) return false;
		return true;
	}
	//
	//	We always hash by string value
	//
	
	public int hashCode()
	{
		// Hashing the toString text means two requests with the same DN and type text share a
		// hash, and the type's own toString affects the result.
		return(this.toString().hashCode());
	}
}
