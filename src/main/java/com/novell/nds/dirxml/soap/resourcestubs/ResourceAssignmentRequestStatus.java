/*
 * Holds one resource assignment request status: correlation and entity identifiers, a reason, the
 * request date and parameters, the requester, source and target, a status description and an int
 * status value. The full constructor sets every field through its setter. The no-argument
 * constructor leaves every reference null and the status value 0. equals compares all ten fields
 * one by one. hashCode hashes the toString text, which prints the same ten fields in declaration
 * order.
 */
package com.novell.nds.dirxml.soap.resourcestubs;

import java.io.Serializable;
import java.util.Calendar;

/**
 * Status of a resource assignment request.
 * 
 */
public class ResourceAssignmentRequestStatus implements Serializable
{
	private String _CorrelationId;
	private String _EntityKey;
	private String _Reason;
	private Calendar _RequestDate;
	private ResourceRequestParamArray _RequestParams;
	private String _Requester;
	private String _Source;
	private String _StatusDescription;
	private int _StatusValue;
	private String _Target;

	public ResourceAssignmentRequestStatus()
	{
	}

	/**
	 * Arguments pass through the setters in declaration order. The setters only assign, so any
	 * argument may be null.
	 */
	public ResourceAssignmentRequestStatus(String CorrelationIdVal, String EntityKeyVal, String ReasonVal, Calendar RequestDateVal, ResourceRequestParamArray RequestParamsVal, String RequesterVal, String SourceVal, String StatusDescriptionVal, int StatusValueVal, String TargetVal)
	{
		setCorrelationId(CorrelationIdVal);
		setEntityKey(EntityKeyVal);
		setReason(ReasonVal);
		setRequestDate(RequestDateVal);
		setRequestParams(RequestParamsVal);
		setRequester(RequesterVal);
		setSource(SourceVal);
		setStatusDescription(StatusDescriptionVal);
		setStatusValue(StatusValueVal);
		setTarget(TargetVal);
	}

	public String getCorrelationId()
	{
		return _CorrelationId;
	}

	public void setCorrelationId(String CorrelationIdVal)
	{
		_CorrelationId = CorrelationIdVal;
	}

	public String getEntityKey()
	{
		return _EntityKey;
	}

	public void setEntityKey(String EntityKeyVal)
	{
		_EntityKey = EntityKeyVal;
	}

	public String getReason()
	{
		return _Reason;
	}

	public void setReason(String ReasonVal)
	{
		_Reason = ReasonVal;
	}

	public Calendar getRequestDate()
	{
		return _RequestDate;
	}

	public void setRequestDate(Calendar RequestDateVal)
	{
		_RequestDate = RequestDateVal;
	}

	public ResourceRequestParamArray getRequestParams()
	{
		return _RequestParams;
	}

	public void setRequestParams(ResourceRequestParamArray RequestParamsVal)
	{
		_RequestParams = RequestParamsVal;
	}

	public String getRequester()
	{
		return _Requester;
	}

	public void setRequester(String RequesterVal)
	{
		_Requester = RequesterVal;
	}

	public String getSource()
	{
		return _Source;
	}

	public void setSource(String SourceVal)
	{
		_Source = SourceVal;
	}

	public String getStatusDescription()
	{
		return _StatusDescription;
	}

	public void setStatusDescription(String StatusDescriptionVal)
	{
		_StatusDescription = StatusDescriptionVal;
	}

	public int getStatusValue()
	{
		return _StatusValue;
	}

	public void setStatusValue(int StatusValueVal)
	{
		_StatusValue = StatusValueVal;
	}

	public String getTarget()
	{
		return _Target;
	}

	public void setTarget(String TargetVal)
	{
		_Target = TargetVal;
	}

