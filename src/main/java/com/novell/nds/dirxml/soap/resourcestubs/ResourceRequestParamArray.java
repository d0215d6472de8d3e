/*
 * Serializable wrapper around an array of ResourceRequestParam, stored as passed: neither the
 * setter nor the constructor makes a copy. equals compares the arrays element by element through
 * Arrays.equals. hashCode hashes the toString text, which lists each element's own toString.
 */
package com.novell.nds.dirxml.soap.resourcestubs;

import java.io.Serializable;
import java.util.Arrays;

public class ResourceRequestParamArray implements Serializable {
    private ResourceRequestParam[] _Resourcerequestparam;
    
    /**
     * Constructor
     */
    public ResourceRequestParamArray() {
    
    }
    
    /**
     * Constructor
     */
    public ResourceRequestParamArray(ResourceRequestParam[] ResourcerequestparamVal) {
        setResourcerequestparam(ResourcerequestparamVal);
    }
    
    /**
     * Get property value
     */
    public ResourceRequestParam[] getResourcerequestparam() {
        return _Resourcerequestparam;
    }
    
    /**
     * Set property value
     */
    public void setResourcerequestparam(ResourceRequestParam[] ResourcerequestparamVal) {
        _Resourcerequestparam = ResourcerequestparamVal;
    }

    
    
    public String toString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append("com.novell.nds.dirxml.soap.resourcestubs.ResourceRequestParamArray={");
        buffer.append("_Resourcerequestparam=");
        buffer.append("[");
        int i;
        // The null check inside the loop condition lets a null array print as "[]", the same text
        // as an empty array. A comma goes after every element except the last, so two elements
        // print as "[p1,p2]".
        for(i=0; _Resourcerequestparam != null && i < _Resourcerequestparam.length; i++) {
            buffer.append(_Resourcerequestparam[i]);
            if( i != _Resourcerequestparam.length-1) {
                buffer.append(",");
            }
        }
        buffer.append("]");
        buffer.append("}");
        return buffer.toString();
    }
    
    public boolean equals(Object object) {
        if(object == null) {
            return false;
        }
        if( !ResourceRequestParamArray.class.isAssignableFrom(object.getClass()) ) {
            return false;
        }
        ResourceRequestParamArray obj = (ResourceRequestParamArray)object;
        // A null array equals only another null array; a null array and an empty array are not
        // equal even though they share the same hash.
        if(_Resourcerequestparam == null) {
            if(obj._Resourcerequestparam != null) {
                return false;
            }
        }
        else if( ! Arrays.equals(_Resourcerequestparam, obj._Resourcerequestparam)) {
            return false;
        }
        return true;
    }
    
    public int hashCode() {
        return toString().hashCode();
    }
}
