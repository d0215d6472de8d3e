/*
 * Carries the status of one resource request: a DNString, error text and error code strings, a
 * guid string and a boolean flag. The full constructor passes each value through its setter.
 * equals compares the four object fields with a null-tolerant equals and the flag with ==.
 * hashCode hashes the toString text, which lists all five fields in declaration order.
 */
package com.novell.nds.dirxml.soap.resourcestubs;

import java.io.Serializable;

public class CrudResourceRequestStatus implements Serializable {

    private DNString _Dn;
    private String _Error;
    private String _ErrorCode;
    private String _Guid;
    /**
     * Defaults to false on an object built with the no-argument constructor.
     */
    private boolean _Status;

    public CrudResourceRequestStatus() {
    }

    public CrudResourceRequestStatus(DNString DnVal, String ErrorVal, String ErrorCodeVal, String GuidVal, boolean StatusVal) {
        setDn(DnVal);
        setError(ErrorVal);
        setErrorCode(ErrorCodeVal);
        setGuid(GuidVal);
        setStatus(StatusVal);
    }

    public DNString getDn() {
        return _Dn;
    }

    public void setDn(DNString DnVal) {
        _Dn = DnVal;
    }

    public String getError() {
        return _Error;
    }

    public void setError(String ErrorVal) {
        _Error = ErrorVal;
    }

    public String getErrorCode() {
        return _ErrorCode;
    }

    public void setErrorCode(String ErrorCodeVal) {
        _ErrorCode = ErrorCodeVal;
    }

    public String getGuid() {
        return _Guid;
    }

    public void setGuid(String GuidVal) {
        _Guid = GuidVal;
    }

    /**
     * getStatus and isStatus return the same flag, so callers using either accessor style read the
     * same value.
     */
    public boolean getStatus() {
        return _Status;
    }

    public boolean isStatus() {
        return _Status;
    }

    public void setStatus(boolean StatusVal) {
        _Status = StatusVal;
    }

    /**
     * A fresh object prints as
     * com.novell.nds.dirxml.soap.resourcestubs.CrudResourceRequestStatus={_Dn=null,_Error=null,_ErrorCode=null,_Guid=null,_Status=false};
     * hashCode depends on this exact layout.
     */
    public String toString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append("com.novell.nds.dirxml.soap.resourcestubs.CrudResourceRequestStatus={");
        buffer.append("_Dn=");
        buffer.append(_Dn);
        buffer.append(",");
        buffer.append("_Error=");
        buffer.append(_Error);
        buffer.append(",");
        buffer.append("_ErrorCode=");
        buffer.append(_ErrorCode);
        buffer.append(",");
        buffer.append("_Guid=");
        buffer.append(_Guid);
        buffer.append(",");
        buffer.append("_Status=");
        buffer.append(_Status);
        buffer.append("}");
        return buffer.toString();
    }

    public boolean equals(Object object) {
        if (object == null)
            return false;
        if (CrudResourceRequestStatus.class.isAssignableFrom(object.getClass()) == false)
            return false;
        CrudResourceRequestStatus obj = (CrudResourceRequestStatus) object;
        // Each object field follows the same pattern: null matches only null, otherwise the
        // field's own equals decides, and the first mismatch returns false.
        if (_Dn == null) {
            if (obj._Dn != null)
                return false;
        } else if (!_Dn.equals(obj._Dn))
            return false;
        if (_Error == null) {
            if (obj._Error != null)
                return false;
        } else if (!_Error.equals(obj._Error))
            return false;
        if (_ErrorCode == null) {
            if (obj._ErrorCode != null)
                return false;
        } else if (!_ErrorCode.equals(obj._ErrorCode))
            return false;
        if (_Guid == null) {
            if (obj._Guid != null)
                return false;
        } else if (!_Guid.equals(obj._Guid))
            return false;
        // The primitive flag is compared directly, so two freshly built objects match here with
        // false and false.
        if (_Status != obj._Status)
            return false;
        return true;
    }

    public int hashCode() {
        return toString().hashCode();
    }
}
