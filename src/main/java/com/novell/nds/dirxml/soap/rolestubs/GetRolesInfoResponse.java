/*
 * Holds the one result of a roles-info reply, a RoleInfoArray, as a serializable bean.
 * GetRolesInfoResponseMarshaler reads this field when writing and sets it when reading. The field
 * may stay null, and equality and hashing both depend on it alone.
 */
package com.novell.nds.dirxml.soap.rolestubs;

import java.io.Serializable;

public class GetRolesInfoResponse
    implements Serializable
{
    private RoleInfoArray _Result;

    public GetRolesInfoResponse() {

    }

    public GetRolesInfoResponse(RoleInfoArray ResultVal) {
        setResult(ResultVal);
    }

    public RoleInfoArray getResult() {
        return _Result;
    }

    public void setResult(RoleInfoArray ResultVal) {
        _Result = ResultVal;
    }

    public String toString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append( "com.novell.nds.dirxml.soap.rolestubs.GetRolesInfoResponse={" );
        buffer.append( "_Result=" ).append( _Result );
        buffer.append( "}" );
        return buffer.toString();
    }

    /**
     * Accepts this class or any subclass as the other side. Two instances are equal when both
     * results are null or when this result's equals accepts the other's.
     */
    public boolean equals( Object object ) {
        if( object == null ) {
            return false;
        }

        if( !GetRolesInfoResponse.class.isAssignableFrom( object.getClass()) ) {
            return false;
        }

        GetRolesInfoResponse obj = (GetRolesInfoResponse) object;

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
     * The hash is taken from the toString text, so it follows the string form of the result rather
     * than its equals.
     */
    public int hashCode() {
        return toString().hashCode();
    }
}
