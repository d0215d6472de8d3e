/*
 * A checked exception that keeps its reason string in its own field rather than in Exception's
 * message. Neither constructor passes the reason to the superclass, so getMessage returns null
 * even when a reason is set. toString, equals and hashCode all depend on the reason alone, so two
 * instances with the same reason are equal whatever their stack traces are.
 */
package com.novell.nds.dirxml.soap.resourcestubs;

import java.io.Serializable;

public class NrfServiceException extends Exception implements Serializable {

    public NrfServiceException() {
    }

    public NrfServiceException(String ReasonVal) {
        setReason(ReasonVal);
    }

    private String _Reason;

    public String getReason() {
        return _Reason;
    }

    public void setReason(String ReasonVal) {
        _Reason = ReasonVal;
    }

    /**
     * Replaces Throwable's usual toString with the reason only; for example, reason denied gives
     * ...NrfServiceException={_Reason=denied}.
     */
    public String toString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append("com.novell.nds.dirxml.soap.resourcestubs.NrfServiceException={");
        buffer.append("_Reason=");
        buffer.append(_Reason);
        buffer.append("}");
        return buffer.toString();
    }

    public boolean equals(Object object) {
        if (object == null) {
            return false;
        }
        // Subclass instances pass this check, so only the reason decides equality.
        if (!NrfServiceException.class.isAssignableFrom(object.getClass())) {
            return false;
        }
        NrfServiceException obj = (NrfServiceException) object;
        if (_Reason == null) {
            if (obj._Reason != null) {
                return false;
            }
        } else {
            if (!_Reason.equals(obj._Reason)) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        // Consistent with equals because the toString text changes only with the reason.
        return toString().hashCode();
    }
}
