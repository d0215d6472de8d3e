/*
 * Holds the DNString result returned for a remove-resource request; the result may be null, and
 * toString, equals and hashCode each handle that case.
 */
package com.novell.nds.dirxml.soap.resourcestubs;

import java.io.Serializable;

/**
  * This class represents the WSDL complex type RemoveResourceAidResponse.
  */
public class RemoveResourceAidResponse implements Serializable
{
    private DNString _Result;

    /** Constructor */
    public RemoveResourceAidResponse()
    {
    }

    public RemoveResourceAidResponse(DNString ResultVal )
    {
        setResult(ResultVal);
    }

    /** Accessor */
    public DNString getResult()
    {
        return _Result;
    }

    /** Mutator */
    public void setResult(DNString ResultVal)
    {
        _Result = ResultVal;
    }

    /** toString */
    public String toString()
    {
        StringBuffer buffer = new StringBuffer();
        buffer.append("com.novell.nds.dirxml.soap.resourcestubs.RemoveResourceAidResponse={");
        buffer.append("_Result=");
        // A null result appends "null", so the text ends in "{_Result=null}".
        buffer.append(_Result);
        buffer.append("}");
        return buffer.toString();
    }

    /** equals method */
    public boolean equals(Object object)
    {
        if (object == null)
            return false;

        if (!RemoveResourceAidResponse.class.isAssignableFrom(object.getClass()))
            return false;

        RemoveResourceAidResponse obj = (RemoveResourceAidResponse)object;

        // Both null compare equal; otherwise DNString.equals decides, and because the type check
        // uses isAssignableFrom, a subclass instance can also match.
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
        // The hash is taken from the toString text, so it changes with the result's toString
        // output.
        return toString().hashCode();
    }

}
