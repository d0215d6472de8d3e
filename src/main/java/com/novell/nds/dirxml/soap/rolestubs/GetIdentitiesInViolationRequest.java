/*
 * A serializable request bean holding a single SodDN string, which
 * GetIdentitiesInViolationRequestMarshaler writes and reads as an XML Schema string element.
 */
package com.novell.nds.dirxml.soap.rolestubs;

import java.io.Serializable;

public class GetIdentitiesInViolationRequest implements Serializable
{
	/**
	 * Lets the marshaler create the bean through newInstance; SodDN stays null until it is set.
	 */
	public GetIdentitiesInViolationRequest() {}

	public GetIdentitiesInViolationRequest(String SodDNVal)
	{
		setSodDN(SodDNVal);
	}

	public String getSodDN()
	{
		return _SodDN;
	}

	public void setSodDN(String SodDNVal)
	{
		_SodDN = SodDNVal;
	}

	public String toString()
	{
		StringBuffer buffer = new StringBuffer();
		buffer.append("com.novell.nds.dirxml.soap.rolestubs.GetIdentitiesInViolationRequest={");
		buffer.append("_SodDN=");
		buffer.append(_SodDN);
		buffer.append("}");

		return buffer.toString();
	}

	public boolean equals(Object object)
	{
		if (object == null) return false;
		if (!GetIdentitiesInViolationRequest.class.isAssignableFrom(object.getClass()))
		{
			return false;
		}
		GetIdentitiesInViolationRequest obj = (GetIdentitiesInViolationRequest) object;

		if (_SodDN == null)
		{
			if (obj._SodDN != null) return false;
		}
		else if (!_SodDN.equals(obj._SodDN)) return false;

		return true;
	}

	public int hashCode()
	{
		// Hashes the toString text, which holds the full class name and the SodDN, so equal DNs
		// give equal hashes.
		return toString().hashCode();
	}

	private String _SodDN;
}
