/*
 * Serializable response wrapper carrying one ResourceAssociation as its result. The result is set
 * either through the no-argument constructor followed by setResult, or directly through the
 * one-argument constructor. equals accepts this class or any subclass and compares the result,
 * treating two nulls as equal. hashCode hashes the toString text, which prints only that result.
 */
package com.novell.nds.dirxml.soap.rolestubs;

import java.io.Serializable;

public class CreateResourceAssociationResponse implements Serializable
{
    private ResourceAssociation _Result;

    public CreateResourceAssociationResponse()
    {
    }

    public CreateResourceAssociationResponse(ResourceAssociation ResultVal)
    {
        setResult(ResultVal);
    }

    public ResourceAssociation getResult()
    {
        return _Result;
    }

    public void setResult(ResourceAssociation ResultVal)
    {
        _Result = ResultVal;
    }

    public String toString()
    {
        StringBuffer buffer = new StringBuffer();
        buffer.append("com.novell.nds.dirxml.soap.rolestubs.CreateResourceAssociationResponse=");
        buffer.append('{');
        buffer.append("_Result=");
        buffer.append(_Result);
        buffer.append('}');

        return buffer.toString();
    }

    public boolean equals(Object object)
    {
        if (object == null)
        {
            return false;
        }

        if (!CreateResourceAssociationResponse.class.isAssignableFrom(object.getClass()))
        {
            return false;
        }

        CreateResourceAssociationResponse obj = (CreateResourceAssociationResponse)object;
        // Two null results count as equal, exactly one null fails, and otherwise
        // ResourceAssociation.equals decides.
        if (_Result == null)
        {
            if (obj._Result != null)
            {
                return false;
            }
        }
        else
        {
            if (!_Result.equals(obj._Result))
            {
                return false;
            }
        }

        return true;
    }

    /**
     * The hash comes from text such as
     * "com.novell.nds.dirxml.soap.rolestubs.CreateResourceAssociationResponse={_Result=null}", so
     * it follows whatever the result's toString prints.
     */
    public int hashCode()
    {
        return toString().hashCode();
    }

}
