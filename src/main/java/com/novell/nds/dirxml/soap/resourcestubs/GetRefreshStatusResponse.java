package com.novell.nds.dirxml.soap.resourcestubs;

import java.io.Serializable;

/**
 * This class represents the response of the call
 * 
 */
public class GetRefreshStatusResponse implements Serializable
{
    /** Field for the Result Attribute */
    private CodeMapRefreshStatusArray _Result;

    /** Default constructor */
    public GetRefreshStatusResponse()
    {
    }

    /** Constructor accepting all mandatory attributes. */
    public GetRefreshStatusResponse(CodeMapRefreshStatusArray ResultVal)
    {
        // Goes through the setter, so a null result is stored unchanged.
        setResult(ResultVal);
    }

    /**
     * Gets the value of the result property.
     */
    public CodeMapRefreshStatusArray getResult()
    {
        return _Result;
    }

    /** Sets the value of the result property. */
    public void setResult(CodeMapRefreshStatusArray ResultVal)
    {
        _Result = ResultVal;
    }

    /**
     * Prints the contents of this class to a String.
     */
    public String toString()
    {
        StringBuffer buffer = new StringBuffer();
        buffer.append("com.novell.nds.dirxml.soap.resourcestubs.GetRefreshStatusResponse={");
        buffer.append("_Result=");
        buffer.append(_Result);
        buffer.append("}");
        return buffer.toString();
    }

    /**
     * Compares this object and another.
     * 
     * @param object The object that is being compared to this object.
     */
    public boolean equals(Object object)
    {
        if (object == null)
            return false;
        // Subclass instances pass this check, so equality is not symmetric across subclasses.
        if (!GetRefreshStatusResponse.class.isAssignableFrom(object.getClass()))
            return false;
        GetRefreshStatusResponse obj = (GetRefreshStatusResponse) object;

        // Null results on both sides compare equal.
        if (_Result == null)
        {
            if (obj._Result != null)
                return false;
        } else
            // Compare two objects that are not null
            if (!_Result.equals(obj._Result))
                return false;
        return true;
    }

    /**
     * Return the hashcode of this object. 
     */
    public int hashCode()
    {
        // The hash is built from the toString text, which embeds the result's own toString.
        return toString().hashCode();
    }

}
