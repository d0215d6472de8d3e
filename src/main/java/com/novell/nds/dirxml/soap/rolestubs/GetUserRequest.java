/*
 * Carries the single user DN of a get-user request as a serializable bean that
 * GetUserRequestMarshaler writes and fills. The DN is stored as given and may be null, which
 * equality and toString both allow for.
 */
package com.novell.nds.dirxml.soap.rolestubs;

import java.io.Serializable;

public class GetUserRequest
    implements Serializable
{
    private String _UserDN;

    public GetUserRequest() {

    }

    public GetUserRequest(String UserDNVal) {
        setUserDN(UserDNVal);
    }

    public String getUserDN() {
        return _UserDN;
    }

    public void setUserDN(String UserDNVal) {
        _UserDN = UserDNVal;
    }

    /**
     * Example: DN u gives com.novell.nds.dirxml.soap.rolestubs.GetUserRequest={_UserDN=u}, and a
     * null DN prints as null.
     */
    public String toString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append( "com.novell.nds.dirxml.soap.rolestubs.GetUserRequest={" );
        buffer.append( "_UserDN=" ).append( _UserDN );
        buffer.append( "}" );
        return buffer.toString();
    }

    /**
     * Equal when both DNs are null or when String.equals holds, and any subclass instance is
     * accepted.
     */
    public boolean equals( Object object ) {
        if( object == null ) {
            return false;
        }

        if( !GetUserRequest.class.isAssignableFrom( object.getClass()) ) {
            return false;
        }

        GetUserRequest obj = (GetUserRequest) object;

        if( _UserDN == null ) {
            if( obj._UserDN != null ) {
                return false;
            }
        }
        else if( !_UserDN.equals( obj._UserDN )) {
            return false;
        }

        return true;
    }

    /**
     * Derived from the toString text, so equal DNs give equal hashes.
     */
    public int hashCode() {
        return toString().hashCode();
    }
}
