/*
 * Wraps the EntitlementRefreshInfo result of a code-map refresh. RefreshCodeMapResponseMarshaler
 * omits the result element when the result is null. On reading, it leaves the field null unless
 * the next element is named result.
 */
package com.novell.nds.dirxml.soap.resourcestubs;

import java.io.Serializable;

/**
  * This class represents the WSDL complex type RefreshCodeMapResponse.
  */
public class RefreshCodeMapResponse implements Serializable
{
    private EntitlementRefreshInfo _Result;

    /** Constructor */
    public RefreshCodeMapResponse()
    {
    }

    public RefreshCodeMapResponse(EntitlementRefreshInfo ResultVal )
    {
        setResult(ResultVal);
    }

    /** Accessor */
    public EntitlementRefreshInfo getResult()
    {
        return _Result;
    }

    /** Mutator */
    public void setResult(EntitlementRefreshInfo ResultVal)
    {
        _Result = ResultVal;
    }

    /** toString */
    public String toString()
    {
        StringBuffer buffer = new StringBuffer();
        buffer.append("com.novell.nds.dirxml.soap.resourcestubs.RefreshCodeMapResponse={");
        buffer.append("_Result=");
        // The result is appended through its own toString, and a null result prints as "null".
        buffer.append(_Result);
        buffer.append("}");
        return buffer.toString();
    }

    /** equals method */
    public boolean equals(Object object)
    {
        if (object == null)
            return false;

        if (!RefreshCodeMapResponse.class.isAssignableFrom(object.getClass()))
            return false;

        RefreshCodeMapResponse obj = (RefreshCodeMapResponse)object;

        // Null results on both sides compare equal; otherwise the comparison is left to
        // EntitlementRefreshInfo.equals.
        if (  this._Result == null )
        {
            if ( obj._Result != null)
                return false;
        }
        else if ( !this._Result.equals(obj._Result) )
            return false;

         return true;
    }

    /** hashcode method */
    public int hashCode()
    {
        // The hash is taken from the toString text, so it varies with whatever the result's
        // toString prints.
        return toString().hashCode();
    }

}
