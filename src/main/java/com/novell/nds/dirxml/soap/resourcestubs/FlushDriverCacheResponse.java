/*
 * Response bean holding one string result for a driver-cache flush. It is serializable, and its
 * equality, string form and hash are all based on that single field.
 */
package com.novell.nds.dirxml.soap.resourcestubs;

public class FlushDriverCacheResponse implements java.io.Serializable
{

      private String _Result; 
  
    
    //
    //  constructors
    //

    public FlushDriverCacheResponse()
    {
    }

    public FlushDriverCacheResponse(
        String ResultVal)
    {
        this.setResult(ResultVal);
    }

        
    //
    //  Bean get methods for Result 
    //

    public String getResult()
    {
        return(this._Result);
    }

    //
    //  Bean set methods for Result 
    //

    public void setResult(String ResultVal)
    {
        this._Result = ResultVal;
    }

        
    //
    //  Common methods
    //

    public String toString()
    {
        StringBuffer buffer = new StringBuffer();
        buffer.append("com.novell.nds.dirxml.soap.resourcestubs.FlushDriverCacheResponse=");
        buffer.append("{");
        
        //
        //  Elements
        //

        buffer.append("_Result");
        buffer.append("=");
        // A null result prints as the text null.
        buffer.append(_Result);

        buffer.append("}");
        return(buffer.toString());
    }

    public boolean equals(
        Object object)
    {
        if (object == null)
        {
            return(false);
        }
        else if (!(FlushDriverCacheResponse.class.isAssignableFrom(object.getClass())))
        {
            return(false);
        }

        FlushDriverCacheResponse obj = (FlushDriverCacheResponse)object;

        //
        //  Elements
        //

        if (this._Result == null)
        {
            // A null result matches only a null result; otherwise String.equals decides, so the
            // comparison is case-sensitive.
            if (obj._Result != null)
            {
                return(false);
            }
        }
        else if (!(this._Result.equals(obj._Result)))
        {
            return(false);
        }

        return(true);
    }

    public int hashCode()
    {
        // Computed from the toString text; for example, two beans with the result "ok" print
        // identically and so hash alike.
        return(this.toString().hashCode());
    }
}
