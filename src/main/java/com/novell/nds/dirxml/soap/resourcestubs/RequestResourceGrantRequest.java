/*
 * Carries the six inputs of a resource grant request as a serializable bean: target resource,
 * requester, target user, reason, a parameter array and a correlation id. The all-argument
 * constructor routes each value through its setter, and no setter checks its input, so any field
 * may be null. toString, equals and hashCode all cover the six fields in the same declaration
 * order.
 */
package com.novell.nds.dirxml.soap.resourcestubs;

import java.io.Serializable;

public class RequestResourceGrantRequest implements Serializable
{
    private String _ResourceTarget;
    private String _Requester;
    private String _UserTarget;
    private String _ReasonForRequest;
    /**
     * The one field that is not a String; its equality and its text in toString come from
     * ResourceRequestParamArray itself.
     */
    private ResourceRequestParamArray _RequestParams;
    private String _CorrelationId;

    /**
     * A no-argument constructor, which the marshaler's reflective newInstance call needs; all
     * fields start out null.
     */
    public RequestResourceGrantRequest()
    {
    }

    /**
     * Arguments are stored through the setters in declaration order, with nulls kept as given.
     */
    public RequestResourceGrantRequest(String ResourceTargetVal, String RequesterVal, String UserTargetVal, String ReasonForRequestVal, ResourceRequestParamArray RequestParamsVal, String CorrelationIdVal)
    {
        setResourceTarget(ResourceTargetVal);
        setRequester(RequesterVal);
        setUserTarget(UserTargetVal);
        setReasonForRequest(ReasonForRequestVal);
        setRequestParams(RequestParamsVal);
        setCorrelationId(CorrelationIdVal);
    }

    public String getResourceTarget()
    {
        return _ResourceTarget;
    }

    public void setResourceTarget(String ResourceTargetVal)
    {
        _ResourceTarget = ResourceTargetVal;
    }

    public String getRequester()
    {
        return _Requester;
    }

    public void setRequester(String RequesterVal)
    {
        _Requester = RequesterVal;
    }

    public String getUserTarget()
    {
        return _UserTarget;
    }

    public void setUserTarget(String UserTargetVal)
    {
        _UserTarget = UserTargetVal;
    }

    public String getReasonForRequest()
    {
        return _ReasonForRequest;
    }

    public void setReasonForRequest(String ReasonForRequestVal)
    {
        _ReasonForRequest = ReasonForRequestVal;
    }

    public ResourceRequestParamArray getRequestParams()
    {
        return _RequestParams;
    }

    public void setRequestParams(ResourceRequestParamArray RequestParamsVal)
    {
        _RequestParams = RequestParamsVal;
    }

    public String getCorrelationId()
    {
        return _CorrelationId;
    }

    public void setCorrelationId(String CorrelationIdVal)
    {
        _CorrelationId = CorrelationIdVal;
    }

    /**
     * Fields are printed comma-separated in declaration order, with a null printed as the text
     * null; for example, with only _Requester set to x the text reads
     * ...={_ResourceTarget=null,_Requester=x,_UserTarget=null,...}.
     */
    public String toString()
    {
        StringBuffer buffer = new StringBuffer ();

        buffer.append ("com.novell.nds.dirxml.soap.resourcestubs.RequestResourceGrantRequest={");
        buffer.append ("_ResourceTarget=");buffer.append (_ResourceTarget);buffer.append (",");
        buffer.append ("_Requester=");buffer.append (_Requester);buffer.append (",");
        buffer.append ("_UserTarget=");buffer.append (_UserTarget);buffer.append (",");
        buffer.append ("_ReasonForRequest=");buffer.append (_ReasonForRequest);buffer.append (",");
        buffer.append ("_RequestParams=");buffer.append (_RequestParams);buffer.append (",");
        buffer.append ("_CorrelationId=");buffer.append (_CorrelationId);
        buffer.append ("}");

        return buffer.toString();
    }


    public boolean equals(Object object)
    {
        if (object == null)
            return false;

        // Accepts this class or any subclass, comparing only the six fields declared here.
        if (!RequestResourceGrantRequest.class.isAssignableFrom(object.getClass ()))
            return false;

        RequestResourceGrantRequest obj = (RequestResourceGrantRequest)object;


        // Each field pair matches when both are null, or when equals on this object's non-null
        // value returns true; the first mismatch, in declaration order, returns false at once.
        if ( _ResourceTarget == null )
        {
            if ( obj._ResourceTarget != null )
                return false;
        }
        else
        {
            if ( !_ResourceTarget.equals(obj._ResourceTarget) )
                return false;
        }

        if ( _Requester == null )
        {
            if ( obj._Requester != null )
                return false;
        }
        else
        {
            if ( !_Requester.equals(obj._Requester) )
                return false;
        }

        if ( _UserTarget == null )
        {
            if ( obj._UserTarget != null )
                return false;
        }
        else
        {
            if ( !_UserTarget.equals(obj._UserTarget) )
                return false;
        }

        if ( _ReasonForRequest == null )
        {
            if ( obj._ReasonForRequest != null )
                return false;
        }
        else
        {
            if ( !_ReasonForRequest.equals(obj._ReasonForRequest) )
                return false;
        }

        // Equality here depends on ResourceRequestParamArray's own equals.
        if ( _RequestParams == null )
        {
            if ( obj._RequestParams != null )
                return false;
        }
        else
        {
            if ( !_RequestParams.equals(obj._RequestParams) )
                return false;
        }

        if ( _CorrelationId == null )
        {
            if ( obj._CorrelationId != null )
                return false;
        }
        else
        {
            if ( !_CorrelationId.equals(obj._CorrelationId) )
                return false;
        }

        return true;
    }

    public int hashCode()
    {
        // Derived from the toString text, so objects that print alike share a hash; a null
        // _UserTarget and a _UserTarget holding the string null print the same and hash the same,
        // though equals tells them apart.
        return toString().hashCode();
    }

}
