package com.novell.nds.dirxml.soap.resourcestubs;

import java.io.Serializable;

/**
 * This class represents the response of the call
 * 
 */
public class GetResourceAssignmentsForCurrentUserResponse implements Serializable
{
    /** Field for the Result Attribute */
    private ResourceAssignmentArray _Result;

    /** Default constructor */
    public GetResourceAssignmentsForCurrentUserResponse()
    {
    }

    /** Constructor accepting all mandatory attributes. */
    public GetResourceAssignmentsForCurrentUserResponse(ResourceAssignmentArray ResultVal)
    {
        // The setter accepts null, so the result may stay unset.
        setResult(ResultVal);
    }

    /**
     * Gets the value of the result property.
     */
    public ResourceAssignmentArray getResult()
    {
        return _Result;
    }

    /** Sets the value of the result property. */
    public void setResult(ResourceAssignmentArray ResultVal)
    {
        _Result = ResultVal;
    }

    /**
     * Prints the contents of this class to a String.
     */
    public String toString()
    {
        StringBuffer buffer = new StringBuffer();
        buffer.append("com.novell.nds.dirxml.soap.resourcestubs.GetResourceAssignmentsForCurrentUserResponse={");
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
        // isAssignableFrom also accepts subclass instances here.
        if (!GetResourceAssignmentsForCurrentUserResponse.class.isAssignableFrom(object
                .getClass()))
            return false;
        GetResourceAssignmentsForCurrentUserResponse obj = (GetResourceAssignmentsForCurrentUserResponse) object;

        // Two responses with null results compare equal.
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
        // The hash is derived from toString, so it depends on the result's string form.
        return toString().hashCode();
    }

}
