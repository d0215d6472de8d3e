/*
 * Holds the one result of a target/source conflicts reply, a SodArray, as a serializable bean.
 * GetTargetSourceConflictsResponseMarshaler reads this field when writing and sets it when
 * reading. The field may be null, and equality and hashing use it alone.
 */
package com.novell.nds.dirxml.soap.rolestubs;

import java.io.Serializable;

public class GetTargetSourceConflictsResponse
    implements Serializable
{
    private SodArray _Result;

    public GetTargetSourceConflictsResponse() {

    }

    public GetTargetSourceConflictsResponse(SodArray ResultVal) {
        setResult(ResultVal);
    }

    public SodArray getResult() {
        return _Result;
    }

    public void setResult(SodArray ResultVal) {
        _Result = ResultVal;
    }

    public String toString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append( "com.novell.nds.dirxml.soap.rolestubs.GetTargetSourceConflictsResponse={" );
        buffer.append( "_Result=" ).append( _Result );
        buffer.append( "}" );
        return buffer.toString();
    }

    /**
     * Accepts this class or a subclass. Two instances are equal when both results are null or when
     * this result's equals accepts the other's.
     */
    public boolean equals( Object object ) {
        if( object == null ) {
            return false;
        }

        if( !GetTargetSourceConflictsResponse.class.isAssignableFrom( object.getClass()) ) {
            return false;
        }

        GetTargetSourceConflictsResponse obj = (GetTargetSourceConflictsResponse) object;

        if( _Result == null ) {
            if( obj._Result != null ) {
                return false;
            }
        }
        else if( !_Result.equals( obj._Result )) {
            return false;
        }

        return true;
    }

    /**
     * The hash comes from the toString text, which embeds the result's own string form.
     */
    public int hashCode() {
        return toString().hashCode();
    }
}
