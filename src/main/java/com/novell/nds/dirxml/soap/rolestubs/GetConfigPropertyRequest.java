/*
 * Carries the single configuration property key of a get-config-property request as a serializable
 * bean. It has a no-argument constructor plus a one-argument one that delegates to
 * setConfigPropertyKey.
 */
package com.novell.nds.dirxml.soap.rolestubs;

import java.io.Serializable;

public class GetConfigPropertyRequest implements Serializable {
    private String _ConfigPropertyKey;
    public GetConfigPropertyRequest() {
    }
    public GetConfigPropertyRequest(String ConfigPropertyKeyVal) {
        setConfigPropertyKey(ConfigPropertyKeyVal);
    }
    public String getConfigPropertyKey() {
        return _ConfigPropertyKey;
    }
    public void setConfigPropertyKey(String ConfigPropertyKeyVal) {
        _ConfigPropertyKey = ConfigPropertyKeyVal;
    }
    public String toString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append("com.novell.nds.dirxml.soap.rolestubs.GetConfigPropertyRequest={");
        buffer.append("_ConfigPropertyKey=");
        buffer.append(_ConfigPropertyKey);
        buffer.append("}");
        return buffer.toString();
    }
    public boolean equals(Object object) {
        if (object == null) {
            return false;
        }
        // Any instance of this class or of a subclass is accepted. The keys are then compared with
        // String.equals, so they are case-sensitive and two null keys are equal.
        if (!GetConfigPropertyRequest.class.isAssignableFrom(object.getClass())) {
            return false;
        }
        GetConfigPropertyRequest obj = (GetConfigPropertyRequest) object;
        if (_ConfigPropertyKey == null) {
            if (obj._ConfigPropertyKey != null) { return false; }
            }
        else {
            if (!_ConfigPropertyKey.equals(obj._ConfigPropertyKey)) { return false; }
        }
        return true;
    }
    public int hashCode() {
        // Equal keys give equal toString text and so equal hashes; a null key prints as
        // _ConfigPropertyKey=null.
        return toString().hashCode();
    }
}
