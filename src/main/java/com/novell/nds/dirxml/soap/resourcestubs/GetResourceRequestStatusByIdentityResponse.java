/*
 * Holds the status array returned for a lookup by identity, with value equality and a hash derived
 * from its text form. equals checks the type and then compares the one result field null-safely.
 * hashCode hashes toString, so equal responses share a hash only when equal results print the same
 * text.
 */
package com.novell.nds.dirxml.soap.resourcestubs;

import java.io.Serializable;

public class GetResourceRequestStatusByIdentityResponse implements Serializable 
{
    private ResourceAssignmentRequestStatusArray _Result;

    public GetResourceRequestStatusByIdentityResponse()
    {
        super();
    }

    public GetResourceRequestStatusByIdentityResponse(ResourceAssignmentRequestStatusArray ResultVal) {
        super();
        setResult(ResultVal);
    }

    public ResourceAssignmentRequestStatusArray getResult() {
        return _Result;
    }

    public void setResult( ResourceAssignmentRequestStatusArray ResultVal ) {
        _Result = ResultVal;
    }
    
    @Override
    public String toString() {
        // With no result set, this yields
        // "...GetResourceRequestStatusByIdentityResponse={_Result=null}".
        StringBuffer buffer = new StringBuffer();
        buffer.append( "com.novell.nds.dirxml.soap.resourcestubs.GetResourceRequestStatusByIdentityResponse={" );
        buffer.append("_Result=");
        buffer.append(_Result);
        buffer.append( "}" );
        
        return buffer.toString();
    }
    
    @Override
    public boolean equals(Object object) {
        if(object == null) {
            return false;
        }

        // Subclass instances pass this check and are compared on the result alone.
        if(!GetResourceRequestStatusByIdentityResponse.class.isAssignableFrom(object.getClass())) {
            return false;
        }

        GetResourceRequestStatusByIdentityResponse obj = (GetResourceRequestStatusByIdentityResponse)object;
        
        // Null results on both sides compare equal; a null on just one side does not.
        if(_Result == null) {
            if(obj._Result != null) {
                return false;
            }
        } else if(!_Result.equals( obj._Result )) {
            return false;
        }
        
        return true;
    }

    @Override
    public int hashCode()
    {
        return toString().hashCode();
    }

}
