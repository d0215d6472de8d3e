/*
 * Carries the ResourceInfoArray answer to a resource-information request by DN, in one mutable
 * field that GetResourcessInfoResponseMarshaler fills through setResult. equals and hashCode both
 * look only at that field, the latter through the toString text.
 */
package com.novell.nds.dirxml.soap.resourcestubs;

import java.io.Serializable;

/**
* Document/literal-wrapped wrapper for the
* service operation
*/
public class GetResourcessInfoResponse implements Serializable
{
    /**
     * Stays null when the response element had no result child.
     */
    private ResourceInfoArray _Result; // OpType: Element, Type: ${tns}ResourceInfoArray

    public GetResourcessInfoResponse()
    {
    }
    public GetResourcessInfoResponse(ResourceInfoArray ResultVal) // OpType:Include WrapperStyle:wrapped
    {
        setResult(ResultVal);
    }

    /**
     * Returns a ResourceInfoArray
     * @return ResourceInfoArray
     */

    public ResourceInfoArray getResult()
    {
        return _Result;
    }

    /**
     * Sets a ResourceInfoArray
     * @param ResultVal
     */
    public void setResult(ResourceInfoArray ResultVal)
    {
        _Result = ResultVal;
    }

    public String toString()
    {
        StringBuffer buffer = new StringBuffer();
        buffer.append("com.novell.nds.dirxml.soap.resourcestubs.GetResourcessInfoResponse={");
        buffer.append("_Result=");buffer.append(_Result);
        buffer.append("}");

        return buffer.toString();
    }

    public boolean equals(Object object)
    {
        if(object==null) return false;
        // Instances of subclasses are accepted as well.
        if(!GetResourcessInfoResponse.class.isAssignableFrom(object.getClass())) return false;
        GetResourcessInfoResponse obj = (GetResourcessInfoResponse)object;

        // Null on both sides counts as equal; otherwise the comparison is delegated to
        // ResourceInfoArray.equals.
        if(_Result == null)
        {
            if(obj._Result != null) return false;
        }
        else
        if(!_Result.equals(obj._Result)) return false;

        return true;
    }

    public int hashCode()
    {
        // Uses the string form, for example hashing text ending in
        // "GetResourcessInfoResponse={_Result=null}" when the result is unset.
        return toString().hashCode();
    }

}
