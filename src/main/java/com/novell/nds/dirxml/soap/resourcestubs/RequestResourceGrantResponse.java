/*
 * Holds the string result of a resource grant request as a serializable value object whose
 * equality and hash depend only on that field.
 */
package com.novell.nds.dirxml.soap.resourcestubs;

import java.io.Serializable;

public class RequestResourceGrantResponse implements Serializable
{
    private String _Result;

    public RequestResourceGrantResponse()
    {
    }

    public RequestResourceGrantResponse(String ResultVal)
    {
        setResult(ResultVal);
    }

    public String getResult()
    {
        return _Result;
    }

    public void setResult(String ResultVal)
    {
        _Result = ResultVal;
    }

    public String toString()
    {
        StringBuffer buffer = new StringBuffer ();

        buffer.append ("com.novell.nds.dirxml.soap.resourcestubs.RequestResourceGrantResponse={");
        buffer.append ("_Result=");buffer.append (_Result);
        buffer.append ("}");

        return buffer.toString();
    }


    public boolean equals(Object object)
    {
        if (object == null)
            return false;

        // Instances of this class or of a subclass are compared on _Result alone.
        if (!RequestResourceGrantResponse.class.isAssignableFrom(object.getClass ()))
            return false;

        RequestResourceGrantResponse obj = (RequestResourceGrantResponse)object;


        // Null equals only null; otherwise String equality decides.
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
        // Equal results print the same text and so hash alike; a null result and the string null
        // also print the same, giving equal hashes though equals separates them.
        return toString().hashCode();
    }

}
