/*
 * Holds the seven values of a resource revoke request as a serializable bean: the targets,
 * requester, reason, parameter array, instance GUID and correlation id. The paired marshaler fills
 * an instance through the no-argument constructor and the setters when reading a message, and
 * reads it back through the getters when writing one. Equality compares all seven fields
 * null-safely. The hash is taken from the text of toString, so the two agree as long as each
 * field's own toString agrees with its equals.
 */
package com.novell.nds.dirxml.soap.resourcestubs;

import java.io.Serializable;

/**
*  A JavaBean used in combination with generated serializer/deserializer
*  to handle SOAP types.
*
* Take care to validate your own input.
*
**/

public class RequestResourceRevokeRequest
implements Serializable {

    /**
     * Any field may be null; a null field is left out of the serialized message and stays null
     * after reading it back.
     */
    private String _ResourceTarget;
    private String _Requester;
    private String _UserTarget;
    private String _ReasonForRequest;
    /**
     * This is the only field that is not a String, and this bean's equals and hashCode rely on its
     * equals and toString.
     */
    private ResourceRequestParamArray _RequestParams;
    private String _InstanceGuid;
    private String _CorrelationId;
    
    /**
     * Required for reflective creation through Class.newInstance in the marshaler; all fields
     * start as null.
     */
    public RequestResourceRevokeRequest() {
    }

    /**
     * Routes each argument through its setter in declaration order; no value is checked, so nulls
     * are stored exactly as given.
     */
    public RequestResourceRevokeRequest(final String ResourceTargetVal,
        final String RequesterVal, final String UserTargetVal,
        final String ReasonForRequestVal,
        final ResourceRequestParamArray RequestParamsVal,
        final String InstanceGuidVal,
        final String CorrelationIdVal) {
                setResourceTarget(ResourceTargetVal);
                setRequester(RequesterVal);
                setUserTarget(UserTargetVal);
                setReasonForRequest(ReasonForRequestVal);
                setRequestParams(RequestParamsVal);
                setInstanceGuid(InstanceGuidVal);
                setCorrelationId(CorrelationIdVal);
    }

    public String getResourceTarget() {
        return _ResourceTarget;
    }

    public void setResourceTarget(final String ResourceTargetVal) {
        _ResourceTarget = ResourceTargetVal;
    }

    public String getRequester() {
        return _Requester;
    }

    public void setRequester(final String RequesterVal) {
        _Requester = RequesterVal;
    }

    public String getUserTarget() {
        return _UserTarget;
    }

    public void setUserTarget(final String UserTargetVal) {
        _UserTarget = UserTargetVal;
    }

    public String getReasonForRequest() {
        return _ReasonForRequest;
    }

    public void setReasonForRequest(final String ReasonForRequestVal) {
        _ReasonForRequest = ReasonForRequestVal;
    }

    public ResourceRequestParamArray getRequestParams() {
        return _RequestParams;
    }

    public void setRequestParams(final ResourceRequestParamArray RequestParamsVal) {
        _RequestParams = RequestParamsVal;
    }

    public String getInstanceGuid() {
        return _InstanceGuid;
    }

    public void setInstanceGuid(final String InstanceGuidVal) {
        _InstanceGuid = InstanceGuidVal;
    }    
    
    public String getCorrelationId() {
        return _CorrelationId;
    }

    public void setCorrelationId(final String CorrelationIdVal) {
        _CorrelationId = CorrelationIdVal;
    }    

    
    /**
    *   Bean Stringifier
    **/
    public String toString() {
        // Builds the class name followed by every field as name=value, with null fields printed as
        // the word null. hashCode depends on this exact text, so adding or reordering a field here
        // changes every hash.
        StringBuffer buffer = new StringBuffer();
        buffer.append("com.novell.nds.dirxml.soap.resourcestubs.RequestResourceRevokeRequest={");
        buffer.append("_ResourceTarget=");
        buffer.append(_ResourceTarget);
        buffer.append(",");
        buffer.append("_Requester=");
        buffer.append(_Requester);
        buffer.append(",");
        buffer.append("_UserTarget=");
        buffer.append(_UserTarget);
        buffer.append(",");
        buffer.append("_ReasonForRequest=");
        buffer.append(_ReasonForRequest);
        buffer.append(",");
        buffer.append("_RequestParams=");
        buffer.append(_RequestParams);
        buffer.append(",");
        buffer.append("_InstanceGuid=");
        buffer.append(_InstanceGuid);
        buffer.append(",");
        buffer.append("_CorrelationId=");
        buffer.append(_CorrelationId);
        buffer.append("}");
        return buffer.toString();
    }

    /**
    *   Bean equivalence
    **/
    public boolean equals(Object object) {
        if (object == null) {
            return false;
        }

        // Accepts the same class or any subclass; an unrelated type returns false instead of
        // failing the cast below.
        if (!RequestResourceRevokeRequest.class.isAssignableFrom(object.getClass())) {
            return false;
        }
        else {
            RequestResourceRevokeRequest obj = (RequestResourceRevokeRequest)object;

            // Each block treats two nulls as equal and a null against a non-null as unequal, and
            // otherwise uses the field's own equals; the first mismatch returns false.
            if (null == this._ResourceTarget) {
                if (null != obj._ResourceTarget)
                    return false;
            }
            else if (!this._ResourceTarget.equals(obj._ResourceTarget))
                return false;

            if (null == this._Requester) {
                if (null != obj._Requester)
                    return false;
            }
            else if (!this._Requester.equals(obj._Requester))
                return false;

            if (null == this._UserTarget) {
                if (null != obj._UserTarget)
                    return false;
            }
            else if (!this._UserTarget.equals(obj._UserTarget))
                return false;

            if (null == this._ReasonForRequest) {
                if (null != obj._ReasonForRequest)
                    return false;
            }
            else if (!this._ReasonForRequest.equals(obj._ReasonForRequest))
                return false;

            if (null == this._RequestParams) {
                if (null != obj._RequestParams)
                    return false;
            }
            else if (!this._RequestParams.equals(obj._RequestParams))
                return false;

            if (null == this._InstanceGuid) {
                if (null != obj._InstanceGuid)
                    return false;
            }
            else if (!this._InstanceGuid.equals(obj._InstanceGuid))
                return false;
            
            
            if (null == this._CorrelationId) {
                if (null != obj._CorrelationId)
                    return false;
            }
            else if (!this._CorrelationId.equals(obj._CorrelationId))
                return false;
            
            
            return true;
        }
    }

    /**
    *  Basic Hash code.
    **/
    public int hashCode() {
        // Hashes the toString text, so beans with equal fields give equal hashes; two requests
        // that differ only in correlationId produce different strings and therefore usually
        // different hashes.
        return toString().hashCode();
    }
}
