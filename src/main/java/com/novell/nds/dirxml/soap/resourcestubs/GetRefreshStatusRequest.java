package com.novell.nds.dirxml.soap.resourcestubs;

import java.io.Serializable;

/**
 * This class represents the request of the call
 * 
 */
public class GetRefreshStatusRequest implements Serializable
{
    /** Field for the EntitlementDN Attribute */
    private String _EntitlementDN;

    /** Default constructor */
    public GetRefreshStatusRequest()
    {
    }

    /** Constructor accepting all mandatory attributes. */
    public GetRefreshStatusRequest(String EntitlementDNVal)
    {
        // The constructor goes through the setter, so a null DN is allowed.
        setEntitlementDN(EntitlementDNVal);
    }

    /**
     * Gets the value of the entitlementDN property.
     */
    public String getEntitlementDN()
    {
        return _EntitlementDN;
    }

    /** Sets the value of the entitlementDN property. */
    public void setEntitlementDN(String EntitlementDNVal)
    {
        _EntitlementDN = EntitlementDNVal;
    }

    /**
     * Prints the contents of this class to a String.
     */
    public String toString()
    {
        StringBuffer buffer = new StringBuffer();
        buffer.append("com.novell.nds.dirxml.soap.resourcestubs.GetRefreshStatusRequest={");
        buffer.append("_EntitlementDN=");
        buffer.append(_EntitlementDN);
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
        // isAssignableFrom lets subclass instances compare equal to this class.
        if (!GetRefreshStatusRequest.class.isAssignableFrom(object.getClass()))
            return false;
        GetRefreshStatusRequest obj = (GetRefreshStatusRequest) object;

        // Two requests whose DNs are both null count as equal.
        if (_EntitlementDN == null)
        {
            if (obj._EntitlementDN != null)
                return false;
        } else
            // Compare two objects that are not null
            if (!_EntitlementDN.equals(obj._EntitlementDN))
                return false;
        return true;
    }

    /**
     * Return the hashcode of this object. 
     */
    public int hashCode()
    {
        // The hash comes from the toString text, so equal DNs give equal hashes, and a null DN
        // hashes the literal text "null".
        return toString().hashCode();
    }

}
