/*
 * Holds the one entitlement DN sent in a code-map refresh request. RefreshCodeMapRequestMarshaler
 * writes the entitlementDN element only when the value is non-null. On reading, it sets the value
 * only if that element comes next, so a null DN travels as an absent element.
 */
package com.novell.nds.dirxml.soap.resourcestubs;

import java.io.Serializable;

/**
  * This class represents the WSDL complex type RefreshCodeMapRequest.
  */
public class RefreshCodeMapRequest implements Serializable
{
    private String _EntitlementDN;

    /** Constructor */
    public RefreshCodeMapRequest()
    {
    }

    public RefreshCodeMapRequest(String EntitlementDNVal )
    {
        setEntitlementDN(EntitlementDNVal);
    }

    /** Accessor */
    public String getEntitlementDN()
    {
        return _EntitlementDN;
    }

    /** Mutator */
    public void setEntitlementDN(String EntitlementDNVal)
    {
        _EntitlementDN = EntitlementDNVal;
    }

    /** toString */
    public String toString()
    {
        StringBuffer buffer = new StringBuffer();
        // The class-name prefix is a fixed literal, so a subclass prints the same text; a DN of
        // "cn=x" yields text ending in "{_EntitlementDN=cn=x}", and a null DN prints as "null".
        buffer.append("com.novell.nds.dirxml.soap.resourcestubs.RefreshCodeMapRequest={");
        buffer.append("_EntitlementDN=");
        buffer.append(_EntitlementDN);
        buffer.append("}");
        return buffer.toString();
    }

    /** equals method */
    public boolean equals(Object object)
    {
        if (object == null)
            return false;

        if (!RefreshCodeMapRequest.class.isAssignableFrom(object.getClass()))
            return false;

        RefreshCodeMapRequest obj = (RefreshCodeMapRequest)object;

        // Two null DNs count as equal; a null on one side only returns false, and otherwise
        // String.equals decides.
        if (  this._EntitlementDN == null )
        {
            if ( obj._EntitlementDN != null)
                return false;
        }
        else if ( !this._EntitlementDN.equals(obj._EntitlementDN) )
            return false;

         return true;
    }

    /** hashcode method */
    public int hashCode()
    {
        // The hash comes from the toString text, so two requests with equal DNs get equal hashes,
        // which keeps it in line with equals.
        return toString().hashCode();
    }

}
