/*
 * Holds the request for resource information by DN: one DNStringArray of resource DNs, set by the
 * constructor or setResDns and read back by the marshaler through getResDns. Equality is
 * null-aware on that field, and hashing goes through toString.
 */
package com.novell.nds.dirxml.soap.resourcestubs;

import java.io.Serializable;

/**
* Document/literal-wrapped wrapper for the
* service operation
*/
public class GetResourcessInfoRequest implements Serializable
{
    /**
     * Null means the request is sent without a resDns element.
     */
    private DNStringArray _ResDns; // OpType: Element, Type: ${tns}DNStringArray

    public GetResourcessInfoRequest()
    {
    }
    public GetResourcessInfoRequest(DNStringArray ResDnsVal) // OpType:Include WrapperStyle:wrapped
    {
        setResDns(ResDnsVal);
    }

    /**
     * Returns a DNStringArray
     * @return DNStringArray
     */

    public DNStringArray getResDns()
    {
        return _ResDns;
    }

    /**
     * Sets a DNStringArray
     * @param ResDnsVal
     */
    public void setResDns(DNStringArray ResDnsVal)
    {
        _ResDns = ResDnsVal;
    }

    public String toString()
    {
        StringBuffer buffer = new StringBuffer();
        buffer.append("com.novell.nds.dirxml.soap.resourcestubs.GetResourcessInfoRequest={");
        buffer.append("_ResDns=");buffer.append(_ResDns);
        buffer.append("}");

        return buffer.toString();
    }

    public boolean equals(Object object)
    {
        if(object==null) return false;
        if(!GetResourcessInfoRequest.class.isAssignableFrom(object.getClass())) return false;
        GetResourcessInfoRequest obj = (GetResourcessInfoRequest)object;

        // Both null counts as equal; a null on only one side makes the requests differ.
        if(_ResDns == null)
        {
            if(obj._ResDns != null) return false;
        }
        else
        if(!_ResDns.equals(obj._ResDns)) return false;

        return true;
    }

    public int hashCode()
    {
        // For an unset request this hashes text ending in "={_ResDns=null}".
        return toString().hashCode();
    }

}
