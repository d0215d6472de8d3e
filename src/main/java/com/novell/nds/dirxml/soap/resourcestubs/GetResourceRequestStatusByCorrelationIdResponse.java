/*
 * Holds the status array returned for a correlation-id lookup, with value equality and a hash
 * derived from its text form. equals compares the single result field null-safely, and hashCode
 * hashes the toString output, so both depend on the result's own equals and toString.
 */
package com.novell.nds.dirxml.soap.resourcestubs;

import java.io.Serializable;

public class GetResourceRequestStatusByCorrelationIdResponse implements Serializable 
{
    private ResourceAssignmentRequestStatusArray _Result;

    public GetResourceRequestStatusByCorrelationIdResponse()
    {
        super();
    }

    public GetResourceRequestStatusByCorrelationIdResponse(ResourceAssignmentRequestStatusArray ResultVal) {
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
        // "...GetResourceRequestStatusByCorrelationIdResponse={_Result=null}", because
        // StringBuffer appends a null reference as the text null.
        StringBuffer buffer = new StringBuffer();
        buffer.append( "com.novell.nds.dirxml.soap.resourcestubs.GetResourceRequestStatusByCorrelationIdResponse={" );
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

        // Any instance of this class or of a subclass passes this check and is compared on the
        // result alone.
        if(!GetResourceRequestStatusByCorrelationIdResponse.class.isAssignableFrom(object.getClass())) {
            return false;
        }

        GetResourceRequestStatusByCorrelationIdResponse obj = (GetResourceRequestStatusByCorrelationIdResponse)object;
        
        // Null results on both sides compare equal; a null on only one side makes the objects
        // unequal.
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
