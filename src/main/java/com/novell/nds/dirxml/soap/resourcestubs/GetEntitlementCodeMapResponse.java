package com.novell.nds.dirxml.soap.resourcestubs;

import java.io.Serializable;

/**
 * This class represents the response of the call
 * 
 */
public class GetEntitlementCodeMapResponse implements Serializable
{
    /** Field for the Result Attribute */
    private ProvisioningCodeMapArray _Result;

    /** Default constructor */
    public GetEntitlementCodeMapResponse()
    {
    }

    /** Constructor accepting all mandatory attributes. */
    public GetEntitlementCodeMapResponse(ProvisioningCodeMapArray ResultVal)
    {
        // The value is passed through setResult, so null is accepted and stored as is.
        setResult(ResultVal);
    }

    /**
     * Gets the value of the result property.
     */
    public ProvisioningCodeMapArray getResult()
    {
        return _Result;
    }

    /** Sets the value of the result property. */
    public void setResult(ProvisioningCodeMapArray ResultVal)
    {
        _Result = ResultVal;
    }

    /**
     * Prints the contents of this class to a String.
     */
    public String toString()
    {
        StringBuffer buffer = new StringBuffer();
        buffer.append("com.novell.nds.dirxml.soap.resourcestubs.GetEntitlementCodeMapResponse={");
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
        // The check accepts subclasses too, so a subclass instance can compare equal to a base
        // instance.
        if (!GetEntitlementCodeMapResponse.class.isAssignableFrom(object
                .getClass()))
            return false;
        GetEntitlementCodeMapResponse obj = (GetEntitlementCodeMapResponse) object;

        // Two responses whose results are both null are equal.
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
        // The hash is taken from toString, which prints _Result. This keeps it in step with equals
        // only if the result's toString agrees with its equals.
        return toString().hashCode();
    }

}
