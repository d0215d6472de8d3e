/*
 * Holds the Resource returned by a modify operation, with equality based on that single field.
 * equals treats two null results as equal. hashCode hashes the toString text, so it relies on
 * Resource's toString rather than on Resource's hashCode.
 */
package com.novell.nds.dirxml.soap.resourcestubs;

import java.io.Serializable;

public class ModifyResourceResponse implements Serializable {

    public ModifyResourceResponse() {
    }

    public ModifyResourceResponse(Resource ResultVal) {
        setResult(ResultVal);
    }

    private Resource _Result;

    public Resource getResult() {
        return _Result;
    }

    public void setResult(Resource ResultVal) {
        _Result = ResultVal;
    }

    public String toString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append("com.novell.nds.dirxml.soap.resourcestubs.ModifyResourceResponse={");
        buffer.append("_Result=");
        buffer.append(_Result);
        buffer.append("}");
        return buffer.toString();
    }

    public boolean equals(Object object) {
        if (object == null) {
            return false;
        }
        // Any subclass instance passes this check, so only _Result decides equality.
        if (!ModifyResourceResponse.class.isAssignableFrom(object.getClass())) {
            return false;
        }
        ModifyResourceResponse obj = (ModifyResourceResponse) object;
        if (_Result == null) {
            if (obj._Result != null) {
                return false;
            }
        } else {
            if (!_Result.equals(obj._Result)) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        // Equal objects give equal hashes only while Resource's toString gives the same text for
        // Resources that are equal under equals.
        return toString().hashCode();
    }
}