	/**
	 * Fields appear in declaration order and null references print as null. For example, a default
	 * instance gives ...={_CorrelationId=null,_EntityKey=null,...,_StatusValue=0,_Target=null}.
	 */
	public String toString()
	{
		StringBuffer buffer = new StringBuffer();
		buffer.append("com.novell.nds.dirxml.soap.resourcestubs.ResourceAssignmentRequestStatus={");
		buffer.append("_CorrelationId=");
		buffer.append(_CorrelationId);
		buffer.append(",");
		buffer.append("_EntityKey=");
		buffer.append(_EntityKey);
		buffer.append(",");
		buffer.append("_Reason=");
		buffer.append(_Reason);
		buffer.append(",");
		buffer.append("_RequestDate=");
		buffer.append(_RequestDate);
		buffer.append(",");
		buffer.append("_RequestParams=");
		buffer.append(_RequestParams);
		buffer.append(",");
		buffer.append("_Requester=");
		buffer.append(_Requester);
		buffer.append(",");
		buffer.append("_Source=");
		buffer.append(_Source);
		buffer.append(",");
		buffer.append("_StatusDescription=");
		buffer.append(_StatusDescription);
		buffer.append(",");
		buffer.append("_StatusValue=");
		buffer.append(_StatusValue);
		buffer.append(",");
		buffer.append("_Target=");
		buffer.append(_Target);
		buffer.append("}");
		return buffer.toString();
	}

	public boolean equals(Object object)
	{
		// Null is never equal. Any object whose class is this class or a subclass of it goes on to
		// the field checks.
		if (object == null)
			return false;
		if (!ResourceAssignmentRequestStatus.class.isAssignableFrom(object.getClass()))
			return false;
		ResourceAssignmentRequestStatus obj = (ResourceAssignmentRequestStatus) object;
		// Each reference field matches when both sides are null, or when this side's equals
		// accepts the other side's value. The first mismatch returns false.
		if (this._CorrelationId == null)
		{
			if (obj._CorrelationId != null)
				return false;
		}
		else
		{
			if (!this._CorrelationId.equals(obj._CorrelationId))
				return false;
		}
		if (this._EntityKey == null)
		{
			if (obj._EntityKey != null)
				return false;
		}
		else
		{
			if (!this._EntityKey.equals(obj._EntityKey))
				return false;
		}
		if (this._Reason == null)
		{
			if (obj._Reason != null)
				return false;
		}
		else
		{
			if (!this._Reason.equals(obj._Reason))
				return false;
		}

		if (this._RequestDate == null)
		{
			if (obj._RequestDate != null)
				return false;
		}
		else
		{
			// Calendar.equals decides whether the dates match; the printed text is not compared.
			if (!this._RequestDate.equals(obj._RequestDate))
				return false;
		}

		if (this._RequestParams == null)
		{
			if (obj._RequestParams != null)
				return false;
		}
		else
		{
			// Parameter arrays are compared through ResourceRequestParamArray.equals.
			if (!this._RequestParams.equals(obj._RequestParams))
				return false;
		}
		if (this._Requester == null)
		{
			if (obj._Requester != null)
				return false;
		}
		else
		{
			if (!this._Requester.equals(obj._Requester))
				return false;
		}
		if (this._Source == null)
		{
			if (obj._Source != null)
				return false;
		}
		else
		{
			if (!this._Source.equals(obj._Source))
				return false;
		}
		if (this._StatusDescription == null)
		{
			if (obj._StatusDescription != null)
				return false;
		}
		else
		{
			if (!this._StatusDescription.equals(obj._StatusDescription))
				return false;
		}

		// The int status is compared by value. For example, 0 against 1 makes two objects unequal
		// even when every text field is null on both.
		if (this._StatusValue != obj._StatusValue)
			return false;
		if (this._Target == null)
		{
			if (obj._Target != null)
				return false;
		}
		else
		{
			if (!this._Target.equals(obj._Target))
				return false;
		}
		// Reached only when all ten fields match.
		return true;
	}

	public int hashCode()
	{
		// Built from toString, so every field printed there feeds the hash. A field added to the
		// class needs adding to toString and to equals to keep the two in step.
		return this.toString().hashCode();
	}

}
