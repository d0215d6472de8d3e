/*
 * Holds one Resource as the payload of a create request, with a getter, a setter and a constructor
 * that goes through the setter. equals compares the held Resource and treats two nulls as equal,
 * while hashCode is taken from the toString text.
 */
package com.novell.nds.dirxml.soap.resourcestubs;

import java.io.Serializable;

public class CreateResourceRequest implements Serializable {

    private Resource _Resource;

    public CreateResourceRequest() {
    }

    public CreateResourceRequest(Resource ResourceVal) {
        setResource(ResourceVal);
    }

    public Resource getResource() {
        return _Resource;
    }

    public void setResource(Resource ResourceVal) {
        _Resource = ResourceVal;
    }

    public String toString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append("com.novell.nds.dirxml.soap.resourcestubs.CreateResourceRequest={");
        buffer.append("_Resource=");
        buffer.append(_Resource);
        buffer.append("}");
        return buffer.toString();
    }

    public boolean equals(Object object) {
        if (object == null)
            return false;
        // Any object whose class is CreateResourceRequest or a subclass passes this check; other
        // types return false before the cast below.
        if (CreateResourceRequest.class.isAssignableFrom(object.getClass()) == false)
            return false;
        CreateResourceRequest obj = (CreateResourceRequest) object;
        if (_Resource == null) {
            if (obj._Resource != null)
                return false;
        } else if (!_Resource.equals(obj._Resource))
            return false;
        return true;
    }

    public int hashCode() {
        // Hashes the text built by toString, which embeds the Resource's own string form.
        return toString().hashCode();
    }
}
