/*
 * Carries one entitlement reference as four strings: correlation id, DN, parameters and source,
 * any of which may be null. The no-argument constructor leaves all four null, so
 * NrfEntitlementRefMarshaler can create an instance before filling it through the setters. equals
 * compares the four fields in order, using null-safe string equality, and returns false at the
 * first one that differs. hashCode hashes the toString text, which includes every field, so equal
 * objects always produce equal hashes.
 */
package com.novell.nds.dirxml.soap.resourcestubs;

import java.io.Serializable;

public class NrfEntitlementRef implements Serializable {

    public NrfEntitlementRef() {
    }

    /**
     * The parameters come in the same order the marshaler writes and reads the elements, and are
     * applied through the setters in that order.
     */
    public NrfEntitlementRef(String EntitlementCorrelationIdVal, String EntitlementDnVal,
                             String EntitlementParametersVal, String SrcVal) {
        setEntitlementCorrelationId(EntitlementCorrelationIdVal);
        setEntitlementDn(EntitlementDnVal);
        setEntitlementParameters(EntitlementParametersVal);
        setSrc(SrcVal);
    }

    private String _EntitlementCorrelationId;

    public String getEntitlementCorrelationId() {
        return _EntitlementCorrelationId;
    }

    public void setEntitlementCorrelationId(String EntitlementCorrelationIdVal) {
        _EntitlementCorrelationId = EntitlementCorrelationIdVal;
    }

    private String _EntitlementDn;

    public String getEntitlementDn() {
        return _EntitlementDn;
    }

    public void setEntitlementDn(String EntitlementDnVal) {
        _EntitlementDn = EntitlementDnVal;
    }

    private String _EntitlementParameters;

    public String getEntitlementParameters() {
        return _EntitlementParameters;
    }

    public void setEntitlementParameters(String EntitlementParametersVal) {
        _EntitlementParameters = EntitlementParametersVal;
    }

    private String _Src;

    public String getSrc() {
        return _Src;
    }

    public void setSrc(String SrcVal) {
        _Src = SrcVal;
    }

    /**
     * Writes each field as name=value, and StringBuffer shows a null as the text null. For
     * example, a ref with only the DN set to cn=a gives
     * ...={_EntitlementCorrelationId=null,_EntitlementDn=cn=a,_EntitlementParameters=null,_Src=null}.
     */
    public String toString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append("com.novell.nds.dirxml.soap.resourcestubs.NrfEntitlementRef={");
        buffer.append("_EntitlementCorrelationId=");
        buffer.append(_EntitlementCorrelationId);
        buffer.append(",");
        buffer.append("_EntitlementDn=");
        buffer.append(_EntitlementDn);
        buffer.append(",");
        buffer.append("_EntitlementParameters=");
        buffer.append(_EntitlementParameters);
        buffer.append(",");
        buffer.append("_Src=");
        buffer.append(_Src);
        buffer.append("}");
        return buffer.toString();
    }

    public boolean equals(Object object) {
        if (object == null) {
            return false;
        }
        // Subclass instances pass this check, so a subclass instance equals a base instance that
        // has the same four values.
        if (!NrfEntitlementRef.class.isAssignableFrom(object.getClass())) {
            return false;
        }
        NrfEntitlementRef obj = (NrfEntitlementRef) object;
        // Each of the four blocks treats null as equal only to null and otherwise uses
        // String.equals.
        if (_EntitlementCorrelationId == null) {
            if (obj._EntitlementCorrelationId != null) {
                return false;
            }
        } else {
            if (!_EntitlementCorrelationId.equals(obj._EntitlementCorrelationId)) {
                return false;
            }
        }
        if (_EntitlementDn == null) {
            if (obj._EntitlementDn != null) {
                return false;
            }
        } else {
            if (!_EntitlementDn.equals(obj._EntitlementDn)) {
                return false;
            }
        }
        if (_EntitlementParameters == null) {
            if (obj._EntitlementParameters != null) {
                return false;
            }
        } else {
            if (!_EntitlementParameters.equals(obj._EntitlementParameters)) {
                return false;
            }
        }
        if (_Src == null) {
            if (obj._Src != null) {
                return false;
            }
        } else {
            if (!_Src.equals(obj._Src)) {
                return false;
            }
        }
        return true;
    }

    /**
     * This stays consistent with equals because toString covers exactly the four fields that
     * equals compares.
     */
    public int hashCode() {
        return toString().hashCode();
    }
}
