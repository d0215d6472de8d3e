package com.novell.nds.dirxml.soap.resourcestubs;

import java.io.Serializable;
import java.util.Calendar;

/**
 * Holds one resource assignment; all fields are references and may be null.
 */
public class ResourceAssignment implements Serializable {
    private String _InstanceGuid;
    private String _Reason;
    private String _RecipientDn;
    private Calendar _RequestDate;
    private ResourceRequestParamArray _RequestParams;
    private String _RequesterDn;
    private String _ResourceDn;

    public ResourceAssignment() {
    }

    public ResourceAssignment(String InstanceGuidVal, String ReasonVal,
            String RecipientDnVal, Calendar RequestDateVal,
            ResourceRequestParamArray RequestParamsVal, String RequesterDnVal,
            String ResourceDnVal) {
        setInstanceGuid(InstanceGuidVal);
        setReason(ReasonVal);
        setRecipientDn(RecipientDnVal);
        // The Calendar is stored by reference, so a later change made by the caller to that
        // Calendar also changes this assignment's date.
        setRequestDate(RequestDateVal);
        setRequestParams(RequestParamsVal);
        setRequesterDn(RequesterDnVal);
        setResourceDn(ResourceDnVal);
    }

    /**
     * Gets the InstanceGuid value for this ResourceAssignment.
     * 
     * @return InstanceGuid
     */
    public String getInstanceGuid() {
        return this._InstanceGuid;
    }

    /**
     * Sets the InstanceGuid value for this ResourceAssignment.
     * 
     * @param InstanceGuidVal
     */
    public void setInstanceGuid(String InstanceGuidVal) {
        this._InstanceGuid = InstanceGuidVal;
    }

    /**
     * Gets the Reason value for this ResourceAssignment.
     * 
     * @return Reason
     */
    public String getReason() {
        return this._Reason;
    }

    /**
     * Sets the Reason value for this ResourceAssignment.
     * 
     * @param ReasonVal
     */
    public void setReason(String ReasonVal) {
        this._Reason = ReasonVal;
    }

    /**
     * Gets the RecipientDn value for this ResourceAssignment.
     * 
     * @return RecipientDn
     */
    public String getRecipientDn() {
        return this._RecipientDn;
    }

    /**
     * Sets the RecipientDn value for this ResourceAssignment.
     * 
     * @param RecipientDnVal
     */
    public void setRecipientDn(String RecipientDnVal) {
        this._RecipientDn = RecipientDnVal;
    }

    /**
     * Gets the RequestDate value for this ResourceAssignment.
     * 
     * @return RequestDate
     */
    public Calendar getRequestDate() {
        return this._RequestDate;
    }

    /**
     * Sets the RequestDate value for this ResourceAssignment.
     * 
     * @param RequestDateVal
     */
    public void setRequestDate(Calendar RequestDateVal) {
        this._RequestDate = RequestDateVal;
    }

    /**
     * Gets the RequestParams value for this ResourceAssignment.
     * 
     * @return RequestParams
     */
    public ResourceRequestParamArray getRequestParams() {
        return this._RequestParams;
    }

    /**
     * Sets the RequestParams value for this ResourceAssignment.
     * 
     * @param RequestParamsVal
     */
    public void setRequestParams(ResourceRequestParamArray RequestParamsVal) {
        this._RequestParams = RequestParamsVal;
    }

    /**
     * Gets the RequesterDn value for this ResourceAssignment.
     * 
     * @return RequesterDn
     */
    public String getRequesterDn() {
        return this._RequesterDn;
    }

    /**
     * Sets the RequesterDn value for this ResourceAssignment.
     * 
     * @param RequesterDnVal
     */
    public void setRequesterDn(String RequesterDnVal) {
        this._RequesterDn = RequesterDnVal;
    }

    /**
     * Gets the ResourceDn value for this ResourceAssignment.
     * 
     * @return ResourceDn
     */
    public String getResourceDn() {
        return this._ResourceDn;
    }

    /**
     * Sets the ResourceDn value for this ResourceAssignment.
     * 
     * @param ResourceDnVal
     */
    public void setResourceDn(String ResourceDnVal) {
        this._ResourceDn = ResourceDnVal;
    }

    /**
     * Fields are printed in declaration order and the last has no trailing comma; hashCode hashes
     * this text, so changing the format changes hash values too.
     */
    public String toString() {
        StringBuffer buffer = new StringBuffer();

        buffer
                .append("com.novell.nds.dirxml.soap.resourcestubs.ResourceAssignment={");

        buffer.append("_InstanceGuid=");
        buffer.append(_InstanceGuid);
        buffer.append(",");

        buffer.append("_Reason=");
        buffer.append(_Reason);
        buffer.append(",");

        buffer.append("_RecipientDn=");
        buffer.append(_RecipientDn);
        buffer.append(",");

        // Calendar's own toString is used here; it prints the calendar's full internal state, not
        // only the date.
        buffer.append("_RequestDate=");
        buffer.append(_RequestDate);
        buffer.append(",");

        buffer.append("_RequestParams=");
        buffer.append(_RequestParams);
        buffer.append(",");

        buffer.append("_RequesterDn=");
        buffer.append(_RequesterDn);
        buffer.append(",");

        buffer.append("_ResourceDn=");
        buffer.append(_ResourceDn);

        buffer.append("}");
        return buffer.toString();
    }

    /**
     * Instances of subclasses are accepted through isAssignableFrom; two null fields count as
     * equal.
     */
    public boolean equals(Object object) {
        if (object == null) {
            return false;
        }
        if (!ResourceAssignment.class.isAssignableFrom(object.getClass())) {
            return false;
        }
        ResourceAssignment obj = (ResourceAssignment) object;

        if (_InstanceGuid == null) {
            if (obj._InstanceGuid != null) {
                return false;
            }
        } else if (!_InstanceGuid.equals(obj._InstanceGuid)) {
            return false;
        }

        if (_Reason == null) {
            if (obj._Reason != null) {
                return false;
            }
        } else if (!_Reason.equals(obj._Reason)) {
            return false;
        }

        if (_RecipientDn == null) {
            if (obj._RecipientDn != null) {
                return false;
            }
        } else if (!_RecipientDn.equals(obj._RecipientDn)) {
            return false;
        }

        if (_RequestDate == null) {
            if (obj._RequestDate != null) {
                return false;
            }
        } else if (!_RequestDate.equals(obj._RequestDate)) {
            return false;
        }

        if (_RequestParams == null) {
            if (obj._RequestParams != null) {
                return false;
            }
        } else if (!_RequestParams.equals(obj._RequestParams)) {
            return false;
        }

        if (_RequesterDn == null) {
            if (obj._RequesterDn != null) {
                return false;
            }
        } else if (!_RequesterDn.equals(obj._RequesterDn)) {
            return false;
        }

        if (_ResourceDn == null) {
            if (obj._ResourceDn != null) {
                return false;
            }
        } else if (!_ResourceDn.equals(obj._ResourceDn)) {
            return false;
        }

        return true;
    }

    /**
     * Computed from toString, so every field affects the hash, including the Calendar's full
     * printed state.
     */
    public int hashCode() {
        return toString().hashCode();
    }

}
