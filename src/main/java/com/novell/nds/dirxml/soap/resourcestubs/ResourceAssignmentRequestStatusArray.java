/*
 * Wraps an array of ResourceAssignmentRequestStatus values, kept as given without copying, and
 * gives toString, equals and hashCode over that array.
 */
package com.novell.nds.dirxml.soap.resourcestubs;

import java.io.Serializable;
import java.util.Arrays;

/**
 * Array wrapper for ResourceAssignmentRequestStatus.
 * 
 */
public class ResourceAssignmentRequestStatusArray implements Serializable
{
	private ResourceAssignmentRequestStatus[] _Resourceassignmentrequeststatus;

	public ResourceAssignmentRequestStatusArray()
	{
	}

	public ResourceAssignmentRequestStatusArray(ResourceAssignmentRequestStatus[] ResourceassignmentrequeststatusVal)
	{
		setResourceassignmentrequeststatus(ResourceassignmentrequeststatusVal);
	}

	public ResourceAssignmentRequestStatus[] getResourceassignmentrequeststatus()
	{
		return _Resourceassignmentrequeststatus;
	}

	public void setResourceassignmentrequeststatus(ResourceAssignmentRequestStatus[] ResourceassignmentrequeststatusVal)
	{
		// Keeps the caller's array reference, so later changes to that array show through this
		// object.
		_Resourceassignmentrequeststatus = ResourceassignmentrequeststatusVal;
	}

	public String toString()
	{
		StringBuffer buffer = new StringBuffer();
		buffer.append("com.novell.nds.dirxml.soap.resourcestubs.ResourceAssignmentRequestStatusArray={");
		buffer.append("_Resourceassignmentrequeststatus=");
		// A null array prints as null. Otherwise the elements appear comma-separated inside
		// brackets, each by its own toString: an empty array gives [] and two elements a and b
		// give [a,b].
		if (_Resourceassignmentrequeststatus == null)
		{
			buffer.append("null");
		}
		else
		{
			buffer.append("[");
			for (int i = 0; i < _Resourceassignmentrequeststatus.length; i++)
			{
				buffer.append(_Resourceassignmentrequeststatus[i]);
				if (i != (_Resourceassignmentrequeststatus.length - 1))
					buffer.append(",");
			}
			buffer.append("]");
		}
		buffer.append("}");
		return buffer.toString();
	}

	public boolean equals(Object object)
	{
		if (object == null)
			return false;
		if (!ResourceAssignmentRequestStatusArray.class.isAssignableFrom(object.getClass()))
			return false;
		ResourceAssignmentRequestStatusArray obj = (ResourceAssignmentRequestStatusArray) object;
		if (this._Resourceassignmentrequeststatus == null)
		{
			if (obj._Resourceassignmentrequeststatus != null)
				return false;
		}
		else
		{
			// Arrays.equals needs the same length and equal entries at each index, using each
			// status's equals. For example, two one-element arrays with equal statuses match.
			if (!Arrays.equals(this._Resourceassignmentrequeststatus, obj._Resourceassignmentrequeststatus))
				return false;
		}
		return true;
	}

	public int hashCode()
	{
		// Hashes the toString text, so the result follows every element's printed form.
		return this.toString().hashCode();
	}

}
