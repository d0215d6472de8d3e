/*
 * Serializable response bean holding one result string, which may be null. It has null-safe equals
 * and a hashCode taken from its toString text.
 */
package com.novell.nds.dirxml.soap.resourcestubs;

public class CreateResourceAidResponse implements java.io.Serializable
{
	
	private java.lang.String _Result;


	/**
	 * Required by CreateResourceAidResponseMarshaler, which creates instances through newInstance.
	 */
	public CreateResourceAidResponse()
	{
	}

   
    public CreateResourceAidResponse(
           java.lang.String ResultVal)
    {
    	setResult(ResultVal);
    }
    
    
    
    /**
     * The result of the call
     */
    public String getResult() {
        return _Result;
    }
	
    
    /**
     * The result of the call
     */
    public void setResult(String ResultVal) {
        _Result = ResultVal;
    }
	
    
    /**
     * Example: result "ok" gives
     * com.novell.nds.dirxml.soap.resourcestubs.CreateResourceAidResponse={_Result=ok}.
     */
    public java.lang.String toString()
    {
        StringBuffer buffer = new StringBuffer();
        buffer.append("com.novell.nds.dirxml.soap.resourcestubs.CreateResourceAidResponse={");
        buffer.append("_Result=");
        buffer.append(_Result);
        buffer.append("}");

        return buffer.toString();
    }

    
    public boolean equals(Object object)
    {
        if (object == null)
        {
            return false;
        }

        if (!CreateResourceAidResponse.class.isAssignableFrom(object.getClass()))
        {
            return false;
        }

        CreateResourceAidResponse obj = (CreateResourceAidResponse) object;

        // Two null results count as equal, and exactly one null as unequal.
        if (_Result == null)
        {
            if (obj._Result != null)
            {
                return false;
            }
        }
        else if (!_Result.equals(obj._Result))
        {
            return false;
        }

        return true;
    }

    
    public int hashCode()
    {
        // Hashes the toString text, so a change to that format changes the hash.
        return toString().hashCode();
    }

}
