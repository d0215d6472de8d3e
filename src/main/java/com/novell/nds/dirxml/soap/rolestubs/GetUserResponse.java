/*
 * Holds the User returned by a get-user reply as a serializable bean, which
 * GetUserResponseMarshaler reads when writing and sets when reading. The result may be null, and
 * equality and hashing depend on it alone.
 */
package com.novell.nds.dirxml.soap.rolestubs;

import java.io.Serializable;

public class GetUserResponse
    implements Serializable
{
    private User _Result;

    public GetUserResponse() {

    }

    public GetUserResponse(User ResultVal) {
        setResult(ResultVal);
    }

    public User getResult() {
        return _Result;
    }

    public void setResult(User ResultVal) {
        _Result = ResultVal;
    }

    public String toString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append( "com.novell.nds.dirxml.soap.rolestubs.GetUserResponse={" );
        buffer.append( "_Result=" ).append( _Result );
        buffer.append( "}" );
        return buffer.toString();
    }

    /**
     * Accepts this class or a subclass. Both results null counts as equal, and otherwise
     * User.equals decides.
     */
    public boolean equals( Object object ) {
        if( object == null ) {
            return false;
        }

        if( !GetUserResponse.class.isAssignableFrom( object.getClass()) ) {
            return false;
        }

        GetUserResponse obj = (GetUserResponse) object;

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
     * The hash comes from the toString text, which includes the User's own string form.
     */
    public int hashCode() {
        return toString().hashCode();
    }
}
