/*
 * Response bean that holds one ResourceArray result. It is serializable, and its equality, string
 * form and hash are all based on that single field.
 */
package com.novell.nds.dirxml.soap.resourcestubs;

public class FindResourceByExampleWithOperatorResponse implements java.io.Serializable
{

      private com.novell.nds.dirxml.soap.resourcestubs.ResourceArray _Result; 
  
    
    //
    //  constructors
    //

    public FindResourceByExampleWithOperatorResponse()
    {
    }

    public FindResourceByExampleWithOperatorResponse(
        com.novell.nds.dirxml.soap.resourcestubs.ResourceArray ResultVal)
    {
        this.setResult(ResultVal);
    }

        
    //
    //  Bean get methods for Result 
    //

    public com.novell.nds.dirxml.soap.resourcestubs.ResourceArray getResult()
    {
        return(this._Result);
    }

    //
    //  Bean set methods for Result 
    //

    public void setResult(com.novell.nds.dirxml.soap.resourcestubs.ResourceArray ResultVal)
    {
        this._Result = ResultVal;
    }

        
    //
    //  Common methods
    //

    public String toString()
    {
        StringBuffer buffer = new StringBuffer();
        buffer.append("com.novell.nds.dirxml.soap.resourcestubs.FindResourceByExampleWithOperatorResponse=");
        buffer.append("{");
        
        //
        //  Elements
        //

        buffer.append("_Result");
        buffer.append("=");
        // A null result prints as the text null; otherwise ResourceArray's toString is used.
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
        else if (!(FindResourceByExampleWithOperatorResponse.class.isAssignableFrom(object.getClass())))
        {
            return(false);
        }

        FindResourceByExampleWithOperatorResponse obj = (FindResourceByExampleWithOperatorResponse)object;

        //
        //  Elements
        //

        if (this._Result == null)
        {
            // A null result matches only a null result; otherwise ResourceArray.equals decides.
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
        // The hash follows the toString text, so it depends on how ResourceArray prints itself.
        return(this.toString().hashCode());
    }
}
