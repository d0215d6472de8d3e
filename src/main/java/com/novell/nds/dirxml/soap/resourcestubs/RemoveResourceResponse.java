/*
 * Holds the DN returned by a resource removal as a serializable value object whose equality and
 * hash rest on that single field.
 */
package com.novell.nds.dirxml.soap.resourcestubs;

import java.io.Serializable;

public class RemoveResourceResponse implements Serializable
{
    private DNString _Result;

    public RemoveResourceResponse()
    {
    }

    public RemoveResourceResponse(DNString ResultVal)
    {
        setResult(ResultVal);
    }

    public DNString getResult()
    {
        return _Result;
    }

    public void setResult(DNString ResultVal)
    {
        _Result = ResultVal;
    }

    public String toString()
    {
        StringBuffer buffer = new StringBuffer ();

        buffer.append ("com.novell.nds.dirxml.soap.resourcestubs.RemoveResourceResponse={");
        buffer.append ("_Result=");buffer.append (_Result);
        buffer.append ("}");

        return buffer.toString();
    }


    public boolean equals(Object object)
    {
        if (object == null)
            return false;

        // Instances of this class or of a subclass are compared; only _Result is checked.
        if (!RemoveResourceResponse.class.isAssignableFrom(object.getClass ()))
            return false;

        RemoveResourceResponse obj = (RemoveResourceResponse)object;


        // Two null results are equal; otherwise DNString's equals decides.
        if ( _Result == null )
        {
            if ( obj._Result != null )
                return false;
        }
        else
        {
            if ( !_Result.equals(obj._Result) )
                return false;
        }

        return true;
    }

    public int hashCode()
    {
        // The hash is taken from the toString text, which includes the class name and the result's
        // string form.
        return toString().hashCode();
    }

}
