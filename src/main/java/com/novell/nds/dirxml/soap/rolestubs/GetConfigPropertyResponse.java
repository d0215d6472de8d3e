/*
 * Serializable value object holding the one ConfigProperty result of a property lookup, made empty
 * for the marshaler or filled through the constructor, and compared and hashed by content.
 */
package com.novell.nds.dirxml.soap.rolestubs;

import java.io.Serializable;

public class GetConfigPropertyResponse implements Serializable
{
    private ConfigProperty _Result;
    public GetConfigPropertyResponse(){}
    public GetConfigPropertyResponse(ConfigProperty ResultVal )
    { 
            setResult( ResultVal );
    }
    
    public ConfigProperty getResult()
    {
            return _Result;
    }
    
    public void setResult(ConfigProperty ResultVal)
    {
            _Result  = ResultVal;
    }
    public String toString()
    {
            StringBuffer buffer = new StringBuffer();
            buffer.append("com.novell.nds.dirxml.soap.rolestubs.GetConfigPropertyResponse={");
            buffer.append("_Result=");
            buffer.append(_Result);
            buffer.append("}");
            return buffer.toString();
    }
    //
    //  We always compare by value
    //
    
    public boolean equals(Object object)
    {
            if (object == null) return(false);
            if (!GetConfigPropertyResponse.class.isAssignableFrom(object.getClass())) return(false);
            GetConfigPropertyResponse obj=(GetConfigPropertyResponse)object;
            // Two null results count as equal; otherwise the check defers to
            // ConfigProperty.equals, so equality is only as deep as that class makes it.
            if(this._Result == null) {if(obj._Result != null) return false;}
            else if(!this._Result.equals(obj._Result)) return false;
            return true;
    }
    //
    //	We always hash by string value
    //
    
    public int hashCode()
    {
            // Hashes the toString text, so an empty response hashes the string that ends in
            // {_Result=null}, and a filled one depends on the ConfigProperty's own toString.
            return(this.toString().hashCode());
    }
}
