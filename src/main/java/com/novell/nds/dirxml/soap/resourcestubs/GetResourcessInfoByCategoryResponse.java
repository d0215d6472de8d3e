/*
 * Wraps the ResourceInfoArray returned when resources are fetched by category, stored in one field
 * that the marshaler sets after reading the result element. Equality compares that field with null
 * handled on both sides. The hash comes from toString, so hashing relies on the array's string
 * form.
 */
package com.novell.nds.dirxml.soap.resourcestubs;

import java.io.Serializable;

/**
* Document/literal-wrapped wrapper for the
* service operation
*/
public class GetResourcessInfoByCategoryResponse implements Serializable
{
    private ResourceInfoArray _Result; // OpType: Element, Type: ${tns}ResourceInfoArray

    public GetResourcessInfoByCategoryResponse()
    {
    }
    /**
     * Sets the field through setResult, the same path the marshaler uses.
     */
    public GetResourcessInfoByCategoryResponse(ResourceInfoArray ResultVal) // OpType:Include WrapperStyle:wrapped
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
        buffer.append("com.novell.nds.dirxml.soap.resourcestubs.GetResourcessInfoByCategoryResponse={");
        buffer.append("_Result=");buffer.append(_Result);
        buffer.append("}");

        return buffer.toString();
    }

    public boolean equals(Object object)
    {
        if(object==null) return false;
        // Subclass instances pass this check too.
        if(!GetResourcessInfoByCategoryResponse.class.isAssignableFrom(object.getClass())) return false;
        GetResourcessInfoByCategoryResponse obj = (GetResourcessInfoByCategoryResponse)object;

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
        // With no result, the hashed text is the class name followed by "={_Result=null}".
        return toString().hashCode();
    }

}
