/*
 * Holds the single Resource result of the get-resource operation as a mutable bean, which
 * GetResourceResponseMarshaler fills through setResult and reads through getResult. Equality is
 * null-aware on that one field, and the hash is taken from the toString text.
 */
package com.novell.nds.dirxml.soap.resourcestubs;

import java.io.Serializable;

/**
* Document/literal-wrapped wrapper for the
* service operation
*/
public class GetResourceResponse implements Serializable
{
    private Resource _Result; // OpType: Element, Type: ${tns}Resource

    public GetResourceResponse()
    {
    }
    public GetResourceResponse(Resource ResultVal) // OpType:Include WrapperStyle:wrapped
    {
        setResult(ResultVal);
    }

    /**
     * Returns a Resource
     * @return Resource
     */

    public Resource getResult()
    {
        return _Result;
    }

    /**
     * Sets a Resource
     * @param ResultVal
     */
    public void setResult(Resource ResultVal)
    {
        _Result = ResultVal;
    }

    public String toString()
    {
        StringBuffer buffer = new StringBuffer();
        buffer.append("com.novell.nds.dirxml.soap.resourcestubs.GetResourceResponse={");
        buffer.append("_Result=");buffer.append(_Result);
        buffer.append("}");

        return buffer.toString();
    }

    public boolean equals(Object object)
    {
        if(object==null) return false;
        // Accepts any object whose class is GetResourceResponse or a subclass of it.
        if(!GetResourceResponse.class.isAssignableFrom(object.getClass())) return false;
        GetResourceResponse obj = (GetResourceResponse)object;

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
        // Hashes the string form, for example text ending in "={_Result=null}" when no result is
        // set, so the value depends on Resource.toString.
        return toString().hashCode();
    }

}
